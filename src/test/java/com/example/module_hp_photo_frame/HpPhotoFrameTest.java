/*
 * Drives the photo-frame screen end to end under Robolectric. It opens the screen through its
 * ARouter path and feeds it a two-colour photo through Pick. It then picks a frame from the second
 * tab, switches to the adjust tab, brightens and rotates the photo, saves, and reads back the file
 * written under external storage's Download folder. The idle helper runs work queued on the main
 * looper, so each click's effect is in place before the next assertion. tearDown clears the paid
 * flag so later tests start unpaid.
 */
package com.example.module_hp_photo_frame;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_pay.Billing;
import com.example.testsupport.Pick;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HpPhotoFrameTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The test sets the paid flag, so this is reset even when an assertion fails midway.
        Billing.setPaidForTest(false);
    }

    @Test
    public void tabsFrameAdjustRotateThenSaveShowsFrameAndPhoto() throws Exception {
        Billing.setPaidForTest(true);
        // Both storage permissions are granted up front, since the screen reads the picked file
        // and writes the saved image.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/hpPhotoFrame/route/HpPhotoFrameMainActivity").navigation();
        // navigation() only records the started intent on the application's shadow; the activity
        // is then built from that intent, so any extras the router added are present.
        HpPhotoFrameMainActivity a = Robolectric.buildActivity(HpPhotoFrameMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the photo: top half grey, bottom half green
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Starts all grey (120,120,120); the loop below paints rows 50 to 99 green (0,160,0), so a
        // quarter turn moves the colour boundary from horizontal to vertical.
        photo.eraseColor(Color.rgb(120, 120, 120));
        for (int y = 50; y < 100; y++) {
            for (int x = 0; x < 100; x++) {
                photo.setPixel(x, y, Color.rgb(0, 160, 0));
            }
        }
        File file = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the picked file carries exactly these colours.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This click must come first: Pick.images fails unless the screen has already started the
        // picker for a result.
        a.findViewById(R.id.select_file_bt).performClick();
        Pick.images(a, file);

        RecyclerView rv = a.findViewById(R.id.photo_rv);
        ViewGroup tabs = a.findViewById(R.id.gridLayout);
        // Child 1 of the tab strip shows the frame list; after idling, its adapter data is the
        // frame ids 3, 4 and 5.
        tabs.getChildAt(1).performClick();
        idle();
        assertEquals(Arrays.asList(3, 4, 5), ((BaseQuickAdapter) rv.getAdapter()).getData());
        // Adapter position 1 holds frame 4, whose border colour is checked at the end.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Child 3 opens the adjust tab, which hides the frame list and shows the first slider.
        tabs.getChildAt(3).performClick();
        idle();
        assertEquals(View.GONE, rv.getVisibility());
        assertTrue(a.findViewById(R.id.seek_bar_edit1).isShown());

        ((SeekBar) a.findViewById(R.id.seek_bar_edit1)).setProgress(150);
        ((ViewGroup) a.findViewById(R.id.gridLayout_edit)).getChildAt(0).performClick();
        // The save is followed by idle so the file is written before the Download folder is
        // listed.
        a.findViewById(R.id.save_bt).performClick();
        idle();

        // Exactly one file is expected in Download, the image this save produced.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        int cx = out.getWidth() / 2, cy = out.getHeight() / 2;
        // frame 4's border, then the photo turned clockwise (grey now right, green left), both 64 brighter
        assertEquals(0xFF8E24AA, out.getPixel(2, cy));
        // Below-right of centre is now the photo's former top half: grey 120 plus 64 gives 184 in
        // each channel.
        near(Color.rgb(184, 184, 184), out.getPixel(cx + 30, cy + 30));
        // Above-left of centre is the former bottom half: green (0,160,0) plus 64 gives
        // (64,224,64).
        near(Color.rgb(64, 224, 64), out.getPixel(cx - 30, cy - 30));
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8, 16) within 2 each, leaving alpha out;
     * the failure message is the actual colour in hex.
     */
    private static void near(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 255) - (actual >> shift & 255)) <= 2);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
