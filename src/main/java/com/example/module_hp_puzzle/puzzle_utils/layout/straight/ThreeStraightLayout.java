/*
 * Straight layout for three photos with four themes, matching getThemeCount.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

public class ThreeStraightLayout extends NumberStraightLayout {
    public ThreeStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 4;
    }

    @Override
    public void layout() {
        // Themes 0 to 2 have their own cases, and every other value takes the default; the first
        // two split into three at once, while the last two cut once and then split area 1 in two.
        switch (theme) {
            case 0:
                equal(0, 3, false);
                break;
            case 1:
                equal(0, 3, true);
                break;
            case 2:
                cutV(0, 0.5f);
                equal(1, 2, true);
                break;
            default:
                cutH(0, 0.5f);
                equal(1, 2, false);
        }
    }
}
