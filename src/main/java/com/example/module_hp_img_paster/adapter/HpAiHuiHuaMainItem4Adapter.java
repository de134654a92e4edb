/*
 * Fills each grid cell by handing the item string to Glide, which loads it into the cell's only
 * image view.
 */
package com.example.module_hp_img_paster.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_img_paster.R;

/**
 * Picture grid; each item is a picture URL.
 */
public class HpAiHuiHuaMainItem4Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HpAiHuiHuaMainItem4Adapter() {
        super(R.layout.item_hp_ai_hui_hua_main_item4);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.hp_ai_hui_hua_item4_img);
        // Glide replaces any earlier request on a recycled cell's view, so an old picture cannot
        // arrive late in a reused cell.
        Glide.with(imageView).load(item).into(imageView);
    }
}
