/*
 * Slant layout for three photos with two themes, each made of two cuts.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.slant;

public class ThreeSlantLayout extends NumberSlantLayout {
    public ThreeSlantLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 2;
    }

    @Override
    public void layout() {
        // Theme 0 has its own case, and every other value, negatives included, takes the default;
        // each branch makes two calls, which turn one area into three.
        switch (theme) {
            case 0:
                slantV(0, 0.6f, 0.4f);
                slantH(1, 0.4f, 0.6f);
                break;
            default:
                slantV(0, 0.3f, 0.4f);
                slantV(1, 0.5f, 0.6f);
        }
    }
}
