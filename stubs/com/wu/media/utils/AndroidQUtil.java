// Stand-in for the media picker library's AndroidQUtil (com.wu.media).
package com.wu.media.utils;

import android.os.Build;

public class AndroidQUtil {
    /** True from Android 10 (API 29). */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
