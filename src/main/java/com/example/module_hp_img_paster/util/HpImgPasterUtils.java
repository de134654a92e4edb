package com.example.module_hp_img_paster.util;

/**
 * Addresses of the sticker picture list. Both are settings: JVM system properties
 * paster.list.url and paster.prefix.url, defaulting to the product's picture host.
 */
public class HpImgPasterUtils {
    // The JSON array of categories, each {"sub": [picture paths]}.
    public static String HTTPS_URL = System.getProperty("paster.list.url", "https://cdn.photo-repair.example/paster/list.json");
    // Put in front of every picture path of the list.
    public static String HTTPS_PREFIX_URL = System.getProperty("paster.prefix.url", "https://cdn.photo-repair.example/");
    // The last downloaded list text; "" until a download arrives.
    public static String jsonData = "";
}
