/*
 * Draws each PuzzleLayout as a square preview that cannot be touched and gives the row at index
 * position a different frame from the other rows.
 */
package com.example.module_hp_puzzle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_puzzle.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public class HpPuzzleEditTypeAdapter extends BaseQuickAdapter<PuzzleLayout, BaseViewHolder> {

    public int position = 0; //选中位置

    public HpPuzzleEditTypeAdapter() {
        super(R.layout.item_hp_puzzle_edit_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, PuzzleLayout item) {
        SquarePuzzleView puzzleView = helper.getView(R.id.puzzle);

        // Grid lines and the outer border are drawn and touch is off, so the preview shows the
        // layout's shape and cannot be edited from the list.
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(true);
        puzzleView.setTouchEnable(false);
        puzzleView.setPuzzleLayout(item);

        // This is compared with the layout position only when a row binds, so a caller that
        // changes position must refresh the rows for the old and new selection to redraw.
        if (helper.getLayoutPosition() == position) {
            helper.setBackgroundRes(R.id.item_puzzle_fl, R.drawable.hp_puzzle_biankuan2_shape);
        } else {
            helper.setBackgroundRes(R.id.item_puzzle_fl, R.drawable.hp_puzzle_biankuan1_shape);
        }
    }
}
