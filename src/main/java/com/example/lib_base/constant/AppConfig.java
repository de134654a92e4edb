package com.example.lib_base.constant;

/**
 * Business settings of the app, filled by the application from its BuildConfig at start.
 */
public class AppConfig {
    public static boolean IS_DEBUG = false;
    public static String APP_NAME = "";
    public static String APPLICATION_ID = "";
    public static int VERSION_CODE = 0;
    public static String VERSION_NAME = "";
    public static String COMPANY_NAME = "";
    public static String HTTP_URL = "";
    public static String PRIVACY_URL = "";
    public static String USER_PROTOCOL_URL = "";
    public static String USER_SERVICE_URL = "";
    public static String USER_MEMBER_URL = "";
    public static String APP_UMENG_CHANNEL = "";
    public static String APP_BEI_AN = "";
    public static String APP_UMENG_KEY = "";
    public static boolean DEBUG_AD_TEST = false;
    /** 1-based index of the channel in the application's market list; 0 when unlisted. */
    public static int APP_MARKETS = 0;
}
