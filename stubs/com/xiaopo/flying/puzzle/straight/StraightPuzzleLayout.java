// Stand-in for the Puzzle library's straight layout base (com.xiaopo.flying.puzzle), written from its callers.
package com.xiaopo.flying.puzzle.straight;

import android.graphics.RectF;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/** Cuts areas with horizontal and vertical lines. */
public abstract class StraightPuzzleLayout extends PuzzleLayout {

    /** A horizontal line at ratio of the area's height; the upper part keeps the index. */
    protected void cutH(int index, float ratio) {
        RectF b = bounds(index);
        float y = b.top + b.height() * ratio;
        cut(index, b.left, y, b.right, y);
    }

    /** A vertical line at ratio of the area's width; the left part keeps the index. */
    protected void cutV(int index, float ratio) {
        RectF b = bounds(index);
        float x = b.left + b.width() * ratio;
        cut(index, x, b.bottom, x, b.top);
    }

    /** Equal rows (horizontal) or columns; the new parts are appended in order. */
    protected void equal(int index, int parts, boolean rows) {
        for (int k = parts; k > 1; k--) {
            if (rows) cutH(index, 1f / k); else cutV(index, 1f / k);
            index = getAreas().size() - 1;
        }
    }
}
