/* Stand-in for the ad module (lib_ad), an ad service that is not rebuilt here: it loads no ad and leaves the banner container empty. */
package com.example.lib_ad;

import android.content.Context;
import android.view.ViewGroup;

public final class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Context context, ViewGroup container) {
    }

    public void destroyBannerAd() {
    }
}
