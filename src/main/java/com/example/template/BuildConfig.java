package com.example.template;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "aqkj.ojbu.obmsm";
  public static final String APP_NAME = "时光老照片修复";
  public static final String APP_BEI_AN = "粤ICP备2023095515号-29A";
  public static final String COMPANY_NAME = "示例企业";
  public static final String APP_UMENG_CHANNEL = "OPPO";
  public static final String VERSION_NAME = "V1.0.5";
  public static final String APP_UMENG_KEY = "";
  public static final String DEBUG_AD_TEST = "false";
  public static final String HTTP_URL = "https://api.photo-repair.example";
  public static final String PRIVACY_URL = "http://cdn.photo-repair.example/html_file/aqkj.ojbu.obmsm/OPPOPrivacyPolicy.html";
  public static final String USER_PROTOCOL_URL = "http://cdn.photo-repair.example/html_file/aqkj.ojbu.obmsm/OPPOUserPolicy.html";
  public static final String USER_SERVICE_URL = "http://en.fmkefu.com/n/5380_5389?c=other";
  public static final String USER_MEMBER_URL = "http://cdn.photo-repair.example/html_file/aqkj.ojbu.obmsm/OPPOUserPolicy.html";
  public static final int VERSION_CODE = 6;
}
