package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

/**
 * A straight layout for a fixed number of photos; theme picks one of its getThemeCount() variants.
 */
public abstract class NumberStraightLayout extends StraightPuzzleLayout {
    protected int theme;

    public NumberStraightLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public abstract int getThemeCount();
}
