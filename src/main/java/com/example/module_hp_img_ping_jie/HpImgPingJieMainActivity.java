/*
 * Lets the user pick up to ten images, stacks them into one tall bitmap, previews it and saves it
 * to shared storage. Choosing images goes through getPermission(1) to the image picker, and
 * onActivityResult decodes each result into bitmaps and rebuilds newBitmap with
 * ImageUtils.combineImagesVertically. Saving needs newBitmap to be set, a passing fast-click check
 * and the MemberUtils callback, and only then does getPermission(2) write newBitmap through
 * saveBitmap2File. The banner ad is loaded in initView and released in onDestroy.
 */
package com.example.module_hp_img_ping_jie;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseLoadProgressDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_ping_jie.databinding.ActivityHpImgPingJieMainBinding;
import com.example.module_hp_img_ping_jie.utils.ImageUtils;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/hpImgPingJie/route/HpImgPingJieMainActivity")
public class HpImgPingJieMainActivity extends BaseMvvmActivity<ActivityHpImgPingJieMainBinding, BaseViewModel> {
    /**
     * Created in initView and shown just before the delayed save.
     */
    private BaseLoadProgressDialog loadDialog;
    /**
     * The combined image, null until a pick returns; the submit button refuses to save while it is
     * null.
     */
    private Bitmap newBitmap;
    /**
     * Replaced by a new list on each pick result, so a new selection replaces the previous stack
     * instead of extending it.
     */
    private ArrayList<Bitmap> bitmaps;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_img_ping_jie_main;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        loadDialog = new BaseLoadProgressDialog(mContext, "保存中，请稍等...");
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击选择图片
        binding.selectBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission(1);
            }
        });

        //提交保存
        binding.submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newBitmap == null) {
                    Toaster.show("请先选择图片");
                    return;
                }
                // This runs after the null check, so a tap that BaseUtils.isFastDoubleClick flags
                // is dropped without a toast.
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }
                // The save path goes on only if MemberUtils calls actionListener back.
                MemberUtils.checkFuncEnableV2((Activity) mContext, 6, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        loadDialog.show();
                        // The save runs 100 ms later, posted back to the UI thread, and the Timer
                        // is cancelled with it. The dialog is dismissed once the save returns, or
                        // once a permission request shows.
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                // Cancelling inside run lets the Timer's background thread end
                                // after this single run.
                                timer.cancel();
                                runOnUiThread(() -> {
                                    getPermission(2);
                                    loadDialog.dismiss();
                                });
                            }
                        };
                        timer.schedule(task, 100L);
                    }
                });

            }
        });

    }

    /**
     * type picks the action once every permission is granted: 1 opens the picker and any other
     * value saves newBitmap. If any permission is denied, a toast shows and neither action runs.
     */
    private void getPermission(int type) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来读写图片，请确认是否同意申请？", "同意", "拒绝"))
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            if (type == 1) {
                                selectImg();
                            } else {
                                try {
                                    // A null directory saves into "Download", and ".png" selects
                                    // PNG format. An IOException shows a failure toast instead.
                                    saveBitmap2File(mContext, newBitmap, null, ".png");
                                    Toaster.show("保存成功，图片已保存到Download文件夹");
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
        // Picker settings: no GIFs, no camera, at most 10 items, and maxImageSize of 5 << 20,
        // which is 5242880.
        new ImagePicker.Builder()
                .setSelectGif(false)
                .needCamera(false)
                .maxImageSize(5 << 20)
                .maxNum(10)
                .showTime(true)
                .selectMode(100)
                .cachePath(Build.VERSION.SDK_INT == 29 ? getExternalFilesDir("") + "/strike/file/" : Environment.getExternalStorageDirectory() + "/strike/file/")
                .builder().start(this, 200, 19901026);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is compared here and requestCode is not checked; the picked items are
        // read from the "select_result" extra.
        if (resultCode == 19901026) {
            ArrayList<Media> dataList = data.getParcelableArrayListExtra("select_result");
            Uri uri;
            bitmaps = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                // Android Q and later open the picker's content uri string, while earlier versions
                // build a file uri from the path.
                if (AndroidQUtil.isAndroidQ()) {
                    uri = Uri.parse(dataList.get(i).fileUri);
                } else {
                    uri = Uri.fromFile(new File(dataList.get(i).path));
                }
                // try-with-resources closes each stream, and an IOException is printed and skips
                // that image while the loop goes on.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    bitmaps.add(bitmap);
                    // The stack is rebuilt from the whole list on every pass, so for three images
                    // it is combined three times and the preview ends with all three.
                    newBitmap = ImageUtils.combineImagesVertically(bitmaps);
                    // Shows the scroll view that holds detailImg and hides detailText.
                    binding.detailSv.setVisibility(View.VISIBLE);
                    binding.detailText.setVisibility(View.GONE);
                    Glide.with(this).load(newBitmap).into(binding.detailImg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //保存图片到相册
    public static Uri saveBitmap2File(Context context, Bitmap bitmap, String directoryDownLoadName, String imageType) throws IOException {
        // Defaults to JPEG with ".jpg"; any imageType containing "png" switches to PNG, so ".png"
        // gives a file named by System.currentTimeMillis() plus ".png".
        Bitmap.CompressFormat cf = Bitmap.CompressFormat.JPEG;
        String suffix = ".jpg";
        if (imageType.contains("png")) {
            cf = Bitmap.CompressFormat.PNG;
            suffix = ".png";
        }
        String fileName = System.currentTimeMillis() + suffix;
        if (directoryDownLoadName == null) {
            directoryDownLoadName = "Download";
        }
        // mkdir creates only the last folder and its result is ignored; if the folder is still
        // missing, the FileOutputStream below throws an IOException, which the caller shows as a
        // failure toast.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + directoryDownLoadName);
        if (!file.exists()) {
            file.mkdir();
        }
        String realPath = Environment.getExternalStorageDirectory().getPath() + "/" + directoryDownLoadName + "/" + fileName;
        OutputStream outputStream = new FileOutputStream(realPath);
        // Quality 100 is used for JPEG, and the PNG format ignores the quality value.
        bitmap.compress(cf, 100, outputStream);
        outputStream.flush();
        outputStream.close();
        // The file is announced twice, once by the scan broadcast and once by
        // MediaScannerConnection.scanFile, so it shows up in media listings.
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intentBc.setData(Uri.fromFile(new File(realPath)));
        context.sendBroadcast(intentBc);
        File scanFile = new File(realPath);
        MediaScannerConnection.scanFile(context, new String[]{scanFile.toString()}, null, null);
        // The only caller in this class ignores the returned file uri.
        return Uri.fromFile(scanFile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the loadBannerAd call in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
