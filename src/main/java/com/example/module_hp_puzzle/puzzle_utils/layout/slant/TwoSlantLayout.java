/*
 * Slant layout for two photos with two themes, each made of a single cut.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.slant;

public class TwoSlantLayout extends NumberSlantLayout {
    public TwoSlantLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 2;
    }

    @Override
    public void layout() {
        // Any theme other than 0 takes the default; each branch makes one call, which turns one
        // area into two.
        switch (theme) {
            case 0:
                slantV(0, 0.6f, 0.4f);
                break;
            default:
                slantH(0, 0.4f, 0.6f);
        }
    }
}
