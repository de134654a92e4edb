// Stand-in for the Puzzle library's slant layout base (com.xiaopo.flying.puzzle), written from its callers.
package com.xiaopo.flying.puzzle.slant;

import android.graphics.RectF;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/** Cuts areas with slanted lines running from one side of the area's box to the other. */
public abstract class SlantPuzzleLayout extends PuzzleLayout {

    /** A line from the left side at leftRatio of the height to the right side at rightRatio. */
    protected void slantH(int index, float leftRatio, float rightRatio) {
        RectF b = bounds(index);
        cut(index, b.left, b.top + b.height() * leftRatio, b.right, b.top + b.height() * rightRatio);
    }

    /** A line from the top at topRatio of the width to the bottom at bottomRatio. */
    protected void slantV(int index, float topRatio, float bottomRatio) {
        RectF b = bounds(index);
        cut(index, b.left + b.width() * bottomRatio, b.bottom, b.left + b.width() * topRatio, b.top);
    }
}
