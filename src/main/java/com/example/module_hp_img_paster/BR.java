/*
 * Binding variable ids for this module: _all, data and onClick.
 */
package com.example.module_hp_img_paster;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int onClick = 2;
}
