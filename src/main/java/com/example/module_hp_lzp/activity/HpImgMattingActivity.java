/*
 * Screen that cuts the foreground out of a picked image through a remote segmentation API and lets
 * the user save the result. Picking runs through a storage permission request and an image picker,
 * and the picked image is decoded and kept as a base64 string. Submitting checks membership, then
 * a daily quota, then posts a signed form request whose JSON reply carries the foreground as
 * base64. btType switches the single action button between submitting and saving, and a per-day
 * counter in MMKV limits how many successful requests are made.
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
import android.os.Environment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.example.module_hp_lzp.databinding.ActivityHpImgMattingBinding;
import com.example.module_hp_lzp.util.HpLaoZhaoPianUtils;
import com.example.module_hp_lzp.util.HpQuTuUtils;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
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
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/hpLzp/route/HpImgMattingActivity")
public class HpImgMattingActivity extends BaseMvvmActivity<ActivityHpImgMattingBinding, BaseViewModel> {
    /**
     * Empty until an image has been picked; submit refuses to run while it is empty.
     */
    private String base64 = "";
    private OkHttpClient mOkHttpClient;
    /**
     * numTotal is the daily limit, numCurrent is the count of successes for the stored day, and
     * day is the current day value used as that day key.
     */
    private int numTotal, numCurrent, day;
    private int nowSeconds;
    private BaseLoadProgressDialog loadDialog;
    private Bitmap newBitmap;
    /**
     * 1: the button submits the picked image; 2: it saves newBitmap. Set to 2 after a successful
     * reply and back to 1 on each new pick.
     */
    private int btType=1;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_img_matting;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        loadDialog = new BaseLoadProgressDialog(mContext, "请等待...");
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The limit is read from storage with 20 as default.
        numTotal = MmkvUtils.get("HSKTAPIKEY", 20);
        nowSeconds = (int) (new Date().getTime() / 1000);
        day = Integer.parseInt(BaseUtils.formatTime(nowSeconds, "D"));
        // The stored day is only written on a successful reply, so the counter resets whenever no
        // success has been recorded for today's day value.
        if (MmkvUtils.get("hpCurrentDayHskt", 0) != day) {
            numCurrent = 0;
            MmkvUtils.save("numCurrentHskt", numCurrent);
        } else {
            numCurrent = MmkvUtils.get("numCurrentHskt", 0);
        }
        binding.selectBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission(1);
            }
        });
        binding.submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(btType==1){
                    if (base64.isEmpty()) {
                        Toaster.show("请先选择图片，图片大小不能大于5M");
                        return;
                    }
                    // submitTask is only reached through the callback handed to
                    // MemberUtils.checkFuncEnableV2.
                    MemberUtils.checkFuncEnableV2((Activity) mContext, 3, new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            submitTask();
                        }
                    });
                }else if(btType==2){
                    getPermission(2);
                }
            }
        });
    }

    private void submitTask() {
        // With the default limit of 20, every further submit stops here after 20 successes on the
        // same day.
        if (numCurrent >= numTotal) {
            Toaster.show("今日任务配额已用完，请明天再来吧。");
            return;
        }
        loadDialog.show();
        String timestamp = HpLaoZhaoPianUtils.GetUTCTime(1).toString();
        //创建任务
        mOkHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("image_base64", base64)
                .add("return_foreground_image", "1")
                .build();
        // This first request is built only so its body can be hashed; the request actually sent is
        // rebuilt below with the same URL and body plus the signing headers.
        Request requestTG = new Request.Builder().url(HpLaoZhaoPianUtils.apiurl + "?Action=GeneralSegment&Version=2020-08-26").post(body).build();


        String hexDigest = "";
        try {
            hexDigest = HpLaoZhaoPianUtils.hashSHA256(HpLaoZhaoPianUtils.getBytes(requestTG));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // authSign is given the same timestamp and digest that go into the X-Date and
        // X-Content-Sha256 headers.
        String authorization = HpLaoZhaoPianUtils.authSign(timestamp, hexDigest, "GeneralSegment");
        Request request = new Request.Builder()//创建Request 对象。
                .addHeader("X-Date", timestamp)
                .addHeader("Authorization", authorization)
                .addHeader("Host", "visual.volcengineapi.com")
                .addHeader("X-Content-Sha256", hexDigest)
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=GeneralSegment&Version=2020-08-26").post(body)
                .build();
        // enqueue runs the callbacks on an OkHttp worker thread, which is why view updates below
        // go through runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();

                try {
                    JSONObject obj = new JSONObject(str);
                    // Only code 10000 counts as success: it increments the counter and stores it
                    // together with today's day value before decoding foreground_image.
                    if (obj.getInt("code") == 10000) {
                        JSONObject dataObj = obj.getJSONObject("data");
                        numCurrent = numCurrent + 1;
                        MmkvUtils.save("numCurrentHskt", numCurrent);
                        MmkvUtils.save("hpCurrentDayHskt", day);
                        newBitmap=HpQuTuUtils.base64ToBitmap(dataObj.getString("foreground_image"));
                        Toaster.show("处理成功，可下载图片到本地");
                        loadDialog.dismiss();
                        // The button now saves instead of resubmitting.
                        btType=2;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.submitBt.setText("下载图片");
                                Glide.with(mContext).load(newBitmap).into(binding.detailImg);
                            }
                        });
                    } else {
                        Toaster.show("创建任务失败：" + obj.getString("message"));
                        loadDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("创建任务失败，请检查网络并重试");
                    loadDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Toaster.show("创建任务失败，请检查网络并重试");
                loadDialog.dismiss();

            }
        });
    }

    /**
     * Type 1 opens the picker once permission is granted; any other type saves newBitmap as a PNG.
     */
    private void getPermission(int type) {
        PermissionX.init(HpImgMattingActivity.this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来读写图片，请确认是否同意申请？", "同意", "拒绝");
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            if (type == 1) {
                                selectImg();
                            } else {
                                try {
                                    // newBitmap is only set by a successful reply, and btType 2,
                                    // which leads here, is only set alongside it.
                                    HpImgPingJieMainActivity.saveBitmap2File(mContext, newBitmap, null,".png");
                                } catch (IOException e) {
                                    Toaster.show("保存失败");
                                }
                            }

                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    private void selectImg() {
        // maxImageSize 5242880 bytes is 5 MB, the limit named in the submit toast. The cache path
        // uses the app-specific external files dir on API level 29 and the external storage root
        // otherwise, with /strike/file/ appended. onActivityResult recognises the reply by
        // comparing resultCode with the last argument of start; the requestCode is not checked.
        new ImagePicker.Builder()
                .isSinglePick(true)  //默认是多选
                .setSelectGif(false)  //默认不开启gif
                .needCamera(false)   //默认开启拍照功能
                .maxImageSize(5242880)
                .showTime(true)
                .selectMode(100)  //默认不支持图片，视频和音频任意选，可以自己自由配置
                .cachePath((Build.VERSION.SDK_INT == 29 ? getExternalFilesDir("") : Environment.getExternalStorageDirectory()) + "/strike/file/")  //设置裁剪后的图片缓存路径，需要可自行配置
                .builder()
                .start(this, 200, 19901026);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 19901026) {
            // Only the first selected item is used; single-pick mode keeps the selection to one.
            ArrayList<Media> mediaResult = data.getParcelableArrayListExtra("select_result");
            Uri inputUri;
            // On Android Q the picker's content URI string is parsed; otherwise a file URI is made
            // from the path.
            if (AndroidQUtil.isAndroidQ()) {
                inputUri = Uri.parse(mediaResult.get(0).fileUri);
            } else {
                inputUri = Uri.fromFile(new File(mediaResult.get(0).path));
            }
            // try-with-resources closes the stream after decoding; an IOException is only printed.
            try (InputStream in = getContentResolver().openInputStream(inputUri)) {
                Bitmap pickedBitmap = BitmapFactory.decodeStream(in);
                Glide.with(this).load(pickedBitmap).into(binding.detailImgOld);
                // The base64 text replaces any earlier pick and is what submitTask uploads as
                // image_base64.
                base64 = HpQuTuUtils.bitmapToBase64(pickedBitmap);
                Glide.with(this).load(pickedBitmap).into(binding.detailImg);
                // A new pick puts the button back into submit mode even after a previous result.
                btType=1;
                binding.detailText.setVisibility(View.GONE);
                binding.submitBt.setText("开始抠图");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
