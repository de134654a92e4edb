package com.example.module_hp_puzzle.puzzle_utils.layout.slant;

import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;

/**
 * A slant layout for a fixed number of photos; theme picks one of its getThemeCount() variants.
 */
public abstract class NumberSlantLayout extends SlantPuzzleLayout {
    protected int theme;

    public NumberSlantLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public abstract int getThemeCount();
}
