/*
 * Keeps a static list of mediator, event and listener registrations, and delivers an event to each
 * one whose two names both match exactly. Registering and removing lock on the Core class.
 * notifyEvent copies the list under that lock and calls listeners outside it, so a listener may
 * register or unregister during delivery, with the change taking effect from the next notify.
 */
package com.belvolix.core;

import com.belvolix.core.interfaces.INotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The mediator between modules: a listener registers for a mediator's event and receives each
 * notifyEvent of it, on the thread that notifies.
 */
public final class Core {
    private static final List<Registration> registrations = new ArrayList<>();

    private Core() {
    }

    /**
     * Duplicates are kept, so the same listener registered twice for one event is called twice.
     */
    public static synchronized void registerEvent(String mediatorName, String eventName, INotification listener) {
        registrations.add(new Registration(mediatorName, eventName, listener));
    }

    public static synchronized void unRegisterEvent(INotification listener) {
        // Removes by identity, across all mediators and events at once.
        registrations.removeIf(r -> r.listener == listener);
    }

    public static void notifyEvent(String mediatorName, String eventName, Map<String, Object> bodyData) {
        List<Registration> targets;
        synchronized (Core.class) {
            targets = new ArrayList<>(registrations);
        }
        for (Registration r : targets) {
            if (r.mediatorName.equals(mediatorName) && r.eventName.equals(eventName)) {
                r.listener.onNotifyEvent(mediatorName, eventName, bodyData);
            }
        }
    }

    private static final class Registration {
        final String mediatorName;
        final String eventName;
        final INotification listener;

        Registration(String mediatorName, String eventName, INotification listener) {
            this.mediatorName = mediatorName;
            this.eventName = eventName;
            this.listener = listener;
        }
    }
}
