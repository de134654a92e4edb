/*
 * Binds each tab label as text and gives only the row at position the highlighted background.
 */
package com.example.module_hp_puzzle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_puzzle.R;

public class HpPuzzleMainTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int position=0; //选中位置

    public HpPuzzleMainTabAdapter() {
        super(R.layout.item_hp_puzzle_main_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.puzzle_tab_tv,item);
        // The check only runs when a row binds, so the owner must call notifyDataSetChanged after
        // changing position for the highlight to move.
        if(helper.getLayoutPosition()==position){
            helper.setBackgroundRes(R.id.puzzle_tab_tv,R.mipmap.module_hp_puzzle_img6);
        }else{
            helper.setBackgroundRes(R.id.puzzle_tab_tv,0);//去除背景
        }
    }
}
