/*
 * Shows a static explanation screen whose content comes from its layout, with a white status bar
 * and a back arrow that finishes the activity.
 */
package com.example.module_hp_lzp.activity;

import android.graphics.Color;
import android.view.View;

import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_lzp.BR;
import com.example.module_hp_lzp.R;
import com.example.module_hp_lzp.databinding.ActivityHpLaoZhaoPianExplainBinding;

public class HpLaoZhaoPianExplainActivity extends BaseMvvmActivity<ActivityHpLaoZhaoPianExplainBinding, BaseViewModel> {

    private int start;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_lao_zhao_pian_explain;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    /**
     * Only styles the status bar and wires back navigation; no intent data is read here.
     */
    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, Color.WHITE);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
