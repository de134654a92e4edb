/*
 * Keeps grid vertices in bitmap coordinates and draws the bitmap through them, scaled to fit the
 * view. Each touch is mapped back through the inverse fit, so drags move vertices in that same
 * space. getResult renders the same grid without scaling.
 */
package com.example.module_hp_img_bian_xin.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fit-centred through a MESH x MESH grid (Canvas.drawBitmapMesh); dragging pushes
 * the grid vertices within a quarter of the image's longer side of the finger along the drag.
 */
public class BianXinView extends View {
    private static final int MESH = 20;
    /**
     * Holds (MESH + 1)² vertices, x then y, row by row: 21 × 21 × 2 = 882 floats.
     */
    private final float[] verts = new float[(MESH + 1) * (MESH + 1) * 2];
    private Bitmap bitmap;
    /**
     * The last touch point, in bitmap coordinates.
     */
    private float lastX, lastY;

    public BianXinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap b) {
        bitmap = b;
        for (int i = 0, k = 0; i <= MESH; i++) {
            for (int j = 0; j <= MESH; j++) {
                // Evenly spaced rest grid; for example, width 400 at column 5 gives x = 400 × 5 /
                // 20 = 100.
                verts[k++] = b.getWidth() * j / (float) MESH;
                verts[k++] = b.getHeight() * i / (float) MESH;
            }
        }
        invalidate();
    }

    /** The deformed image at the picked image's size, or null before a pick. */
    public Bitmap getResult() {
        if (bitmap == null) {
            return null;
        }
        // ARGB_8888 leaves areas the mesh no longer covers transparent.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmapMesh(bitmap, MESH, MESH, verts, 0, null, 0, null);
        return out;
    }

    private Matrix fit() {
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.concat(fit());
            canvas.drawBitmapMesh(bitmap, MESH, MESH, verts, 0, null, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        // Touches arrive in view pixels; inverting the fit puts them in the same bitmap space as
        // verts.
        fit().invert(inverse);
        float[] p = {e.getX(), e.getY()};
        inverse.mapPoints(p);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The radius is a quarter of the longer side: 800 × 600 gives 200, so r2 = 40000.
            float r2 = (float) Math.pow(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 4f, 2);
            float mx = p[0] - lastX, my = p[1] - lastY;
            for (int k = 0; k < verts.length; k += 2) {
                // Distance is measured from the previous touch point, where the drag segment
                // starts.
                float d2 = (verts[k] - lastX) * (verts[k] - lastX) + (verts[k + 1] - lastY) * (verts[k + 1] - lastY);
                if (d2 < r2) {
                    // 1 at the finger, falling to 0 at the radius
                    float w = (r2 - d2) / (r2 - d2 + mx * mx + my * my);
                    // Squaring w sharpens the falloff. At the finger, with a 10 px move and r2 =
                    // 40000, w ≈ 0.9975, so the vertex moves about 9.95.
                    verts[k] += w * w * mx;
                    verts[k + 1] += w * w * my;
                }
            }
            invalidate();
        }
        // This is updated on every event, so ACTION_DOWN sets the start of the first move without
        // deforming.
        lastX = p[0];
        lastY = p[1];
        return true;
    }
}
