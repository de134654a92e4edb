/*
 * Straight layout for two photos with three themes, matching getThemeCount.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

public class TwoStraightLayout extends NumberStraightLayout {
    public TwoStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 3;
    }

    @Override
    public void layout() {
        // Themes 0 and 1 split into two equal parts; every other theme uses the uneven cut below.
        switch (theme) {
            case 0:
                equal(0, 2, false);
                break;
            case 1:
                equal(0, 2, true);
                break;
            default:
                // 1f keeps the division in float; 1 / 3 in int arithmetic would be 0.
                cutV(0, 1f / 3);
        }
    }
}
