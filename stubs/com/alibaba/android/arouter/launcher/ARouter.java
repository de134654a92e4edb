/*
 * Stand-in for ARouter (com.alibaba:arouter-api), which finds routes by scanning dex files and so
 * cannot run in this host. build(path).navigation() starts the manifest activity whose @Route path
 * matches.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Works before init here, unlike ARouter, which throws an InitException.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public static final class Postcard {
        private final String path;

        Postcard(String path) {
            this.path = path;
        }

        public Object navigation() {
            return navigation(null);
        }

        public Object navigation(Context context) {
            Context from = context == null ? sApplication : context;
            try {
                ActivityInfo[] activities = from.getPackageManager()
                        .getPackageInfo(from.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                // Only manifest activities are searched, so a path for a fragment or provider
                // gives null, where ARouter returns its instance.
                for (ActivityInfo info : activities) {
                    Route route = Class.forName(info.name).getAnnotation(Route.class);
                    if (route != null && route.path().equals(path)) {
                        Intent intent = new Intent().setClassName(from, info.name);
                        if (!(from instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        from.startActivity(intent);
                        return null;
                    }
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                Log.w("ARouter", e);
            }
            Log.w("ARouter", "no route for " + path);
            return null;
        }
    }
}
