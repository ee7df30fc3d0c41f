/*
 * Carries an initialiser's name as value. RUNTIME retention keeps it readable by reflection, as
 * ServiceInitializer's start-up log needs.
 */
package com.belvolix.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a module's {@link com.belvolix.core.interfaces.IInitializer}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InitializerID {
    String value();
}
