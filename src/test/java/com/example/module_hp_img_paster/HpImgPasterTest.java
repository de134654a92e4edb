/*
 * Robolectric tests for the sticker module's list screen and editor. setUp starts a local picture
 * server once per JVM and passes its URLs through system properties, then turns on paid billing
 * and grants storage. The list test reads tabs and grid from that server and follows a grid tap to
 * the editor. The editor tests open HpImgPasterEditActivity directly with a picture URL, add a
 * sticker from a generated PNG, save, delete the sticker and check the files in Download.
 */
package com.example.module_hp_img_paster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.testsupport.Wait.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_pay.Billing;
import com.example.module_hp_img_paster.activity.HpAiHuiHuaListActivity;
import com.example.module_hp_img_paster.activity.HpImgPasterEditActivity;
import com.example.module_hp_img_paster.util.HpImgPasterUtils;
import com.example.module_hp_lzp.activity.HpImgMattingActivity;
import com.example.stubserver.PictureServer;
import com.example.testsupport.Pick;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HpImgPasterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // One picture server stand-in for the whole JVM, on a free port.
        if (System.getProperty("paster.list.url") == null) {
            // The null check means only the first test starts a server; later tests reuse it
            // through the properties. Port 0 lets the system choose a free port, which is read
            // back from the server's address.
            String base = "http://localhost:" + PictureServer.start(0).getAddress().getPort() + "/";
            System.setProperty("paster.prefix.url", base);
            // Both URLs share one base: the list is list.json under the same prefix that picture
            // paths are joined to.
            System.setProperty("paster.list.url", base + "list.json");
        }
        Billing.setPaidForTest(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Billing.setPaidForTest(false);
    }

    @Test
    public void tabsFromServerSwitchGridAndTapOpensEditor() throws Exception {
        ARouter.getInstance().build("/hpAiHuiHua/route/HpAiHuiHuaListActivity").navigation();
        // navigation() only records the started intent, so the activity is built from that intent.
        HpAiHuiHuaListActivity a = Robolectric.buildActivity(HpAiHuiHuaListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView tabs = a.findViewById(R.id.hui_hua_list_rv1);
        RecyclerView grid = a.findViewById(R.id.hui_hua_list_rv2);
        // The list arrives from the server in the background, so the grid is polled until it has
        // entries.
        await(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(10, tabs.getAdapter().getItemCount());
        // The same list file, read from disk: each entry's sub array lists the picture paths of
        // one tab.
        JSONArray list = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/picture-server/list.json")), "UTF-8"));
        // With no tab tapped, the grid shows category 0; using sets makes the comparison ignore
        // order.
        assertEquals(category(list, 0), items(grid));
        await(() -> ((ImageView) grid.getChildAt(0)).getDrawable() != null);

        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(category(list, 2), items(grid));
        int on = a.getResources().getColor(R.color.module_hp_img_paster_tab_on);
        // The tapped tab must have the on colour, and tab 0, the first one shown, must not.
        assertEquals(on, ((ColorDrawable) tabs.findViewHolderForAdapterPosition(2).itemView.getBackground()).getColor());
        assertTrue(on != ((ColorDrawable) tabs.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());

        String picture = (String) ((BaseQuickAdapter) grid.getAdapter()).getItem(1);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(HpImgPasterEditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the tapped cell's full URL as its path extra.
        assertEquals(picture, editor.getStringExtra("path"));
    }

    @Test
    public void stickerOverBackgroundSavedThenDeletedAndGoToMatting() throws Exception {
        String background = "paster/c1_0.png";
        HpImgPasterEditActivity a = openEditor(background);
        RelativeLayout content = a.findViewById(R.id.rl_content_root);
        await(() -> ((ImageView) a.findViewById(R.id.detail_img)).getDrawable() != null);

        a.findViewById(R.id.select_bt).performClick();
        Pick.images(a, Pick.png(40, 40, 0xFF00FF00));
        // Picking adds one child to the content layout; the sticker is taken as the second of the
        // two.
        assertEquals(2, content.getChildCount());
        View sticker = content.getChildAt(1);

        a.findViewById(R.id.submit_bt).performClick();
        idle();
        File[] saved = pngs();
        assertEquals(1, saved.length);
        Bitmap out = decode(saved[0].getPath());
        // The green 40 px sticker covers the centre of the saved picture.
        assertEquals(0xFF00FF00, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
        int bg = decode("stubs/picture-server/" + background).getPixel(0, 0);
        // Pixel (1, 1) must match pixel (0, 0) of the background file, read from disk under the
        // same relative path, so the background fills the corner.
        assertEquals(bg, out.getPixel(1, 1));

        // A tap on the sticker puts it in edit mode; its delete control is the red mark.
        touch(sticker, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        Bitmap shot = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(shot));
        // Bounding box of the delete mark's colour; the start values stay unchanged if no pixel
        // matches.
        int minX = shot.getWidth(), maxX = -1, minY = shot.getHeight(), maxY = -1;
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                if (shot.getPixel(x, y) == 0xFFE53935) {
                    minX = Math.min(minX, x); maxX = Math.max(maxX, x); minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                }
            }
        }
        // At least one pixel of the mark was drawn after the first tap.
        assertTrue(maxX >= 0);
        touch(sticker, (minX + maxX) / 2f, (minY + maxY) / 2f);
        // A tap on the mark's centre removes the sticker, leaving only the first child.
        assertEquals(1, content.getChildCount());

        a.findViewById(R.id.go_to_bt).performClick();
        assertEquals(HpImgMattingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveBeforeAnyStickerIsRefused() throws Exception {
        HpImgPasterEditActivity a = openEditor("paster/c0_0.png");
        a.findViewById(R.id.submit_bt).performClick();
        idle();
        assertEquals("请先选择图片贴图", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pngs().length);
    }

    private HpImgPasterEditActivity openEditor(String picture) {
        // Builds the same prefix-plus-path form that the grid hands to the editor.
        Intent intent = new Intent(app, HpImgPasterEditActivity.class).putExtra("path", HpImgPasterUtils.HTTPS_PREFIX_URL + picture);
        return Robolectric.buildActivity(HpImgPasterEditActivity.class, intent).setup().get();
    }

    private static Set<String> category(JSONArray list, int i) throws Exception {
        Set<String> paths = new HashSet<>();
        JSONArray sub = list.getJSONObject(i).getJSONArray("sub");
        for (int j = 0; j < sub.length(); j++) {
            // Each path gets the same prefix the grid items carry, so the two sets compare
            // directly.
            paths.add(HpImgPasterUtils.HTTPS_PREFIX_URL + sub.getString(j));
        }
        return paths;
    }

    private static Set<String> items(RecyclerView grid) {
        return new HashSet<String>(((BaseQuickAdapter) grid.getAdapter()).getData());
    }

    private static Bitmap decode(String path) throws Exception {
        byte[] bytes = Files.readAllBytes(Paths.get(path));
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static File[] pngs() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles((d, n) -> n.endsWith(".png"));
        // listFiles gives null when Download does not exist; that case is mapped to an empty
        // array.
        return files == null ? new File[0] : files;
    }

    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same spot and time make a tap; idle then runs whatever the click
        // posted.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
