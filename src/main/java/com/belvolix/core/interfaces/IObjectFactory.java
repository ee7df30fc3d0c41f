/*
 * Creates an object for a class name, given a map of data.
 */
package com.belvolix.core.interfaces;

import java.util.Map;

public interface IObjectFactory {
    Object onCreateObject(String className, Map<String, Object> bundledata);
}
