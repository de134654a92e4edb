// Stand-in for the Puzzle library's PuzzleLayout (com.xiaopo.flying.puzzle), written from its callers.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout cuts the unit square into convex areas (polygons as x0,y0,x1,y1,...), one per photo.
 * Subclasses make the cuts in layout(); each cut leaves the upper/left part at its index and
 * appends the other part.
 */
public abstract class PuzzleLayout {
    private List<float[]> areas;
    private final List<float[]> lines = new ArrayList<>();

    public abstract void layout();

    public List<float[]> getAreas() {
        if (areas == null) {
            areas = new ArrayList<>();
            areas.add(new float[]{0, 0, 1, 0, 1, 1, 0, 1});
            layout();
        }
        return areas;
    }

    public int getAreaCount() {
        return getAreas().size();
    }

    /** Inner lines as x1,y1,x2,y2 in the unit square. */
    public List<float[]> getLines() {
        getAreas();
        return lines;
    }

    protected RectF bounds(int index) {
        float[] p = areas.get(index);
        RectF r = new RectF(p[0], p[1], p[0], p[1]);
        for (int i = 2; i < p.length; i += 2) r.union(p[i], p[i + 1]);
        return r;
    }

    /** Cuts area index by the line through a and b; the part left of a->b keeps the index. */
    protected void cut(int index, float ax, float ay, float bx, float by) {
        float[] p = areas.get(index);
        List<Float> keep = new ArrayList<>(), rest = new ArrayList<>(), cross = new ArrayList<>();
        int n = p.length / 2;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            float si = side(p[2 * i], p[2 * i + 1], ax, ay, bx, by), sj = side(p[2 * j], p[2 * j + 1], ax, ay, bx, by);
            if (si <= 0) add(keep, p[2 * i], p[2 * i + 1]);
            if (si >= 0) add(rest, p[2 * i], p[2 * i + 1]);
            if (si == 0) add(cross, p[2 * i], p[2 * i + 1]);
            if (si * sj < 0) {
                float t = si / (si - sj);
                float x = p[2 * i] + t * (p[2 * j] - p[2 * i]), y = p[2 * i + 1] + t * (p[2 * j + 1] - p[2 * i + 1]);
                add(keep, x, y);
                add(rest, x, y);
                add(cross, x, y);
            }
        }
        areas.set(index, toArray(keep));
        areas.add(toArray(rest));
        if (cross.size() == 4) lines.add(toArray(cross));
    }

    private static float side(float px, float py, float ax, float ay, float bx, float by) {
        float s = (bx - ax) * (py - ay) - (by - ay) * (px - ax);
        return Math.abs(s) < 1e-6f ? 0 : s;
    }

    private static void add(List<Float> list, float x, float y) {
        list.add(x);
        list.add(y);
    }

    private static float[] toArray(List<Float> list) {
        float[] a = new float[list.size()];
        for (int i = 0; i < a.length; i++) a[i] = list.get(i);
        return a;
    }
}
