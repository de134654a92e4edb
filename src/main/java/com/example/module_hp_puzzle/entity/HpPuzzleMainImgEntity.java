package com.example.module_hp_puzzle.entity;

/**
 * One template: imgUrl is its drawable, type its photo count and typePosition its index in
 * PuzzleUtils.getPuzzleLayouts(type).
 */
public class HpPuzzleMainImgEntity {
    private final int imgUrl;
    private final int type;
    private final int typePosition;

    public HpPuzzleMainImgEntity(int imgUrl, int type, int typePosition) {
        this.imgUrl = imgUrl;
        this.type = type;
        this.typePosition = typePosition;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public int getTypePosition() {
        return typePosition;
    }
}
