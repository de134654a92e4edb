/*
 * Stand-in for the app-store billing service, which is not rebuilt here. It always answers unpaid:
 * nobody is a member and no purchase completes. Only a test's own call to setPaidForTest changes that.
 */
package com.example.lib_pay;

import android.content.Context;

public final class Billing {
    private static boolean sPaidForTest;

    public interface Callback {
        void onResult(boolean paid, String message);
    }

    public static boolean isMember() {
        return sPaidForTest;
    }

    public static void buy(Context context, String goodsName, Callback callback) {
        callback.onResult(false, "支付未完成");
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }
}
