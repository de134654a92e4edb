/*
 * Renders each category name and colours the one at position as selected.
 */
package com.example.module_hp_img_paster.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_img_paster.R;

/**
 * Category tabs; the tab at position is highlighted.
 */
public class HpAiHuiHuaMainItem2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared against each row's layout position in convert; changing it redraws nothing until
     * the adapter is notified.
     */
    public int position = 0;

    public HpAiHuiHuaMainItem2Adapter() {
        super(R.layout.item_hp_ai_hui_hua_main_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean selected = helper.getLayoutPosition() == position;
        helper.setText(R.id.hp_ai_hui_hua_item2_tv, item);
        helper.setBackgroundRes(R.id.hp_ai_hui_hua_item2_tv, selected ? R.color.module_hp_img_paster_tab_on : R.color.module_hp_img_paster_tab_off);
        // White text when selected, dark grey otherwise.
        helper.setTextColor(R.id.hp_ai_hui_hua_item2_tv, selected ? 0xFFFFFFFF : 0xFF333333);
    }
}
