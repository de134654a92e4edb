/*
 * Robolectric tests for the stitching screen, plus two public helpers. open() grants storage,
 * follows the screen's ARouter route and builds the activity from the started intent; saved()
 * polls Download for PNGs. Tests that need paid billing set it inside try and clear it in finally,
 * so a failing assertion cannot leave it on.
 */
package com.example.module_hp_img_ping_jie;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_pay.Billing;
import com.example.testsupport.Pick;
import com.example.testsupport.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HpImgPingJieMainActivityTest {
    /** Opens the screen from its route, with storage granted. */
    public static HpImgPingJieMainActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/hpImgPingJie/route/HpImgPingJieMainActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails early if the route resolves to a different screen.
        assertEquals(HpImgPingJieMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HpImgPingJieMainActivity.class, intent).setup().get();
    }

    /** PNGs in Download once the save thread has run (waits up to 3 s for at least one). */
    public static File[] saved() throws InterruptedException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // Each of the 30 rounds runs pending main-looper work, waits 100 ms for the background
        // save, then lists PNGs; the first non-empty listing is returned.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            File[] files = dir.listFiles((d, name) -> name.endsWith(".png"));
            if (files != null && files.length > 0) return files;
        }
        // Also reached when Download never appears, since listFiles then gives null.
        return new File[0];
    }

    @Test
    public void stitchesTwoPickedImagesIntoOnePngInDownload() throws Exception {
        Billing.setPaidForTest(true);
        try {
            HpImgPingJieMainActivity screen = open();
            screen.findViewById(R.id.select_bt).performClick();
            // A 200 by 100 red picture, then a 100 by 80 blue one.
            Pick.images(screen, Pick.png(200, 100, Color.RED), Pick.png(100, 80, Color.BLUE));
            screen.findViewById(R.id.submit_bt).performClick();
            File[] files = saved();
            assertEquals(1, files.length);
            Bitmap out = BitmapFactory.decodeStream(new FileInputStream(files[0]));
            assertEquals(200, out.getWidth());
            // The second picture is scaled by 200 / 100 = 2 to 200 by 160 and stacked under the
            // first, giving a height of 100 + 160 = 260.
            assertEquals(100 + 160, out.getHeight());
            assertEquals(Color.RED, out.getPixel(150, 50));
            // Row 50 lies in the top picture and row 200 in the bottom one, which covers rows 100
            // to 259.
            assertEquals(Color.BLUE, out.getPixel(150, 200));
        } finally {
            Billing.setPaidForTest(false);
        }
    }

    @Test
    public void saveWithoutStorageAccessAsksForItOnTheScreen() throws Exception {
        Billing.setPaidForTest(true);
        try {
            HpImgPingJieMainActivity screen = open();
            screen.findViewById(R.id.select_bt).performClick();
            Pick.images(screen, Pick.png(20, 20, Color.RED));
            // Write access is taken away after the pick, so only the save meets the missing
            // permission.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
            // A device knows the storage permission group, and its label, that the request dialog names.
            PermissionGroupInfo storage = new PermissionGroupInfo();
            storage.name = "android.permission-group.STORAGE";
            // A framework string serves as the group's label resource, so the dialog has a label
            // to resolve.
            storage.labelRes = android.R.string.untitled;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(storage);
            screen.findViewById(R.id.submit_bt).performClick();
            ArrayList<View> found = new ArrayList<>();
            Wait.await(() -> {
                Dialog shown = ShadowDialog.getLatestDialog();
                if (shown == null || !shown.isShowing()) return false;
                // Collects the views in the shown dialog's window whose text contains the request
                // notice.
                shown.getWindow().getDecorView().findViewsWithText(found, "即将申请文件读写权限", View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
        } finally {
            Billing.setPaidForTest(false);
        }
    }

    @Test
    public void submitWithNothingPickedIsRefused() {
        HpImgPingJieMainActivity screen = open();
        screen.findViewById(R.id.submit_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        // Billing stays off in this test; apart from the toast, the refusal starts no other
        // screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
