package com.galsara.live;

/**
 * The binding variable ids of the app and the modules it depends on.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}
