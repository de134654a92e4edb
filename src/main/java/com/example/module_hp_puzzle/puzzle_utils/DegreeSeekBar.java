/*
 * Custom View that draws a degree ruler centred on currentDegrees and turns horizontal drags into
 * whole-degree steps. Each setter stores a value or color and calls invalidate so that onDraw
 * repaints. onTouchEvent adds finger movement into dragged and spends each full spacing as one
 * step, clamped to the range.
 */
package com.example.module_hp_puzzle.puzzle_utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;

/**
 * A horizontal scale of whole degrees: dragging it left raises the value, right lowers it, within
 * the range. The listener hears the start, every changed value and the end of a drag.
 */
public class DegreeSeekBar extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int currentDegrees);

        void onScrollEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 10dp in pixels: the gap between neighbouring ticks and the drag distance of one degree.
     */
    private final float spacing;
    /**
     * The range defaults to -45 to 45, and the current value starts at 0.
     */
    private int minDegrees = -45, maxDegrees = 45, currentDegrees;
    private int pointColor = Color.DKGRAY, textColor = Color.GRAY, centerTextColor = Color.BLACK;
    private ScrollingListener scrollingListener;
    /**
     * lastX is the previous touch X; dragged holds pixels not yet worth a full step.
     */
    private float lastX, dragged;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spacing = 10 * density;
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPointColor(@ColorRes int color) {
        // Takes a color resource id, not an ARGB value, and resolves it through the context.
        pointColor = getContext().getColor(color);
        invalidate();
    }

    public void setTextColor(@ColorRes int color) {
        textColor = getContext().getColor(color);
        invalidate();
    }

    public void setCenterTextColor(@ColorRes int color) {
        centerTextColor = getContext().getColor(color);
        invalidate();
    }

    public void setCurrentDegrees(int degrees) {
        // Not clamped, unlike setDegreeRange; a value outside the range is drawn as given.
        currentDegrees = degrees;
        invalidate();
    }

    public void setDegreeRange(int min, int max) {
        minDegrees = min;
        maxDegrees = max;
        // Pulls the current value into the new range; with current 50 and range -45 to 45 it
        // becomes 45.
        currentDegrees = Math.max(min, Math.min(max, currentDegrees));
        invalidate();
    }

    public void setScrollingListener(ScrollingListener scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pointer sits at the horizontal centre; ticks rise from a baseline at three quarters
        // of the height.
        float cx = getWidth() / 2f, baseY = getHeight() * 0.75f;
        paint.setStrokeWidth(2);
        for (int d = minDegrees; d <= maxDegrees; d++) {
            // Ticks are placed relative to the current value: with spacing 20px and current 10,
            // degree 20 lands 200px right of centre.
            float x = cx + (d - currentDegrees) * spacing;
            // Ticks outside the view are skipped.
            if (x < 0 || x > getWidth()) continue;
            // Every fifth degree gets a longer tick.
            float len = d % 5 == 0 ? spacing * 1.2f : spacing * 0.6f;
            paint.setColor(textColor);
            canvas.drawLine(x, baseY - len, x, baseY, paint);
            // Labels appear every ten degrees, except at the current value, where the centre label
            // is drawn instead.
            if (d % 10 == 0 && d != currentDegrees) canvas.drawText(String.valueOf(d), x, baseY - spacing * 1.6f, paint);
        }
        paint.setColor(pointColor);
        paint.setStrokeWidth(4);
        canvas.drawLine(cx, baseY - spacing * 1.6f, cx, baseY + spacing * 0.4f, paint);
        paint.setColor(centerTextColor);
        canvas.drawText(currentDegrees + "°", cx, baseY - spacing * 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragged = 0;
                if (scrollingListener != null) scrollingListener.onScrollStart();
                // Returning true on down keeps the later move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastX minus X is positive when the finger moves left, so a left drag raises the
                // value.
                dragged += lastX - event.getX();
                lastX = event.getX();
                // The int cast truncates toward zero: with spacing 20, dragged 47 gives 2 steps
                // and leaves 7, and -47 gives -2 and leaves -7.
                int steps = (int) (dragged / spacing);
                if (steps == 0) return true;
                // The steps are consumed even when clamping stops the value at an end, so dragging
                // past a limit does not build up.
                dragged -= steps * spacing;
                int degrees = Math.max(minDegrees, Math.min(maxDegrees, currentDegrees + steps));
                // The listener hears only real changes.
                if (degrees != currentDegrees) {
                    currentDegrees = degrees;
                    invalidate();
                    if (scrollingListener != null) scrollingListener.onScroll(currentDegrees);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the scroll just like up.
                if (scrollingListener != null) scrollingListener.onScrollEnd();
                return true;
        }
        // Other actions go to View's default handling.
        return super.onTouchEvent(event);
    }
}
