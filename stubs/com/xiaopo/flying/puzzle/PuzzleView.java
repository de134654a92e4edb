// Stand-in for the Puzzle library's PuzzleView (com.xiaopo.flying.puzzle), written from its callers.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one photo per area of its PuzzleLayout, filling the area (inset by the padding, corners
 * rounded by the radian). A touch selects the piece under it; rotate and flip act on that piece.
 */
public class PuzzleView extends View {
    private PuzzleLayout puzzleLayout;
    private final List<Piece> pieces = new ArrayList<>();
    private Piece handling;
    private boolean touchEnable = true, needDrawLine, needDrawOuterLine;
    private int lineSize = 4;
    private int animateDuration; // kept for callers; this stand-in does not animate
    private float piecePadding, pieceRadian;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private static class Piece {
        final Bitmap bitmap;
        final Matrix ops = new Matrix();

        Piece(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFF666666);
        framePaint.setColor(0xFFFF9800);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        clearPieces();
    }

    /** One piece per area, in area order; bitmaps beyond the area count are ignored. */
    public void addPieces(List<Bitmap> bitmaps) {
        int count = puzzleLayout == null ? 0 : puzzleLayout.getAreaCount();
        for (Bitmap bitmap : bitmaps) {
            if (pieces.size() < count) pieces.add(new Piece(bitmap));
        }
        invalidate();
    }

    public void clearPieces() {
        pieces.clear();
        handling = null;
        invalidate();
    }

    public void clearHandling() {
        handling = null;
        invalidate();
    }

    public void rotate(float degrees) {
        if (handling == null) return;
        handling.ops.postRotate(degrees);
        invalidate();
    }

    public void flipHorizontally() {
        if (handling == null) return;
        handling.ops.postScale(-1, 1);
        invalidate();
    }

    public void flipVertically() {
        if (handling == null) return;
        handling.ops.postScale(1, -1);
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public boolean isNeedDrawLine() {
        return needDrawLine;
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    public float getPiecePadding() {
        return piecePadding;
    }

    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) return;
        List<float[]> areas = puzzleLayout.getAreas();
        for (int i = 0; i < pieces.size(); i++) {
            Piece piece = pieces.get(i);
            if (piece.bitmap == null) continue;
            float[] poly = inset(toPixels(areas.get(i)), piecePadding);
            Path path = roundPath(poly, pieceRadian);
            RectF box = new RectF();
            path.computeBounds(box, true);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(piece.bitmap, fillMatrix(piece, box), bitmapPaint);
            canvas.restore();
            if (piece == handling) canvas.drawPath(path, framePaint);
        }
        linePaint.setStrokeWidth(lineSize);
        if (needDrawLine) {
            for (float[] l : puzzleLayout.getLines()) {
                canvas.drawLine(l[0] * getWidth(), l[1] * getHeight(), l[2] * getWidth(), l[3] * getHeight(), linePaint);
            }
        }
        if (needDrawOuterLine) {
            linePaint.setStyle(Paint.Style.STROKE);
            float h = lineSize / 2f;
            canvas.drawRect(h, h, getWidth() - h, getHeight() - h, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * A down event only picks the piece under the finger, and each draw re-fits the photo by
     * centre-crop; the library's PuzzleView also lets the user drag, zoom and swap pieces and move
     * the lines, which this stub does not.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handling = null;
            for (int i = 0; i < pieces.size(); i++) {
                if (contains(toPixels(puzzleLayout.getAreas().get(i)), event.getX(), event.getY())) handling = pieces.get(i);
            }
            invalidate();
        }
        return true;
    }

    private float[] toPixels(float[] p) {
        float[] q = new float[p.length];
        for (int i = 0; i < p.length; i += 2) {
            q[i] = p[i] * getWidth();
            q[i + 1] = p[i + 1] * getHeight();
        }
        return q;
    }

    private static float orientation(float[] p) {
        float a = 0;
        for (int i = 0; i < p.length; i += 2) {
            int j = (i + 2) % p.length;
            a += p[i] * p[j + 1] - p[j] * p[i + 1];
        }
        return Math.signum(a);
    }

    /** Moves every edge of the convex polygon inwards by d. */
    private static float[] inset(float[] p, float d) {
        int n = p.length / 2;
        float s = orientation(p);
        float[] q = new float[p.length];
        for (int i = 0; i < n; i++) {
            int a = (i + n - 1) % n, b = (i + 1) % n;
            float[] n1 = normal(p[2 * a], p[2 * a + 1], p[2 * i], p[2 * i + 1], s);
            float[] n2 = normal(p[2 * i], p[2 * i + 1], p[2 * b], p[2 * b + 1], s);
            float k = d / (1 + n1[0] * n2[0] + n1[1] * n2[1]);
            q[2 * i] = p[2 * i] + k * (n1[0] + n2[0]);
            q[2 * i + 1] = p[2 * i + 1] + k * (n1[1] + n2[1]);
        }
        return q;
    }

    private static float[] normal(float x1, float y1, float x2, float y2, float s) {
        float len = (float) Math.hypot(x2 - x1, y2 - y1);
        if (len == 0) return new float[]{0, 0};
        return new float[]{-s * (y2 - y1) / len, s * (x2 - x1) / len};
    }

    private static Path roundPath(float[] p, float radius) {
        Path path = new Path();
        int n = p.length / 2;
        for (int i = 0; i < n; i++) {
            int a = (i + n - 1) % n, b = (i + 1) % n;
            float x = p[2 * i], y = p[2 * i + 1];
            float la = (float) Math.hypot(p[2 * a] - x, p[2 * a + 1] - y), lb = (float) Math.hypot(p[2 * b] - x, p[2 * b + 1] - y);
            float r = Math.min(radius, Math.min(la, lb) / 2);
            float ax = la == 0 ? x : x + (p[2 * a] - x) * r / la, ay = la == 0 ? y : y + (p[2 * a + 1] - y) * r / la;
            float bx = lb == 0 ? x : x + (p[2 * b] - x) * r / lb, by = lb == 0 ? y : y + (p[2 * b + 1] - y) * r / lb;
            if (i == 0) path.moveTo(ax, ay); else path.lineTo(ax, ay);
            path.quadTo(x, y, bx, by);
        }
        path.close();
        return path;
    }

    /** Centre-crops the bitmap, after its rotation/flips, so that it fills box. */
    private static Matrix fillMatrix(Piece piece, RectF box) {
        float w = piece.bitmap.getWidth(), h = piece.bitmap.getHeight();
        RectF turned = new RectF(-w / 2, -h / 2, w / 2, h / 2);
        piece.ops.mapRect(turned);
        float scale = Math.max(box.width() / turned.width(), box.height() / turned.height());
        Matrix m = new Matrix();
        m.setTranslate(-w / 2, -h / 2);
        m.postScale(scale, scale);
        m.postConcat(piece.ops);
        m.postTranslate(box.centerX(), box.centerY());
        return m;
    }

    private static boolean contains(float[] p, float x, float y) {
        int n = p.length / 2, sign = 0;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            float c = (p[2 * j] - p[2 * i]) * (y - p[2 * i + 1]) - (p[2 * j + 1] - p[2 * i + 1]) * (x - p[2 * i]);
            int s = (int) Math.signum(c);
            if (s != 0 && sign != 0 && s != sign) return false;
            if (s != 0) sign = s;
        }
        return true;
    }
}
