/*
 * Lets the user pick a puzzle template: a horizontal strip of eight group tabs decides which
 * static image list from Util fills a two-column grid, and tapping a grid image opens
 * HpPuzzleEditActivity with that image's type and typePosition. The tab adapter's public position
 * field holds the selection. The tab click handler updates it and then calls initImgData, which
 * replaces mDataList and the grid contents together, so a grid click reads the entry it shows. A
 * banner ad is loaded in initView and destroyed in onDestroy.
 */
package com.example.module_hp_puzzle.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_puzzle.BR;
import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.adapter.HpPuzzleMainImgAdapter;
import com.example.module_hp_puzzle.adapter.HpPuzzleMainTabAdapter;
import com.example.module_hp_puzzle.databinding.ActivityHpPuzzleTypeListBinding;
import com.example.module_hp_puzzle.entity.HpPuzzleMainImgEntity;
import com.example.module_hp_puzzle.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HpPuzzleTypeListActivity extends BaseMvvmActivity<ActivityHpPuzzleTypeListBinding, BaseViewModel> {

    private HpPuzzleMainTabAdapter hpPuzzleMainTabAdapter;
    private HpPuzzleMainImgAdapter hpPuzzleMainImgAdapter;
    /**
     * Holds the same Util list the grid was last given. This empty list is replaced by
     * initImgData(0) at the end of initView, before any grid click can happen.
     */
    private List<HpPuzzleMainImgEntity> mDataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_puzzle_type_list;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Paired with destroyBannerAd in onDestroy.
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        hpPuzzleMainTabAdapter = new HpPuzzleMainTabAdapter();
        binding.puzzleTabRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.puzzleTabRv.setAdapter(hpPuzzleMainTabAdapter);
        hpPuzzleMainTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tab that is already selected does nothing, so the same list is not
                // reloaded and the grid keeps its scroll.
                if (hpPuzzleMainTabAdapter.position == position) return;
                hpPuzzleMainTabAdapter.position = position;
                // A full refresh is needed because both the old and the new tab must redraw their
                // background; convert compares each row with position.
                hpPuzzleMainTabAdapter.notifyDataSetChanged();

                initImgData(position);
            }
        });

        hpPuzzleMainImgAdapter = new HpPuzzleMainImgAdapter();
        binding.puzzleImgRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.puzzleImgRv.setAdapter(hpPuzzleMainImgAdapter);
        hpPuzzleMainImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Both extras come from mDataList, which initImgData set to the list the grid
                // shows, so position indexes the tapped entry.
                bundle.putInt("puzzleType", mDataList.get(position).getType());
                bundle.putInt("puzzleTypePosition", mDataList.get(position).getTypePosition());

                // Navigation happens only when MemberUtils.checkFuncEnable(1, false) returns true;
                // otherwise the tap has no effect here.
                if (MemberUtils.checkFuncEnable(1, false)) {
                    navigateToWithBundle(HpPuzzleEditActivity.class, bundle);
                }

            }
        });
        // Must run after both adapters exist, since it fills the tabs and then the grid.
        initTabData();
    }

    private void initTabData() {
        // Eight labels, one for each case 0 to 7 in initImgData. A tab with no matching case would
        // leave the previous list on screen when tapped.
        List<String> list = Arrays.asList("模板一", "模板二", "模板三", "模板四", "模板五", "模板六", "模板七", "模板八");
        hpPuzzleMainTabAdapter.setNewData(list);

        // Shows group 0 to match the tab adapter's starting position of 0.
        initImgData(0);
    }

    private void initImgData(int position) {
        // A position outside 0 to 7 matches no case, so mDataList keeps its previous list and the
        // grid is reloaded with it.
        switch (position) {
            case 0:
                mDataList = Util.mImgDataList1;
                break;
            case 1:
                mDataList = Util.mImgDataList2;
                break;
            case 2:
                mDataList = Util.mImgDataList3;
                break;
            case 3:
                mDataList = Util.mImgDataList4;
                break;
            case 4:
                mDataList = Util.mImgDataList5;
                break;
            case 5:
                mDataList = Util.mImgDataList6;
                break;
            case 6:
                mDataList = Util.mImgDataList7;
                break;
            case 7:
                mDataList = Util.mImgDataList8;
                break;
        }

        hpPuzzleMainImgAdapter.setNewData(mDataList);
        // Scrolls back to the top so a newly chosen group does not open at the previous group's
        // scroll offset.
        binding.puzzleImgRv.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
