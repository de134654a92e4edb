/*
 * Robolectric tests for the old-photo repair and matting screens, run against a local visual API
 * server whose URL and keys come from system properties. Screens are reached in three ways: by
 * tapping a main-screen tile from Start.launch, by an edit intent whose start extra chooses the
 * mode, or by building HpImgMattingActivity directly. Each flow picks a generated PNG, submits it,
 * waits for the asynchronous result, downloads it and checks pixels, toasts, button labels and the
 * MMKV usage counters. One test swaps apiurl for a gateway that answers with HTML, to check the
 * failure path.
 */
package com.example.module_hp_lzp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.example.testsupport.Wait.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.MmkvUtils;
import com.example.lib_pay.Billing;
import com.example.module_hp_lzp.activity.HpImgMattingActivity;
import com.example.module_hp_lzp.activity.HpLaoZhaoPianEditActivity;
import com.example.module_hp_lzp.activity.HpLaoZhaoPianExplainActivity;
import com.example.module_hp_lzp.util.HpLaoZhaoPianUtils;
import com.example.start.Start;
import com.example.stubserver.VisualApiServer;
import com.example.testsupport.Pick;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class HpLzpRepairTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // One visual API stand-in for the whole JVM, on a free port, set before any screen reads apiurl.
        if (System.getProperty("visual.api.url") == null) {
            // Only the first test starts the server; later tests find the property set and reuse
            // it. Port 0 gets a free port, which is read back from the server's address.
            System.setProperty("visual.api.url", "http://localhost:" + VisualApiServer.start(0).getAddress().getPort() + "/");
        }
        System.setProperty("visual.api.ak", "test-ak");
        // Set in every setUp and cleared in tearDown, so a test can drop a key without affecting
        // the next test.
        System.setProperty("visual.api.sk", "test-sk");
        Billing.setPaidForTest(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Billing.setPaidForTest(false);
        System.clearProperty("visual.api.ak");
        System.clearProperty("visual.api.sk");
    }

    @Test
    public void mode1ConvertsShowsAndSavesJpg() throws Exception {
        Activity a = fromTile("普通修复");
        // The edit screen's title repeats the tile's label.
        assertEquals("普通修复", text(a, R.id.customs_tb_title));
        repair(a);
        assertEquals("处理成功，可下载图片到本地", ShadowToast.getTextOfLatestToast());
        // JPEG is lossy, so assertGray allows up to 12 levels of error.
        Bitmap out = download(a, ".jpg");
        // ConvertPhoto stretched the bands 100/125/150 onto 0/127/255; nothing sharpened the edges.
        assertGray(out, 8, 0);
        // Columns 16 and 31 are the middle band's first and last, where sharpening would show;
        // columns 8 and 40 lie inside the outer bands.
        assertGray(out, 16, 127);
        assertGray(out, 24, 127);
        assertGray(out, 31, 127);
        assertGray(out, 40, 255);
        // After one successful repair, the daily usage counter reads 1.
        assertEquals(1, MmkvUtils.get("numCurrentHs", 0));
    }

    @Test
    public void mode2EnhancesTheConvertedImage() throws Exception {
        Activity a = fromTile("强化修复");
        assertEquals("强化修复", text(a, R.id.customs_tb_title));
        repair(a);
        Bitmap out = download(a, ".jpg");
        // Sharpening the stretched bands overshoots at the middle band's edges: EnhancePhoto got ConvertPhoto's output.
        assertGray(out, 8, 0);
        // The middle band's edge columns are pushed to 255 at x 16 and to 0 at x 31, while its
        // centre stays at 127.
        assertGray(out, 16, 255);
        assertGray(out, 24, 127);
        assertGray(out, 31, 0);
        assertGray(out, 40, 255);
        // The two calls count as one use.
        assertEquals(1, MmkvUtils.get("numCurrentHs", 0));
    }

    @Test
    public void explainButtonOpensHelpWithTheThreeModes() {
        HpLaoZhaoPianEditActivity a = edit(3);
        a.findViewById(R.id.explain_bt).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HpLaoZhaoPianExplainActivity.class.getName(), next.getComponent().getClassName());
        // The mode number passed to the edit screen is carried on to the help screen.
        assertEquals(3, next.getIntExtra("start", 0));
        Activity help = Robolectric.buildActivity(HpLaoZhaoPianExplainActivity.class, next).setup().get();
        for (String mode : new String[]{"普通修复", "强化修复", "黑白照片修复"}) {
            ArrayList<View> found = new ArrayList<>();
            help.getWindow().getDecorView().findViewsWithText(found, mode, View.FIND_VIEWS_WITH_TEXT);
            // Each mode name must appear exactly once; the assertion message names the mode that
            // failed.
            assertEquals(mode, 1, found.size());
        }
        Toolbar bar = help.findViewById(R.id.return_tb);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The toolbar's navigation button is its ImageButton child; clicking it must finish
            // the help screen.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(help.isFinishing());
    }

    @Test
    public void mattingSavesTransparentPng() throws Exception {
        Activity a = fromTile("抠图");
        assertTrue(a instanceof HpImgMattingActivity);
        // A red square on a white ground.
        File photo = png(32, 32, (x, y) -> x >= 8 && x < 24 && y >= 8 && y < 24 ? Color.RED : Color.WHITE);
        a.findViewById(R.id.select_bt).performClick();
        Pick.images(a, photo);
        // Before processing, the submit button carries the start label; afterwards it carries the
        // download label, which the wait below looks for.
        assertEquals("开始抠图", text(a, R.id.submit_bt));
        a.findViewById(R.id.submit_bt).performClick();
        await(() -> "下载图片".equals(text(a, R.id.submit_bt)));
        Bitmap out = download(a, ".png");
        assertEquals(0, Color.alpha(out.getPixel(2, 2)));
        // (2, 2) and (29, 16) lie on the white ground outside the square spanning 8 to 23, so both
        // must be fully transparent.
        assertEquals(0, Color.alpha(out.getPixel(29, 16)));
        int centre = out.getPixel(16, 16);
        assertEquals(255, Color.alpha(centre));
        // The square's centre stays opaque and close to pure red.
        assertTrue(Color.red(centre) > 230 && Color.green(centre) < 30);
        // Matting counts against its own key, separate from the repair counter numCurrentHs.
        assertEquals(1, MmkvUtils.get("numCurrentHskt", 0));
    }

    @Test
    public void submitWithoutPickedImageIsRefused() {
        Activity edit = edit(1);
        edit.findViewById(R.id.submit_bt).performClick();
        idle();
        assertEquals("请先选择图片，图片大小不能大于5M", ShadowToast.getTextOfLatestToast());
        // Exactly one toast so far; the second screen's refusal brings the count to two.
        assertEquals(1, ShadowToast.shownToastCount());
        Activity matting = Robolectric.buildActivity(HpImgMattingActivity.class).setup().get();
        matting.findViewById(R.id.submit_bt).performClick();
        idle();
        assertEquals("请先选择图片，图片大小不能大于5M", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void dailyQuotaResetsOnNewDayAndStopsTheCallWhenUsedUp() throws Exception {
        // Today as formatTime renders it with pattern D, the same form that is stored under
        // hpCurrentDayHs.
        int today = Integer.parseInt(BaseUtils.formatTime(System.currentTimeMillis() / 1000, "D"));
        // Yesterday's quota of 1 was used up.
        MmkvUtils.save("HSAPIKEY", 1);
        MmkvUtils.save("numCurrentHs", 1);
        // The stored day is one less than today, and that day's single use is already taken.
        MmkvUtils.save("hpCurrentDayHs", today - 1);
        HpLaoZhaoPianEditActivity a = edit(1);
        // The repair still succeeds because the stored day is old: the count restarts and ends at
        // 1, with today's day stored.
        repair(a);
        assertEquals(1, MmkvUtils.get("numCurrentHs", 0));
        assertEquals(today, MmkvUtils.get("hpCurrentDayHs", 0));
        // Today's single use is gone: a new pick is refused before any call.
        a.findViewById(R.id.select_bt).performClick();
        Pick.images(a, bands());
        a.findViewById(R.id.submit_bt).performClick();
        idle();
        assertEquals("今日任务配额已用完，请明天再来吧。", ShadowToast.getTextOfLatestToast());
        // Gives any late background work time to finish, so it would show in the label and counter
        // read below.
        Thread.sleep(300);
        idle();
        assertEquals("开始修复", text(a, R.id.submit_bt));
        assertEquals(1, MmkvUtils.get("numCurrentHs", 0));
    }

    @Test
    public void serverErrorShowsItsMessageAndUsesNoQuota() throws Exception {
        // Without an access key the server refuses the request.
        System.clearProperty("visual.api.ak");
        HpLaoZhaoPianEditActivity a = edit(1);
        a.findViewById(R.id.select_bt).performClick();
        Pick.images(a, bands());
        a.findViewById(R.id.submit_bt).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("创建任务失败"));
        // The toast carries the server's own error text after the fixed prefix.
        assertEquals("创建任务失败：missing access key in Authorization", ShadowToast.getTextOfLatestToast());
        assertEquals("开始修复", text(a, R.id.submit_bt));
        assertEquals(0, MmkvUtils.get("numCurrentHs", 0));
        // Both keys still give the default 0: a failed call stores neither a use nor a day.
        assertEquals(0, MmkvUtils.get("hpCurrentDayHs", 0));
    }

    @Test
    public void answerThatIsNotTheApisJsonEndsTheWaitWithAMessage() throws Exception {
        // A gateway in front of the API: ConvertPhoto gets convertBody, every other call an HTML page.
        String html = "<html>502 Bad Gateway</html>";
        // A one-element array, so the handler lambda, which needs an effectively final variable,
        // still sees later changes to the body.
        String[] convertBody = {html};
        HttpServer gateway = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        gateway.createContext("/", x -> {
            // The body is chosen by whether the query string names ConvertPhoto; every response is
            // sent with status 200.
            byte[] b = (x.getRequestURI().getQuery().contains("ConvertPhoto") ? convertBody[0] : html).getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        gateway.start();
        String api = HpLaoZhaoPianUtils.apiurl;
        // apiurl is a static field; it is swapped for the gateway's address here and restored in
        // finally.
        HpLaoZhaoPianUtils.apiurl = "http://localhost:" + gateway.getAddress().getPort() + "/";
        try {
            // Mode 1's first call gets the HTML page.
            submitAndAwaitFailure(edit(1));
            // The first step succeeds and the second gets the page.
            convertBody[0] = "{\"code\":10000,\"data\":{\"image\":\"" + Base64.getEncoder().encodeToString(Files.readAllBytes(bands().toPath())) + "\"}}";
            // The ConvertPhoto answer now carries the band PNG as base64 under data.image.
            submitAndAwaitFailure(edit(2));
            submitAndAwaitFailure(Robolectric.buildActivity(HpImgMattingActivity.class).setup().get());
        } finally {
            HpLaoZhaoPianUtils.apiurl = api;
            // Stops at once, with no delay for open exchanges.
            gateway.stop(0);
        }
    }

    /** Picks and submits, then waits for the failure toast with the progress dialog gone. */
    private static void submitAndAwaitFailure(Activity a) throws Exception {
        // Cleared so that the awaited toast can only come from this submission.
        ShadowToast.reset();
        a.findViewById(R.id.select_bt).performClick();
        Pick.images(a, bands());
        a.findViewById(R.id.submit_bt).performClick();
        await(() -> "创建任务失败，请检查网络并重试".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a main-screen tile and starts the screen it opens. */
    private static Activity fromTile(String label) throws Exception {
        Activity main = Start.launch();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the label.
        found.get(0).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The class named by the recorded intent is the one built, so a single helper serves both
        // the repair and the matting tiles.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private HpLaoZhaoPianEditActivity edit(int start) {
        // The start extra chooses the mode; these tests use 1, 2 and 3.
        Intent intent = new Intent(app, HpLaoZhaoPianEditActivity.class).putExtra("start", start);
        return Robolectric.buildActivity(HpLaoZhaoPianEditActivity.class, intent).setup().get();
    }

    /** Picks the band image, submits, and waits until the result replaces the picked image. */
    private void repair(Activity a) throws Exception {
        a.findViewById(R.id.select_bt).performClick();
        Pick.images(a, bands());
        ImageView shown = a.findViewById(R.id.detail_img);
        await(() -> shown.getDrawable() != null);
        // Kept so the wait below can tell the result from the picked image by identity.
        Drawable picked = shown.getDrawable();
        a.findViewById(R.id.submit_bt).performClick();
        await(() -> "下载图片".equals(text(a, R.id.submit_bt)) && shown.getDrawable() != null && shown.getDrawable() != picked);
    }

    /** Clicks the download button and decodes the one file it saved in Download. */
    private static Bitmap download(Activity a, String suffix) throws Exception {
        a.findViewById(R.id.submit_bt).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // Waits for exactly one file with the suffix; listFiles gives null until Download exists.
        await(() -> dir.listFiles((d, n) -> n.endsWith(suffix)) != null && dir.listFiles((d, n) -> n.endsWith(suffix)).length == 1);
        byte[] bytes = Files.readAllBytes(dir.listFiles((d, n) -> n.endsWith(suffix))[0].toPath());
        Bitmap out = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(out);
        return out;
    }

    /** 48 x 16 grey bands of 100, 125 and 150, 16 px each. */
    private static File bands() throws Exception {
        return png(48, 16, (x, y) -> x < 16 ? Color.rgb(100, 100, 100) : x < 32 ? Color.rgb(125, 125, 125) : Color.rgb(150, 150, 150));
    }

    /**
     * Returns the colour for each pixel, so tests can describe images as lambdas.
     */
    private interface Pixels {
        int at(int x, int y);
    }

    private static File png(int w, int h, Pixels paint) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) bitmap.setPixel(x, y, paint.at(x, y));
        }
        File file = File.createTempFile("lzp", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file holds the exact band levels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void assertGray(Bitmap b, int x, int expected) {
        // Reads the red channel on row 8, the middle of the 16-row bands; grey pixels have equal
        // channels. With a tolerance of 12, an expected 127 accepts 115 to 139.
        int red = Color.red(b.getPixel(x, 8));
        assertTrue("x=" + x + " red=" + red + " expected " + expected, Math.abs(red - expected) <= 12);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper, where toasts and posted UI updates happen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
