/*
 * A matrix holds the sticker's placement and is shared by drawing and dragging. updateFrame sets
 * that matrix once the view has a size, then recomputes the on-screen frame from it, and both
 * onDraw and onTouchEvent call updateFrame before using the frame. A press on the delete circle or
 * inside the frame claims the gesture and is reported to the listener, and later move events shift
 * the matrix by the finger's movement. setBitmap clears the placement, so the next draw or press
 * centres the new bitmap.
 */
package com.example.module_hp_img_paster.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker over the editor's background: draws its bitmap (first centred, at most half the
 * view's shorter side), follows a drag, and in edit mode shows a frame with a delete control on
 * its top-left corner. Touches outside the bitmap pass through to the views below.
 */
public class StickerView extends View {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    private final Matrix mMatrix = new Matrix();
    private final RectF mFrame = new RectF();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDeletePaint = new Paint();
    private final Paint mCrossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of the delete circle: 12 dp in pixels, which is 24 px at density 2.
     */
    private final float mRadius;
    private Bitmap mBitmap;
    private OperationListener mListener;
    private boolean mPlaced;
    private boolean mInEdit;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 12 * density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mFramePaint.setColor(0xFFFFFFFF);
        mDeletePaint.setColor(0xFFE53935);
        mCrossPaint.setStrokeWidth(2 * density);
        mCrossPaint.setColor(0xFFFFFFFF);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // Drops any earlier drag, so the new bitmap is centred again on the next draw or press.
        mPlaced = false;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        mListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        mInEdit = inEdit;
        invalidate();
    }

    // Places the bitmap on first use and returns false while there is nothing to show.
    private boolean updateFrame() {
        // Before layout the width is 0, so nothing is drawn and presses pass through.
        if (mBitmap == null || getWidth() == 0) {
            return false;
        }
        int bw = mBitmap.getWidth();
        int bh = mBitmap.getHeight();
        if (!mPlaced) {
            // Fits the bitmap's longer side to half the view's shorter side but never enlarges it.
            // For a 1080 by 1920 view and an 800 by 600 bitmap, 540 / 800 gives 0.675, so the
            // bitmap is drawn at 540 by 405 and shifted to 270, 757.5. A 200 by 100 bitmap gives
            // 2.7, which is capped to 1.
            float scale = Math.min(1f, Math.min(getWidth(), getHeight()) / 2f / Math.max(bw, bh));
            mMatrix.setScale(scale, scale);
            mMatrix.postTranslate((getWidth() - bw * scale) / 2, (getHeight() - bh * scale) / 2);
            mPlaced = true;
        }
        // Recomputes the frame on every call from the bitmap bounds mapped through the matrix, so
        // it follows each drag.
        mFrame.set(0, 0, bw, bh);
        mMatrix.mapRect(mFrame);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!updateFrame()) {
            return;
        }
        canvas.drawBitmap(mBitmap, mMatrix, null);
        if (mInEdit) {
            float l = mFrame.left, t = mFrame.top, d = mRadius / 2;
            canvas.drawRect(mFrame, mFramePaint);
            // Centres the delete control on the frame's top-left corner, so part of the circle
            // lies outside the frame.
            canvas.drawCircle(l, t, mRadius, mDeletePaint);
            canvas.drawLine(l - d, t - d, l + d, t + d, mCrossPaint);
            canvas.drawLine(l - d, t + d, l + d, t - d, mCrossPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!updateFrame()) {
                    return false;
                }
                // This check runs before the frame check because part of the circle lies outside
                // the frame. The press is consumed without recording its position.
                if (mInEdit && Math.hypot(x - mFrame.left, y - mFrame.top) <= mRadius) {
                    if (mListener != null) {
                        mListener.onDeleteClick();
                    }
                    return true;
                }
                if (!mFrame.contains(x, y)) {
                    // Returning false on the down event gives up the whole gesture, so it reaches
                    // the views below.
                    return false;
                }
                if (mListener != null) {
                    mListener.onEdit(this);
                    mListener.onTop(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves the sticker by the distance since the previous event, whose position is
                // recorded below.
                mMatrix.postTranslate(x - mLastX, y - mLastY);
                invalidate();
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
