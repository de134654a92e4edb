/*
 * Shows a horizontal strip of fixed category names above a two-column grid of image URLs for the
 * chosen category, all read from a JSON array fetched over HTTP. The HttpService handler runs on
 * the main looper and passes the response body to initDataJson. initDataJson stores the body in
 * the shared HpImgPasterUtils.jsonData, parses it, fills the strip and fills the grid for the
 * category index given in the "position" extra. Strip taps are refused until jsonArray is set.
 * Grid taps pass the chosen URL as "path" to HpImgPasterEditActivity. A banner ad is loaded in
 * initView and destroyed in onDestroy.
 */
package com.example.module_hp_img_paster.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_paster.BR;
import com.example.module_hp_img_paster.R;
import com.example.module_hp_img_paster.adapter.HpAiHuiHuaMainItem2Adapter;
import com.example.module_hp_img_paster.adapter.HpAiHuiHuaMainItem4Adapter;
import com.example.module_hp_img_paster.databinding.ActivityHpAiHuiHuaListBinding;
import com.example.module_hp_img_paster.util.HpImgPasterUtils;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/hpAiHuiHua/route/HpAiHuiHuaListActivity")
public class HpAiHuiHuaListActivity extends BaseMvvmActivity<ActivityHpAiHuiHuaListBinding, BaseViewModel> {

    /**
     * Maps a strip index to an index in jsonArray; here they are equal, so strip position 3 reads
     * jsonArray.get(3). It must have at least as many entries as list2Name.
     */
    private int[] list2Position = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    /**
     * Labels shown in the strip, in the same order as list2Position.
     */
    private String[] list2Name = {
            "今日热门", "风景", "雪景", "相框", "玄幻", "植物", "全家福", "古风", "豪车", "情侣"
    };
    private List<String> mDataList2;
    private List<String> mDataList3;
    private HpAiHuiHuaMainItem2Adapter hpAiHuiHuaMainItem2Adapter;
    private HpAiHuiHuaMainItem4Adapter hpAiHuiHuaMainItem4Adapter;
    /**
     * Stays null until a response parses; the strip click handler checks it before indexing.
     */
    private JSONArray jsonArray;
    private int maxLength = 100;
    /**
     * Category index taken from the intent extra, used both for the initial highlight and the
     * initial grid contents.
     */
    private int firstPosition = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ai_hui_hua_list;
    }

    @Override
    protected int initBR(){
        return BR._all;
    }

    @Override
    protected void initView() {
        //设置状态栏
        BaseUtils.setStatusBar(this, Color.WHITE);

        AdUtils.getInstance().loadBannerAd(this,binding.bannerContainer);

        try {
            // If there are no extras the exception is swallowed and firstPosition stays 0.
            firstPosition = getIntent().getExtras().getInt("position");
        } catch (Exception e){
        }

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //绑定 RecyclerView Item1
        hpAiHuiHuaMainItem2Adapter = new HpAiHuiHuaMainItem2Adapter();
        binding.huiHuaListRv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.huiHuaListRv1.setAdapter(hpAiHuiHuaMainItem2Adapter);
        // Set before any data arrives, so that when initData2 fills the strip the passed-in item
        // is already the highlighted one.
        hpAiHuiHuaMainItem2Adapter.position = firstPosition;
        hpAiHuiHuaMainItem2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Until the response is parsed there is nothing to index, so the tap shows a toast
                // instead of moving the highlight.
                if (jsonArray == null) {
                    Toaster.show("网络资源加载未完成，请稍等...");
                    return;
                }
                hpAiHuiHuaMainItem2Adapter.position = position;
                // Redraws the whole strip so the old highlight is cleared as well as the new one
                // drawn.
                hpAiHuiHuaMainItem2Adapter.notifyDataSetChanged();
                initData3(list2Position[position]);
                // The grid now holds a new list, so it is scrolled back to its first item.
                binding.huiHuaListRv2.scrollToPosition(0);
            }
        });

        //绑定 RecyclerView Item2
        hpAiHuiHuaMainItem4Adapter = new HpAiHuiHuaMainItem4Adapter();
        binding.huiHuaListRv2.setLayoutManager(new GridLayoutManager(this, 2));
        binding.huiHuaListRv2.setAdapter(hpAiHuiHuaMainItem4Adapter);
        hpAiHuiHuaMainItem4Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // mDataList3 is the same list given to the grid adapter, so the tapped position
                // picks the matching full URL.
                bundle.putString("path", mDataList3.get(position));
                if (MemberUtils.checkFuncEnable(1, false)) {
                    navigateToWithBundle(HpImgPasterEditActivity.class,bundle);
                }
            }
        });

        // Bound to the main looper so handleMessage runs on the UI thread, where the adapters are
        // updated; only messages with what == 1 are read, and their body is under the "msg" key.
        HttpService httpService = new HttpService(HpImgPasterUtils.HTTPS_URL, new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    initDataJson(bundle.getString("msg"));
                }
            }
        });
        httpService.start();
    }


    private void initDataJson(String json) {
        // Stored before parsing; initData3 reads this shared field to skip an empty response.
        HpImgPasterUtils.jsonData = json;
        try {
            // If parsing throws, jsonArray keeps its old value and neither list is filled.
            jsonArray = new JSONArray(HpImgPasterUtils.jsonData);
            initData2();
            initData3(list2Position[firstPosition]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData2() {
        mDataList2 = new ArrayList<>();
        for (int i = 0; i < list2Name.length; ++i) {
            mDataList2.add(list2Name[i]);
        }
        hpAiHuiHuaMainItem2Adapter.setNewData(mDataList2);
    }

    private void initData3(int position) {
        // An empty response has nothing to show, so the grid is left as it was.
        if (HpImgPasterUtils.jsonData.equals("")) {
            return;
        }
        mDataList3 = new ArrayList<>();
        try {
            // Each array element is an object whose "sub" array holds paths; each path is prefixed
            // with HTTPS_PREFIX_URL, so an entry "a.jpg" becomes HTTPS_PREFIX_URL + "a.jpg". On a
            // JSON error the entries added so far are still handed to the adapter.
            JSONObject jo = (JSONObject) jsonArray.get(position);
            JSONArray jsonArray2 = jo.getJSONArray("sub");
            for (int i = 0; i < jsonArray2.length(); ++i) {
                mDataList3.add(HpImgPasterUtils.HTTPS_PREFIX_URL + jsonArray2.getString(i));
            }
            // Shuffled each time a category is loaded, so the grid order differs between taps.
            Collections.shuffle(mDataList3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hpAiHuiHuaMainItem4Adapter.setNewData(mDataList3);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
