/*
 * Data-binding variable ids: 0 is _all and item is 1.
 */
package com.example.dynamic;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
