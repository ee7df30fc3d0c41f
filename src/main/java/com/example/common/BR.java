/*
 * Integer constant identifiers for data binding: one catch-all entry and one named item.
 */
package com.example.common;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}
