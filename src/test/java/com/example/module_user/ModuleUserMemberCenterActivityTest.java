/*
 * Checks the member gate and the member centre screen. The first test reuses the image-joining
 * screen's test helpers to open it and count its saves. It shows that an unpaid save writes
 * nothing and opens the member centre, then sets the paid flag only around a direct
 * checkFuncEnableV2 call to see the action run. The second test reads the goods rows' prices and
 * highlight colours, moves the highlight by tapping, and checks that buying leaves the user
 * unpaid.
 */
package com.example.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.member.MemberUtils;
import com.example.lib_pay.Billing;
import com.example.module_hp_img_ping_jie.HpImgPingJieMainActivity;
import com.example.module_hp_img_ping_jie.HpImgPingJieMainActivityTest;
import com.example.module_user.activity.ModuleUserMemberCenterActivity;
import com.example.testsupport.Pick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ModuleUserMemberCenterActivityTest {
    @Test
    public void nonMemberSaveOpensMemberCenterAndMemberGetsTheAction() throws Exception {
        HpImgPingJieMainActivity screen = HpImgPingJieMainActivityTest.open();
        screen.findViewById(com.example.module_hp_img_ping_jie.R.id.select_bt).performClick();
        Pick.images(screen, Pick.png(20, 20, Color.RED));
        // Submitting while unpaid must not save; it starts the member centre instead.
        screen.findViewById(com.example.module_hp_img_ping_jie.R.id.submit_bt).performClick();
        assertEquals(0, HpImgPingJieMainActivityTest.saved().length);
        assertEquals(ModuleUserMemberCenterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A one-element array lets the lambda record the call, since the lambda may only capture
        // effectively final locals.
        boolean[] ran = {false};
        Billing.setPaidForTest(true);
        // try/finally puts the flag back to unpaid even if the call throws, so other tests are
        // unaffected.
        try {
            // 6 is passed as the feature argument as it stands; with the paid flag set, the action
            // is expected to run.
            MemberUtils.checkFuncEnableV2(screen, 6, () -> ran[0] = true);
        } finally {
            Billing.setPaidForTest(false);
        }
        // Asserted straight away with no idle, so the action has to run during the call itself.
        assertTrue(ran[0]);
    }

    @Test
    public void listsGoodsWithSavingAndTapMovesHighlightAndBuyingStaysUnpaid() {
        // A locale whose decimal separator is a comma.
        Locale.setDefault(Locale.GERMANY);
        // The locale is changed before the screen is built, so any default-locale formatting in it
        // would use a comma.
        ModuleUserMemberCenterActivity center = Robolectric.buildActivity(ModuleUserMemberCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = center.findViewById(R.id.module_user_goods_rv);
        TextView original = row(rv, 0).findViewById(R.id.item_goods_yj);
        // The original price still reads with a dot under the German locale, so it is not
        // formatted through the default locale; the strike-through flag is checked next.
        assertEquals("原价30.0", original.getText().toString());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("立省10.1", ((TextView) row(rv, 0).findViewById(R.id.item_goods_ls)).getText().toString());
        // The first row starts highlighted in the dark orange colour; the other rows use #333333.
        assertEquals(Color.parseColor("#9A2F07"), nameColor(rv, 0));
        assertEquals(Color.parseColor("#333333"), nameColor(rv, 1));

        // Tapping row 1 moves the highlight: row 0 returns to grey and row 1 takes the orange.
        row(rv, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.parseColor("#333333"), nameColor(rv, 0));
        assertEquals(Color.parseColor("#9A2F07"), nameColor(rv, 1));

        center.findViewById(R.id.module_user_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The purchase does not complete: the toast reports unfinished payment and Billing still
        // reports no membership.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(Billing.isMember());
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the colour the name TextView currently draws with, which is how the highlight shows.
     */
    private static int nameColor(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.item_goods_name)).getCurrentTextColor();
    }
}
