/*
 * Ids for data binding variables: _all signals that every field changed, and item names one
 * variable.
 */
package com.belvolix.live;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
