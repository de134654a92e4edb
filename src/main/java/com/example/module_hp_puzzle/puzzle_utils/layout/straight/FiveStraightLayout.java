/*
 * Straight layout for five photos with two themes.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

public class FiveStraightLayout extends NumberStraightLayout {
    public FiveStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 2;
    }

    @Override
    public void layout() {
        // Any theme but 0 takes the default; theme 0 adds 1 + 1 + 2 areas, and the default adds
        // one by cutH and three by the four-way split, both reaching five.
        switch (theme) {
            case 0:
                equal(0, 2, true);
                equal(0, 2, false);
                equal(1, 3, false);
                break;
            default:
                cutH(0, 0.5f);
                equal(1, 4, false);
        }
    }
}
