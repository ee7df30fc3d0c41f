package com.example.home;

/**
 * Variable ids of the home module; its layouts declare none.
 */
public class BR {
  public static final int _all = 0;
}
