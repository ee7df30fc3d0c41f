/*
 * Integer ids for binding variables: 0 for all, 1 for item.
 */
package com.belvolix.game_marbles;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
