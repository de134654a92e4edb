/*
 * Binds each HpPuzzleMainImgEntity to a grid cell by using its getImgUrl value as the cell's
 * background resource.
 */
package com.example.module_hp_puzzle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.entity.HpPuzzleMainImgEntity;

public class HpPuzzleMainImgAdapter extends BaseQuickAdapter<HpPuzzleMainImgEntity, BaseViewHolder> {

    public int position=0; //选中位置

    public HpPuzzleMainImgAdapter() {
        super(R.layout.item_hp_puzzle_main_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpPuzzleMainImgEntity item) {
        // getImgUrl must return a drawable resource id, since it goes where setBackgroundRes
        // expects one.
        helper.setBackgroundRes(R.id.puzzle_tab_img,item.getImgUrl());
    }

}
