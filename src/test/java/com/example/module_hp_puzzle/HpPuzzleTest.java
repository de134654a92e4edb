/*
 * Tests the puzzle editor and its template list under Robolectric. Storage permissions are granted
 * before each test and the paid flag is cleared after. Photos reach the editor through Pick and
 * layouts come from PuzzleUtils. Results are checked by drawing the puzzle view into a bitmap with
 * shot and sampling or scanning its pixels, and by listing .jpg files saved under Download. The
 * template test takes the intent the list screen starts and builds an editor from it, checking
 * both sides of that handoff.
 */
package com.example.module_hp_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_pay.Billing;
import com.example.module_hp_puzzle.activity.HpPuzzleEditActivity;
import com.example.module_hp_puzzle.activity.HpPuzzleTypeListActivity;
import com.example.module_hp_puzzle.adapter.HpPuzzleEditTypeAdapter;
import com.example.module_hp_puzzle.puzzle_utils.PuzzleUtils;
import com.example.testsupport.Pick;
import com.wu.media.ImagePicker;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class HpPuzzleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Billing.setPaidForTest(false);
    }

    @Test
    public void threePhotosChosenLayoutRotatedPieceSavedAsJpg() throws Exception {
        Billing.setPaidForTest(true);
        // As in the frame test, the router only records the intent; the editor is built from it on
        // the next line.
        ARouter.getInstance().build("/hpPuzzle/route/HpPuzzleEditActivity").navigation();
        HpPuzzleEditActivity a = Robolectric.buildActivity(HpPuzzleEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The editor opens the picker by itself.
        Pick.images(a, halves(), Pick.png(40, 40, 0xFF00FF00), Pick.png(40, 40, 0xFF0000FF));
        View puzzle = a.findViewById(R.id.puzzle_view);
        RecyclerView types = a.findViewById(R.id.puzzle_type_rv);
        // The type list offers exactly one entry per layout PuzzleUtils has for three photos.
        assertEquals(PuzzleUtils.getPuzzleLayouts(3).size(), types.getAdapter().getItemCount());

        // Entry 2 is three columns: the third photo fills the right column.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        int w = puzzle.getWidth(), h = puzzle.getHeight();
        // w*5/6 is the middle of the right third of three equal columns and h/5 lies inside it;
        // the third photo, pure blue, fills that column.
        assertEquals(0xFF0000FF, shot(puzzle).getPixel(w * 5 / 6, h / 5));

        long t = SystemClock.uptimeMillis();
        // A down and an up at the same time and point, the centre of the left column (w/6, h/2),
        // make a tap with no movement that selects the first photo's piece.
        puzzle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 6f, h / 2f, 0));
        puzzle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w / 6f, h / 2f, 0));
        Bitmap before = shot(puzzle);
        ((ViewGroup) a.findViewById(R.id.gridLayout)).getChildAt(0).performClick(); // 旋转
        idle();
        // sameAs compares every pixel, so this proves only that something changed, not the angle
        // of the turn.
        assertFalse(before.sameAs(shot(puzzle)));

        a.findViewById(R.id.save_bt).performClick();
        idle();
        // Only .jpg names are counted, so the save must have written JPEG.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Download").listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
        // The saved image is as wide as the puzzle view on screen, so the save does not scale it.
        assertEquals(w, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    @Test
    public void onePhotoIsRefused() throws Exception {
        // Built directly with no router intent; the editor still opens the picker itself, which
        // Pick.images relies on.
        HpPuzzleEditActivity a = Robolectric.buildActivity(HpPuzzleEditActivity.class).setup().get();
        Pick.images(a, Pick.png(20, 20, 0xFFFF0000));
        // With a single photo the editor shows this toast asking for at least two files, and the
        // puzzle view stays hidden.
        assertEquals("最少选择2个文件", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.puzzle_view).getVisibility());
    }

    @Test
    public void templateTapOpensEditorOnItsLayout() throws Exception {
        Billing.setPaidForTest(true);
        HpPuzzleTypeListActivity a = Robolectric.buildActivity(HpPuzzleTypeListActivity.class).setup().get();
        RecyclerView tabs = a.findViewById(R.id.puzzle_tab_rv);
        RecyclerView grid = a.findViewById(R.id.puzzle_img_rv);
        // The template screen has eight tabs.
        assertEquals(8, tabs.getAdapter().getItemCount());
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The list screen starts the editor for a result, so the intent is taken from the
        // for-result queue.
        Intent editor = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(HpPuzzleEditActivity.class.getName(), editor.getComponent().getClassName());
        // The tab at position 2 maps to puzzle type 4, the layouts for four photos, and the tapped
        // grid item's index 1 is passed as the layout position.
        assertEquals(4, editor.getIntExtra("puzzleType", 0));
        assertEquals(1, editor.getIntExtra("puzzleTypePosition", 0));

        // The editor shows the template's layout with the sample photos, without a picker.
        HpPuzzleEditActivity e = Robolectric.buildActivity(HpPuzzleEditActivity.class, editor).setup().get();
        idle();
        // Opened from a template, the editor uses the sample photos and starts no picker.
        assertNull(shadowOf(e).peekNextStartedActivityForResult());
        RecyclerView types = e.findViewById(R.id.puzzle_type_rv);
        assertEquals(PuzzleUtils.getPuzzleLayouts(4).size(), types.getAdapter().getItemCount());
        // The editor's type adapter highlights the same layout position the template passed in.
        assertEquals(1, ((HpPuzzleEditTypeAdapter) types.getAdapter()).position);
        View puzzle = e.findViewById(R.id.puzzle_view);
        // Pixel (4,4) of the sample drawable serves as a marker for whether the sample photo is
        // still drawn.
        int sample = BitmapFactory.decodeResource(e.getResources(), R.drawable.a_dome_1).getPixel(4, 4);
        assertTrue(shows(shot(puzzle), sample));

        e.findViewById(R.id.select_file_bt).performClick();
        // The picker is capped at the puzzle type's photo count, four.
        assertEquals(4, shadowOf(e).peekNextStartedActivityForResult().intent.getIntExtra(ImagePicker.EXTRA_MAX_NUM, 0));
        Pick.images(e, Pick.png(9, 9, 0xFFFF0000), Pick.png(9, 9, 0xFF00FF00), Pick.png(9, 9, 0xFF0000FF), Pick.png(9, 9, 0xFF000000));
        // Picking new photos keeps the chosen layout position.
        assertEquals(1, ((HpPuzzleEditTypeAdapter) types.getAdapter()).position);
        Bitmap picked = shot(puzzle);
        // The picked red and black photos appear and the sample marker is gone, so every piece was
        // replaced.
        assertTrue(shows(picked, 0xFFFF0000) && shows(picked, 0xFF000000) && !shows(picked, sample));

        e.findViewById(R.id.save_bt).performClick();
        idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Download").listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
    }

    /**
     * Scans every pixel for an exact ARGB match and returns at the first hit, so a miss costs
     * width times height reads.
     */
    private static boolean shows(Bitmap b, int color) {
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (b.getPixel(x, y) == color) return true;
        return false;
    }

    @Test
    public void layoutListForACountHoldsOnlyThatCount() {
        // Checks each photo count from 2 to 9: every layout listed for n photos has exactly n
        // areas.
        for (int n = 2; n <= 9; n++) {
            for (PuzzleLayout layout : PuzzleUtils.getPuzzleLayouts(n)) {
                assertEquals(n, layout.getAreaCount());
            }
        }
    }

    /** Left half red, right half yellow, so a quarter turn shows. */
    private static File halves() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFFFF0000);
        // Columns 20 to 39 become yellow, so the right half differs from the red left half.
        for (int x = 20; x < 40; x++) for (int y = 0; y < 40; y++) b.setPixel(x, y, 0xFFFFFF00);
        File f = File.createTempFile("halves", ".png");
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static Bitmap shot(View v) {
        // Copies the view at its current size; Bitmap.createBitmap throws for a zero width or
        // height, so the view must already be laid out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
