/*
 * The user picks one image once storage permission is granted, and it loads into bianXinView for
 * dragging. On submit the result is rendered and, for a member who grants permission, written out.
 * A banner ad is loaded at start and destroyed with the screen.
 */
package com.example.module_hp_img_bian_xin;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_bian_xin.databinding.ActivityHpImgBianXinMainBinding;
import com.example.module_hp_img_ping_jie.HpImgPingJieMainActivity;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import java.io.File;
import java.io.IOException;

/**
 * Shows one picked image that the user deforms by dragging; submit saves the deformed image as a
 * PNG into Download.
 */
@Route(path = "/hpImgBianXin/route/HpImgBianXinMainActivity")
public class HpImgBianXinMainActivity extends BaseMvvmActivity<ActivityHpImgBianXinMainBinding, BaseViewModel> {

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_img_bian_xin_main;
    }

    @Override
    protected int initBR() {
        // BaseMvvmActivity binds its view model to the layout variable data.
        return BR.data;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setNavigationOnClickListener(v -> finish());
        binding.selectBt.setOnClickListener(v -> getPermission(this::selectImg));
        binding.submitBt.setOnClickListener(v -> {
            // getResult renders a new bitmap on each tap, and gives null until an image has been
            // picked.
            Bitmap result = binding.bianXinView.getResult();
            if (result == null) {
                Toaster.show("请先选择图片");
                return;
            }
            // Membership is checked before permission. A non-member is routed to the member
            // center, and nothing is saved.
            MemberUtils.checkFuncEnableV2(this, 2, () -> getPermission(() -> {
                try {
                    HpImgPingJieMainActivity.saveBitmap2File(mContext, result, null, ".png");
                    Toaster.show("保存成功，图片已保存到Download文件夹");
                } catch (IOException e) {
                    Toaster.show("保存失败");
                }
            }));
        });
    }

    private void getPermission(Runnable granted) {
        // The callback runs only when both read and write storage permissions are granted;
        // otherwise a toast asks the user to enable them.
        PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        granted.run();
                    } else {
                        showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                    }
                });
    }

    private void selectImg() {
        // onActivityResult compares the result code against the same 19901026 passed here, not
        // against the request code 200.
        new ImagePicker.Builder().isSinglePick(true).builder().start(this, 200, 19901026);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 19901026) {
            // With single pick, only the first entry of select_result is read.
            Media media = data.<Media>getParcelableArrayListExtra("select_result").get(0);
            // When AndroidQUtil reports Android Q, the fileUri string is parsed; otherwise a file
            // URI is built from path.
            Uri uri = AndroidQUtil.isAndroidQ() ? Uri.parse(media.fileUri) : Uri.fromFile(new File(media.path));
            try {
                // Setting a new bitmap resets the mesh, so any earlier deformation is lost.
                binding.bianXinView.setBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(uri)));
            } catch (IOException e) {
                Toaster.show("图片读取失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
