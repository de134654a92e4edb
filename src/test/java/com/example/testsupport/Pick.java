/*
 * Feeds image files to a screen through the media picker the way a user would. images copies each
 * file into the public Pictures directory and takes the intent the screen started for a result. It
 * builds the picker from that intent, clicks the view tagged with each copy's path in order, then
 * the confirm view, and hands the picker's result back to the screen. png makes single-colour
 * images for tests.
 */
package com.example.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.wu.media.ui.MediaPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Drives the picker stand-in the way a user does; the caller has already clicked the screen's select button. */
public final class Pick {
    public static void images(Activity screen, File... files) throws IOException {
        // Idles first so a picker launch the screen posted to the main looper is recorded before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File[] copies = new File[files.length];
        for (int i = 0; i < files.length; i++) {
            // Copies keep their file name, so two sources with the same name overwrite each other;
            // File.createTempFile names are unique.
            copies[i] = new File(dir, files[i].getName());
            Files.copy(files[i].toPath(), copies[i].toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The picker must have been started for a result; otherwise the screen could never receive
        // the chosen files.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("the screen started no picker");
        // filterEquals compares action, data, type, component, package and categories but not
        // extras; a matching entry in the plain started queue is dropped, so a later
        // getNextStartedActivity sees the next launch.
        if (started.intent.filterEquals(shadowOf(screen).peekNextStartedActivity())) shadowOf(screen).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(MediaPickerActivity.class, started.intent).setup().get();
        View root = picker.getWindow().getDecorView();
        for (File f : copies) {
            // The picker tags each listed item with its file's absolute path, which is why copies
            // must sit in the directory it lists.
            View box = root.findViewWithTag(f.getAbsolutePath());
            if (box == null) throw new AssertionError("the picker does not list " + f.getName());
            // The click order becomes the selection order the screen receives.
            box.performClick();
        }
        root.findViewWithTag("confirm").performClick();
        // The result is delivered against the original request intent, then idling lets the screen
        // process it.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A w x h PNG of one colour in a new temp file. */
    public static File png(int w, int h, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("pick", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
