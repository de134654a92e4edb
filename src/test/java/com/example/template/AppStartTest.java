/*
 * Starts the app through Start.launch and checks the main screen. AppConfig must hold the build's
 * values, the only visible texts must be the nine tile labels in layout order, and tapping the
 * first tile must open the old-photo editor with a start extra of 1.
 */
package com.example.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.lib_base.constant.AppConfig;
import com.example.module_hp_lzp.activity.HpLaoZhaoPianEditActivity;
import com.example.start.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The app starts on its main screen with AppConfig filled and nine working tiles. */
    @Test
    public void startsOnTheNineTiles() throws Exception {
        Activity main = Start.launch();

        // The market value is expected to be 4.
        assertEquals(4, AppConfig.APP_MARKETS);
        assertEquals(BuildConfig.APP_NAME, AppConfig.APP_NAME);
        assertEquals(BuildConfig.VERSION_CODE, AppConfig.VERSION_CODE);
        List<String> tiles = Arrays.asList("普通修复", "强化修复", "黑白照片修复", "相框", "抠图", "图片变形", "AI绘画", "图片拼接", "拼图");
        // Comparing the whole list means no other visible text may appear on the main screen.
        assertEquals(tiles, Start.texts(main.getWindow().getDecorView()));

        ArrayList<View> tile = new ArrayList<>();
        // findViewsWithText matches text that contains the label, ignoring case; the first match
        // is clicked.
        main.getWindow().getDecorView().findViewsWithText(tile, "普通修复", View.FIND_VIEWS_WITH_TEXT);
        tile.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HpLaoZhaoPianEditActivity.class.getName(), next.getComponent().getClassName());
        // The default is 0 when the extra is missing, so reading 1 proves the tile set it.
        assertEquals(1, next.getIntExtra("start", 0));
    }
}
