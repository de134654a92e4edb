/*
 * Starts the app by running the base application's startup. It then copies the build constants
 * into the shared static AppConfig fields and derives a numeric market code from the channel name.
 * The channel, key and debug getters read the build constants directly, so they return the right
 * values even before those fields are filled.
 */
package com.example.template;

import com.example.lib_base.BaseApplication;
import com.example.lib_base.constant.AppConfig;

public class MyApplication extends BaseApplication {


    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after super.onCreate, so code that reads AppConfig during the base startup does not
        // yet see these values.
        initAppConfig();
    }

    /**
     * 初始化业务参数
     */
    private void initAppConfig() {

        AppConfig.IS_DEBUG = BuildConfig.DEBUG;
        //应用程序名字
        AppConfig.APP_NAME = BuildConfig.APP_NAME;
        //应用一级包名
        AppConfig.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        //应用版本号
        AppConfig.VERSION_CODE = BuildConfig.VERSION_CODE;
        //应用版本号描述
        AppConfig.VERSION_NAME = BuildConfig.VERSION_NAME;
        //主体信息
        AppConfig.COMPANY_NAME = BuildConfig.COMPANY_NAME;
        //服务器地址
        AppConfig.HTTP_URL = BuildConfig.HTTP_URL;
        //隐私政策地址
        AppConfig.PRIVACY_URL = BuildConfig.PRIVACY_URL;
        //用户协议地址
        AppConfig.USER_PROTOCOL_URL = BuildConfig.USER_PROTOCOL_URL;
        //客服地址
        AppConfig.USER_SERVICE_URL = BuildConfig.USER_SERVICE_URL;
        //会员协议地址
        AppConfig.USER_MEMBER_URL = BuildConfig.USER_MEMBER_URL;
        //app的应用市场
        AppConfig.APP_UMENG_CHANNEL = BuildConfig.APP_UMENG_CHANNEL;
        //备案
        AppConfig.APP_BEI_AN = BuildConfig.APP_BEI_AN;
        //友盟key
        AppConfig.APP_UMENG_KEY = BuildConfig.APP_UMENG_KEY;
        //广告测试开关
        // Only "true", in any case, turns the ad test switch on.
        AppConfig.DEBUG_AD_TEST = Boolean.parseBoolean(BuildConfig.DEBUG_AD_TEST);

        // Each market gets its index plus one: "OPPO" is at index 3, so APP_MARKETS becomes 4. The
        // match is case-sensitive, and a channel not in the list leaves APP_MARKETS unchanged.
        String[] markets = {"HW", "VIVO", "XM", "OPPO", "YYB", "BD", "WDJ","RY","OTHER"};
        for (int i = 0; i < markets.length; i++) {
            if (markets[i].equals(AppConfig.APP_UMENG_CHANNEL)) {
                AppConfig.APP_MARKETS = i+1;
            }
        }
    }

    @Override
    public String getChannel() {
        return BuildConfig.APP_UMENG_CHANNEL;
    }

    @Override
    public String getKey() {
        return BuildConfig.APP_UMENG_KEY;
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }




}
