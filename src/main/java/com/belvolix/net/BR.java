/*
 * Integer binding ids; 0 is the id that the mapper's lookup names "_all".
 */
package com.belvolix.net;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
