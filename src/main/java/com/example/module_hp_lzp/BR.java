/*
 * Data-binding variable ids; the mapper's reverse lookup maps them back to names.
 */
package com.example.module_hp_lzp;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int onClick = 2;
}
