/*
 * Main fragment of the module. It shows a banner ad and turns each value posted to the view
 * model's current type into a navigation. The target is either an explicit activity class inside
 * this module or an ARouter path into other modules.
 */
package com.example.module_hp_lzp;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_lzp.activity.HpImgMattingActivity;
import com.example.module_hp_lzp.activity.HpLaoZhaoPianEditActivity;
import com.example.module_hp_lzp.databinding.FragmentHpLzpMainBinding;

public class HpLzpMainFragment extends BaseMvvmFragment<FragmentHpLzpMainBinding, BaseViewModel> {

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_lzp_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        // Observing with the fragment as owner ties the subscription to its lifecycle.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override

            public void onChanged(Integer type) {
                // 0 means no selection and is ignored; the Integer is unboxed, so a posted null
                // would throw here.
                if (type == 0) return;
                Bundle bundle = new Bundle();
                // Values below 4, for example 2, open the edit screen with that value under
                // "start". Values 4 to 9 each pick one target, and anything above 9 does nothing.
                if(type<4){
                    bundle.putInt("start", type);
                    navigateToWithBundle(HpLaoZhaoPianEditActivity.class, bundle);
                }else if(type==4){
                    ARouter.getInstance().build("/hpPhotoFrame/route/HpPhotoFrameMainActivity").navigation();
                }else if(type==5){
                    navigateTo(HpImgMattingActivity.class);
                }else if(type==6){
                    ARouter.getInstance().build("/hpImgBianXin/route/HpImgBianXinMainActivity").navigation();
                }else if(type==7){
                    ARouter.getInstance().build("/hpAiHuiHua/route/HpAiHuiHuaListActivity").navigation();
                }else if(type==8){
                    ARouter.getInstance().build("/hpImgPingJie/route/HpImgPingJieMainActivity").navigation();
                }else if(type==9){
                    ARouter.getInstance().build("/hpPuzzle/route/HpPuzzleEditActivity").navigation();
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
