/*
 * Straight layout for seven photos with two themes.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

public class SevenStraightLayout extends NumberStraightLayout {
    public SevenStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 2;
    }

    @Override
    public void layout() {
        // Any theme but 0 takes the default; theme 0 adds 1 + 2 + 3 areas, and the default adds
        // one by cutV, then 2 and 3, both reaching seven.
        switch (theme) {
            case 0:
                equal(0, 2, true);
                equal(0, 3, false);
                equal(1, 4, false);
                break;
            default:
                cutV(0, 0.5f);
                equal(0, 3, true);
                equal(1, 4, true);
        }
    }
}
