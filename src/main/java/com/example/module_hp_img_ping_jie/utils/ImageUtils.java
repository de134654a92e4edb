/*
 * Stacks a list of bitmaps top to bottom into one new ARGB_8888 bitmap as wide as the widest
 * input. Narrower inputs are first scaled up with their aspect ratio kept, and the scaled copies
 * replace them in the caller's list.
 */
package com.example.module_hp_img_ping_jie.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class ImageUtils {

    /**
     * Throws on an empty list, since the first element seeds the width.
     */
    public static Bitmap combineImagesVertically(ArrayList<Bitmap> images) {
        int combinedWidth = images.get(0).getWidth();
        for (Bitmap img : images) {
            if (img.getWidth() > combinedWidth) {
                combinedWidth = img.getWidth();
            }
        }
        for (int i = 0; i < images.size(); i++) {
            Bitmap img = images.get(i);
            if (img.getWidth() < combinedWidth) {
                // 计算缩放比例
                float scale = (float) combinedWidth / img.getWidth();
                // For example, a 500x300 image next to a 1000-wide one gets scale 2.0 and becomes
                // 1000x600.
                int scaledHeight = (int) (img.getHeight() * scale);
                Bitmap scaledImg = Bitmap.createScaledBitmap(img, combinedWidth, scaledHeight, true);
                images.set(i, scaledImg);
            }
        }
        int combinedHeight = 0;
        for (Bitmap img : images) {
            combinedHeight += img.getHeight();
        }

        Bitmap combinedBitmap = Bitmap.createBitmap(combinedWidth, combinedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        int top = 0;
        for (Bitmap img : images) {
            canvas.drawBitmap(img, 0, top, paint);
            top += img.getHeight();
        }
        return combinedBitmap;
    }
}
