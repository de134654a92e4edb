/*
 * Straight layout for eight photos with two themes; the second theme repeats the first's three
 * calls with each flag flipped.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

public class EightStraightLayout extends NumberStraightLayout {
    public EightStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 2;
    }

    @Override
    public void layout() {
        // Theme 0 has its own case, and every other value takes the default; in both, the parts 2,
        // 4 and 4 add 1 + 3 + 3 areas to the first, giving eight.
        switch (theme) {
            case 0:
                equal(0, 2, true);
                equal(0, 4, false);
                equal(1, 4, false);
                break;
            default:
                equal(0, 2, false);
                equal(0, 4, true);
                equal(1, 4, true);
        }
    }
}
