/*
 * Stores and reads int values in MMKV's default instance, which BaseApplication initializes in
 * onCreate.
 */
package com.example.lib_base.utils;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {
    public static int get(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static void save(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
