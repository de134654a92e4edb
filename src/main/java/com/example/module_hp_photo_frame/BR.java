package com.example.module_hp_photo_frame;

/**
 * DataBinding data model class that enables you to access the binding variables from your layout files via a generated BR class
 */
public class BR {
    /**
     * Ids 0 to 2 must match the keys in DataBinderMapperImpl.InnerBrLookup.
     */
    public static final int _all = 0;

    public static final int data = 1;

    public static final int onClick = 2;
}
