/*
 * Holds the int ids of bindable variables, with 0 for _all and 1 for item.
 */
package com.example.account;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
