/*
 * Straight layout for four photos in three themes, matching getThemeCount.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

public class FourStraightLayout extends NumberStraightLayout {
    public FourStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 3;
    }

    @Override
    public void layout() {
        // Themes 0 and 1 have their own cases, and every other value takes the default; the extra
        // areas are 1 + 1 + 1, then 3, then 1 + 2, each reaching four.
        switch (theme) {
            case 0:
                equal(0, 2, true);
                equal(0, 2, false);
                equal(1, 2, false);
                break;
            case 1:
                equal(0, 4, false);
                break;
            default:
                cutH(0, 0.6f);
                equal(1, 3, false);
        }
    }
}
