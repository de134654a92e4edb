/*
 * Shows each integer item as an image picked by index from Util.xkArr and labels the row with a
 * fixed prefix plus its 1-based position. The selection marker appears only on the row whose
 * layout position equals the public position field.
 */
package com.example.module_hp_photo_frame.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_photo_frame.R;
import com.example.module_hp_photo_frame.utils.Util;

public class HpPhotoFrameXkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public int position=0;

    public HpPhotoFrameXkAdapter() {
        super(R.layout.item_hp_photo_frame_xk);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.item_xk_iv, Util.xkArr[item]);
        helper.setText(R.id.item_xk_tv,"相框"+(helper.getLayoutPosition()+1));
        if (position==helper.getLayoutPosition()){
            helper.setVisible(R.id.item_xk_siv_xz,true);
        }else {
            helper.setVisible(R.id.item_xk_siv_xz,false);
        }
    }
}
