/*
 * Lets the user pick one photo, sends it as base64 to a remote image API, shows the returned image
 * and saves it to storage. The submit button has two states held in btType: picking a photo sets 1
 * (submit) and fills base64, and a successful response sets 2 (save) and fills newBitmap. The
 * "start" extra picks the title and whether one request (ConvertPhoto) runs or two chained
 * requests (ConvertPhoto, then EnhancePhoto). A daily quota is kept in MMKV, and the network
 * callbacks update these fields from a background thread.
 */
package com.example.module_hp_lzp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseLoadProgressDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.MmkvUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_ping_jie.HpImgPingJieMainActivity;
import com.example.module_hp_lzp.BR;
import com.example.module_hp_lzp.R;
import com.example.module_hp_lzp.databinding.ActivityHpLaoZhaoPianEditBinding;
import com.example.module_hp_lzp.util.HpLaoZhaoPianUtils;
import com.example.module_hp_lzp.util.HpQuTuUtils;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HpLaoZhaoPianEditActivity extends BaseMvvmActivity<ActivityHpLaoZhaoPianEditBinding, BaseViewModel> {

    /**
     * Indexes titleArr, so the titled values are 1 to 3. Value 1 runs a single request; any other
     * value runs the chained pair.
     */
    private int start = 1;
    private OkHttpClient mOkHttpClient;
    private String[] titleArr = {"","普通修复","强化修复", "黑白照片修复"};

    /**
     * Written by the network callbacks on a background thread and read by the submit click on the
     * UI thread.
     */
    private int btType = 1; // 1开始修复 2 下载图片
    private BaseLoadProgressDialog loadDialog;
    /**
     * Stays empty until a picked photo is decoded, and submit refuses to run while it is empty.
     */
    private String base64 = "";
    private Bitmap newBitmap;
    /**
     * Holds the image returned by the first request, used as the input of the second request in
     * chained mode.
     */
    private String type1Base64 = "";
    /**
     * numCurrent counts today's counted requests against the numTotal limit; day is derived from
     * nowSeconds (epoch seconds) and tells one day's count from another.
     */
    private int numCurrent,nowSeconds,numTotal,day;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_lao_zhao_pian_edit;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    @Override
    protected void initView() {
        // 加载横幅广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        BaseUtils.setStatusBar(this, Color.WHITE);

        loadDialog = new BaseLoadProgressDialog(mContext, "请等待...");

        // With no extras the bundle is null and the exception is swallowed, so start keeps 1 and
        // the title keeps its layout text. A missing key gives 0 and an empty title.
        try {
            Bundle bundle = getIntent().getExtras();
            start = bundle.getInt("start");
            binding.customsTbTitle.setText(titleArr[start]);
        }catch (Exception e){}

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Limit read from storage, 20 when nothing was saved.
        numTotal = MmkvUtils.get("HSAPIKEY",20);
        nowSeconds = (int) (new Date().getTime() / 1000);
        day = Integer.parseInt(BaseUtils.formatTime(nowSeconds,"D"));
        int hpCurrentDay = MmkvUtils.get("hpCurrentDayHs",0);
        // The counter resets when the stored day differs, e.g. stored 40 and today 41 gives
        // numCurrent 0. The stored day itself is written only after a successful request.
        if (hpCurrentDay != day){
            numCurrent = 0;
            MmkvUtils.save("numCurrentHs",0);
        }else {
            numCurrent = MmkvUtils.get("numCurrentHs",0);
        }

        binding.selectBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission(1);
            }
        });

        binding.explainBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("start",start);
                navigateToWithBundle(HpLaoZhaoPianExplainActivity.class,bundle);
            }
        });

        binding.submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btType == 1){
                    if(base64.isEmpty()){
                        Toaster.show("请先选择图片，图片大小不能大于5M");
                        return;
                    }
                    // The submit runs only if the membership check calls this action back.
                    MemberUtils.checkFuncEnableV2((Activity) mContext, 1, new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            // start 1 converts once; start 2 or 3 converts and then enhances.
                            if(start == 1){
                                submitTask1(1);
                            }else {
                                submitTask1(2);
                            }
                        }
                    });
                }else if(btType == 2){
                    getPermission(2);
                }
            }
        });

    }

    /**
     * Runs the first request; type 2 chains into submitTask2 on success. The quota check happens
     * before the dialog shows, so a refused call leaves no dialog open.
     */
    private void submitTask1(int type){
        // With numTotal 20 and numCurrent 20 the call is refused without any request.
        if (numCurrent >= numTotal){
            Toaster.show("今日任务配额已用完，请明天再来吧。");
            return;
        }
        loadDialog.show();
        // One timestamp feeds both the X-Date header and the signature, so they must match.
        String time = HpLaoZhaoPianUtils.GetUTCTime(1).toString();

        mOkHttpClient = new OkHttpClient();
        //表单提交
        RequestBody UrlencodeBody = new FormBody.Builder().add("image_base64", base64).build();
        // Used only to hash the body. It carries the same form body and URL as the request that is
        // sent, so the hash matches what the server receives.
        Request Urlrequest = new Request.Builder().url(HpLaoZhaoPianUtils.apiurl + "?Action=ConvertPhoto&Version=2020-08-26").post(UrlencodeBody).build();

        // If hashing throws, payload stays empty and is still signed and sent.
        String payload = "";
        try {
            payload = HpLaoZhaoPianUtils.hashSHA256(HpLaoZhaoPianUtils.getBytes(Urlrequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The signature covers the time, the body hash and the action name, which must match the
        // Action in the URL.
        String auth = HpLaoZhaoPianUtils.authSign(time, payload, "ConvertPhoto");

        Request Taskrequest = new Request.Builder()
                .addHeader("X-Date", time)
                .addHeader("Authorization", auth)
                .addHeader("Host", "visual.volcengineapi.com")
                .addHeader("X-Content-Sha256", payload)
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=ConvertPhoto&Version=2020-08-26")
                .post(UrlencodeBody)
                .build();

        // Callbacks run on an OkHttp background thread. The view changes are posted with
        // runOnUiThread.
        mOkHttpClient.newCall(Taskrequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on a background thread, so only the toast and dialog are touched here.
                Toaster.show("创建任务失败，请检查网络并重试");
                loadDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result.
                String result = response.body().string();
                try {
                    JSONObject TaskResJson = new JSONObject(result);
                    // Only code 10000 counts as success; any other code shows the server's
                    // message.
                    if (TaskResJson.getInt("code") == 10000) {
                        JSONObject jsonData = TaskResJson.getJSONObject("data");
                        // The count and day are stored only on success. In chained mode only this
                        // first request is counted: start 2 uses two requests but adds 1.
                        numCurrent = numCurrent + 1;
                        MmkvUtils.save("numCurrentHs",numCurrent);
                        MmkvUtils.save("hpCurrentDayHs",day);
                        if(type == 2){
                            type1Base64 = jsonData.getString("image");
                            // The dialog stays open here; submitTask2 dismisses it when the second
                            // request ends.
                            submitTask2();
                        }else {
                            newBitmap = HpQuTuUtils.base64ToBitmap(jsonData.getString("image"));
                            // Switches the button to saving before the label changes on the UI
                            // thread.
                            btType = 2;
                            Toaster.show("处理成功，可下载图片到本地");
                            loadDialog.dismiss();
                            // View and Glide calls must run on the UI thread, so they are posted
                            // from the callback thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.submitBt.setText("下载图片");
                                    Glide.with(mContext).load(newBitmap).into(binding.detailImg);
                                }
                            });
                        }
                    } else {
                        Toaster.show("创建任务失败：" + TaskResJson.getString("message"));
                        loadDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("创建任务失败，请检查网络并重试");
                    loadDialog.dismiss();
                }
            }
        });
    }
    /**
     * Second stage of chained mode. It signs and posts type1Base64 the same way as the first
     * request, but with the EnhancePhoto action, and it neither checks nor adds to the quota.
     */
    private void submitTask2(){
        String time = HpLaoZhaoPianUtils.GetUTCTime(1).toString();
        mOkHttpClient = new OkHttpClient();

        //表单提交
        RequestBody UrlencodeBody = new FormBody.Builder().add("image_base64", type1Base64).build();
        Request Urlrequest = new Request.Builder().url(HpLaoZhaoPianUtils.apiurl + "?Action=EnhancePhoto&Version=2020-08-26").post(UrlencodeBody).build();

        String payload = "";
        try {
            payload = HpLaoZhaoPianUtils.hashSHA256(HpLaoZhaoPianUtils.getBytes(Urlrequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String auth = HpLaoZhaoPianUtils.authSign(time, payload, "EnhancePhoto");

        Request Taskrequest = new Request.Builder()
                .addHeader("X-Date", time)
                .addHeader("Authorization", auth)
                .addHeader("Host", "visual.volcengineapi.com")
                .addHeader("X-Content-Sha256", payload)
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=EnhancePhoto&Version=2020-08-26")
                .post(UrlencodeBody)
                .build();

        mOkHttpClient.newCall(Taskrequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toaster.show("创建任务失败，请检查网络并重试");
                loadDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject TaskResJson = new JSONObject(result);
                    if (TaskResJson.getInt("code") == 10000) {
                        JSONObject jsonData = TaskResJson.getJSONObject("data");
                        // The enhanced image replaces newBitmap, which the save path writes out.
                        newBitmap = HpQuTuUtils.base64ToBitmap(jsonData.getString("image"));
                        btType = 2;
                        Toaster.show("处理成功，可下载图片到本地");
                        loadDialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.submitBt.setText("下载图片");
                                Glide.with(mContext).load(newBitmap).into(binding.detailImg);
                            }
                        });
                    } else {
                        Toaster.show("创建任务失败：" + TaskResJson.getString("message"));
                        loadDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("创建任务失败，请检查网络并重试");
                    loadDialog.dismiss();
                }
            }
        });
    }

    /**
     * Asks for storage read and write, then type 1 opens the picker and any other type saves
     * newBitmap. On denial neither runs.
     */
    private void getPermission(int type){
        // 检查读文件和写入文件权限是否被允许
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来读写图片，请确认是否同意申请？", "同意", "拒绝");
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            if(type == 1){
                                selectImg();
                            }else {
                                try {
                                    // Reached only with btType 2, which is set only after a result
                                    // bitmap was stored.
                                    HpImgPingJieMainActivity.saveBitmap2File(mContext,newBitmap,null,".jpg");
                                } catch (IOException e) {
                                    Toaster.show("保存失败");
                                }
                            }
                        }else{
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    /**
     * 选择图片
     */
    private void selectImg() {
        // Single still image with no camera and a cap of 1024*1024*5 = 5,242,880 bytes, the 5M
        // named in the submit toast. On API 29 the cache goes under app-specific storage,
        // otherwise under external storage. The last start argument is the result code that
        // onActivityResult checks.
        new ImagePicker.Builder()
                .isSinglePick(true)
                .setSelectGif(false)
                .needCamera(false)
                .maxImageSize(1024 * 1024 * 5)
                .showTime(true)
                .selectMode(100)
                .cachePath((Build.VERSION.SDK_INT == 29 ? getExternalFilesDir("") : Environment.getExternalStorageDirectory()) + "/strike/file/")
                .builder()
                .start(this, 200, 19901026);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code passed to the picker, not the request code 200.
        if (resultCode == 19901026) {
            ArrayList<Media> media = data.getParcelableArrayListExtra("select_result");
            Uri uri;
            // On Android Q the picker returns a content URI string; before that, a file path is
            // wrapped as a file URI.
            if (AndroidQUtil.isAndroidQ()) {
                uri = Uri.parse(media.get(0).fileUri);
            } else {
                uri = Uri.fromFile(new File(media.get(0).path));
            }
            // Try-with-resources closes the stream even when decoding fails.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap mBitmap = BitmapFactory.decodeStream(in);
                Glide.with(this).load(mBitmap).into(binding.detailImgOld);
                // Encodes the decoded bitmap, not the original file bytes, so the uploaded size
                // can differ from the picked file.
                base64 = HpQuTuUtils.bitmapToBase64(mBitmap);
                Glide.with(this).load(mBitmap).into(binding.detailImg);
                // A new pick always returns the button to submit mode, even after a result was
                // produced.
                btType = 1;
                binding.submitBt.setText("开始修复");
                binding.detailText.setVisibility(View.GONE);
                binding.detailImg.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁横幅广告
        AdUtils.getInstance().destroyBannerAd();
    }
}
