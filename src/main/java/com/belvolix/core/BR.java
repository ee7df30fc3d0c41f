/*
 * Two integer id constants: _all set to 0 and item set to 1.
 */
package com.belvolix.core;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}
