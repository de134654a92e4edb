/*
 * Robolectric tests for the image deform screen. setUp turns on paid billing, grants storage and
 * opens the screen through its ARouter route; tearDown turns billing off again. One test writes a
 * gradient PNG, picks it, drags across the view and checks the PNG saved in Download. The other
 * saves with nothing picked.
 */
package com.example.module_hp_img_bian_xin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_pay.Billing;
import com.example.testsupport.Pick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HpImgBianXinTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HpImgBianXinMainActivity a;

    @Before
    public void setUp() {
        Billing.setPaidForTest(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric records the intent that navigation() starts instead of launching it, so the
        // next line takes that intent and builds the activity from it.
        ARouter.getInstance().build("/hpImgBianXin/route/HpImgBianXinMainActivity").navigation();
        a = Robolectric.buildActivity(HpImgBianXinMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        Billing.setPaidForTest(false);
    }

    @Test
    public void dragDeformsAlongItOnlyAndSaves() throws Exception {
        // red grows with x, green with y
        Bitmap in = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // A pixel's red value equals its source column, so later red readings tell where
                // an output pixel came from.
                in.setPixel(x, y, Color.rgb(x, y, 128));
            }
        }
        File file = File.createTempFile("bianxin", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded picture matches these pixels exactly, as the corner
            // checks require.
            in.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.select_bt).performClick();
        Pick.images(a, file);

        // drag right from the view's centre, which shows the image's centre
        View view = a.findViewById(R.id.bian_xin_view);
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        // Two 15 px moves make a 30 px drag to the right along row cy.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cx + 15, cy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cx + 30, cy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, cx + 30, cy, 0));
        a.findViewById(R.id.submit_bt).performClick();
        // Runs the main-looper work the save posts, before Download is read.
        idle();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        // along the drag the picture is pushed right: pixels show what lay left of them
        for (int x = 100; x <= 110; x += 5) {
            // Checks x = 100, 105 and 110 on the centre row. At 105 the red value must be 101 or
            // less, which means the pixel came from a source column at least four pixels further
            // left.
            assertTrue(Color.red(out.getPixel(x, 100)) < x - 3);
        }
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                // The 40 by 40 top-left and bottom-right corners must be unchanged, so the
                // deformation stays near the drag. Reading column 199 also requires the output to
                // be at least 200 px wide and high.
                assertEquals(in.getPixel(x, y), out.getPixel(x, y));
                assertEquals(in.getPixel(199 - x, 199 - y), out.getPixel(199 - x, 199 - y));
            }
        }
    }

    @Test
    public void submitWithNothingPickedIsRefused() {
        a.findViewById(R.id.submit_bt).performClick();
        idle();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        // File.listFiles gives null when the folder does not exist, so no Download folder was
        // created.
        assertEquals(null, new File(Environment.getExternalStorageDirectory(), "Download").listFiles());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
