/*
 * Receives a named event from a named mediator, with a map body.
 */
package com.belvolix.core.interfaces;

import java.util.Map;

public interface INotification {
    void onNotifyEvent(String mediatorName, String eventName, Map<String, Object> bodyData);
}
