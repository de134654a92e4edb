/*
 * Factory that maps a photo count and theme to a concrete slant or straight puzzle layout. The
 * private slant and straight switches each build one new layout per call. getPuzzleLayout chooses
 * between them, and getPuzzleLayouts lists every theme of both by asking a theme-0 instance for
 * its theme count. Themes are not range checked here; each layout's layout() sends unlisted themes
 * to its default branch.
 */
package com.example.module_hp_puzzle.puzzle_utils;

import com.example.module_hp_puzzle.puzzle_utils.layout.slant.NumberSlantLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.slant.ThreeSlantLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.slant.TwoSlantLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.EightStraightLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.FiveStraightLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.FourStraightLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.NineStraightLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.NumberStraightLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.SevenStraightLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.SixStraightLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.ThreeStraightLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.TwoStraightLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /**
     * type 0 is slant (only for 2 and 3 photos; other counts fall back to straight), type 1 is
     * straight. Counts outside 2-9 give null.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        // Only type 0 tries slant; any other type value, not just 1, uses straight.
        if (type == 0) {
            NumberSlantLayout slant = slant(count, theme);
            // Counts 2 and 3 return here; for other counts slant gives null and the code falls
            // through.
            if (slant != null) return slant;
        }
        // null for counts outside 2 to 9.
        return straight(count, theme);
    }

    /** Every theme of every layout for count photos: the slant ones first, then the straight ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        // The theme-0 instance only supplies the theme count. For count 3 the list is 2 slant plus
        // 4 straight, 6 in all, slant first; count 4 gives 3 straight only, and count 1 or 10
        // gives an empty list.
        NumberSlantLayout slant = slant(count, 0);
        // A new instance per theme, so each entry is its own object; a typePosition indexes into
        // this order.
        for (int i = 0; slant != null && i < slant.getThemeCount(); i++) list.add(slant(count, i));
        NumberStraightLayout straight = straight(count, 0);
        for (int i = 0; straight != null && i < straight.getThemeCount(); i++) list.add(straight(count, i));
        return list;
    }

    /**
     * Only 2 and 3 photos have slant layouts.
     */
    private static NumberSlantLayout slant(int count, int theme) {
        switch (count) {
            case 2:
                return new TwoSlantLayout(theme);
            case 3:
                return new ThreeSlantLayout(theme);
            default:
                return null;
        }
    }

    /**
     * Covers 2 to 9 photos.
     */
    private static NumberStraightLayout straight(int count, int theme) {
        switch (count) {
            case 2:
                return new TwoStraightLayout(theme);
            case 3:
                return new ThreeStraightLayout(theme);
            case 4:
                return new FourStraightLayout(theme);
            case 5:
                return new FiveStraightLayout(theme);
            case 6:
                return new SixStraightLayout(theme);
            case 7:
                return new SevenStraightLayout(theme);
            case 8:
                return new EightStraightLayout(theme);
            case 9:
                return new NineStraightLayout(theme);
            default:
                return null;
        }
    }
}
