/*
 * Builds eight static lists of entities for the puzzle template screen, one list for each layout
 * type from 2 to 9. They are built once, at class load. Each list gets one entry for every layout
 * PuzzleUtils reports for that type, pairing a preview drawable with the type and the layout's
 * index.
 */
package com.example.module_hp_puzzle.utils;

import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.entity.HpPuzzleMainImgEntity;
import com.example.module_hp_puzzle.puzzle_utils.PuzzleUtils;

import java.util.ArrayList;
import java.util.List;

/** The eight template groups: group N holds every layout for N + 1 photos. */
public class Util {
    /**
     * Declared before the lists because static fields initialise in source order, and group reads
     * this array.
     */
    private static final int[] IMGS = {
            R.drawable.a_dome_1, R.drawable.a_dome_2, R.drawable.a_dome_3,
            R.drawable.a_dome_4, R.drawable.a_dome_5, R.drawable.a_dome_6,
            R.drawable.a_dome_7, R.drawable.a_dome_8, R.drawable.a_dome_9
    };

    public static List<HpPuzzleMainImgEntity> mImgDataList1 = group(2);
    public static List<HpPuzzleMainImgEntity> mImgDataList2 = group(3);
    public static List<HpPuzzleMainImgEntity> mImgDataList3 = group(4);
    public static List<HpPuzzleMainImgEntity> mImgDataList4 = group(5);
    public static List<HpPuzzleMainImgEntity> mImgDataList5 = group(6);
    public static List<HpPuzzleMainImgEntity> mImgDataList6 = group(7);
    public static List<HpPuzzleMainImgEntity> mImgDataList7 = group(8);
    public static List<HpPuzzleMainImgEntity> mImgDataList8 = group(9);

    private static List<HpPuzzleMainImgEntity> group(int type) {
        List<HpPuzzleMainImgEntity> list = new ArrayList<>();
        int size = PuzzleUtils.getPuzzleLayouts(type).size();
        for (int i = 0; i < size; i++) {
            // Previews cycle through the nine drawables starting at the type's offset: type 2 with
            // index 7 gives (2 + 7) % 9 = 0, the first drawable.
            list.add(new HpPuzzleMainImgEntity(IMGS[(type + i) % IMGS.length], type, i));
        }
        return list;
    }
}
