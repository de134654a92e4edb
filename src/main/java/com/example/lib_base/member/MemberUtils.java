package com.example.lib_base.member;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_pay.Billing;

/**
 * Lets members through to a paid function; anyone else is sent to the member center.
 */
public class MemberUtils {
    public static final String MEMBER_CENTER = "/moduleUser/route/ModuleUserMemberCenterActivity";

    public interface ActionInterface {
        void actionListener();
    }

    /** Runs the action at once for a member; otherwise opens the member center and runs nothing. */
    public static void checkFuncEnableV2(Activity activity, int funcId, ActionInterface actionInterface) {
        if (checkFuncEnable(funcId, true)) {
            actionInterface.actionListener();
        }
    }

    /** True for a member; for anyone else false, opening the member center only when showCenter. */
    public static boolean checkFuncEnable(int funcId, boolean showCenter) {
        if (Billing.isMember()) {
            return true;
        }
        if (showCenter) {
            ARouter.getInstance().build(MEMBER_CENTER).navigation();
        }
        return false;
    }
}
