/*
 * Straight layout for six photos with two themes.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

public class SixStraightLayout extends NumberStraightLayout {
    public SixStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 2;
    }

    @Override
    public void layout() {
        // Any theme but 0 takes the default; theme 0 adds 1 + 2 + 2 areas, and the default adds 2
        // and then 1 for each of three areas, both reaching six.
        switch (theme) {
            case 0:
                equal(0, 2, true);
                equal(0, 3, false);
                equal(1, 3, false);
                break;
            default:
                equal(0, 3, true);
                equal(0, 2, false);
                equal(1, 2, false);
                equal(2, 2, false);
        }
    }
}
