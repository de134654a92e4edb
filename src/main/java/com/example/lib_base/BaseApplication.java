package com.example.lib_base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.tencent.mmkv.MMKV;

/**
 * Starts what the modules rely on: MMKV storage, ARouter navigation and Toaster.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ARouter.init(this);
        Toaster.init(this);
    }

    public abstract String getChannel();

    public abstract String getKey();

    public abstract boolean isDebug();
}
