/*
 * Lets the user place movable sticker images over a background image given by the "path" extra,
 * then save the result as a PNG. Picking a sticker goes through a MemberUtils check, then a
 * storage permission request with type 1, then ImagePicker. The picked file comes back in
 * onActivityResult and is decoded into a StickerView. The StickerView is added to the content
 * root, tracked in mViews and made the one sticker in edit mode. Saving needs at least one sticker
 * and the same permissions with type 2. It turns edit mode off, snapshots the content root and
 * passes a copy of the snapshot to HpImgPingJieMainActivity.saveBitmap2File.
 */
package com.example.module_hp_img_paster.activity;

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
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_paster.BR;
import com.example.module_hp_img_paster.R;
import com.example.module_hp_img_paster.databinding.ActivityHpImgPasterEditBinding;
import com.example.module_hp_img_paster.view.StickerView;
import com.example.module_hp_img_ping_jie.HpImgPingJieMainActivity;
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
import java.util.List;

public class HpImgPasterEditActivity extends BaseMvvmActivity<ActivityHpImgPasterEditBinding, BaseViewModel> {

    /**
     * The sticker now in edit mode; null until the first sticker is added. Tapping the background
     * turns its edit mode off but keeps the reference.
     */
    private StickerView mCurrentView;
    /**
     * Stickers in stacking order, last entry on top; onTop moves a sticker to the end.
     */
    private ArrayList<View> mViews;
    /**
     * Stickers are added to this container, and its drawing cache is what gets saved.
     */
    private RelativeLayout mContentRootView;

    private String path;
    /**
     * Set once a sticker bitmap has been added; the submit button refuses to save while it is
     * false.
     */
    private boolean isSelect = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_img_paster_edit;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        //设置状态栏
        BaseUtils.setStatusBar(this, Color.WHITE);
        mViews = new ArrayList<>();
        mContentRootView = findViewById(R.id.rl_content_root);

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        try {
            // If extras are missing the exception is swallowed, leaving path null and no
            // background loaded.
            path = getIntent().getExtras().getString("path");
            Glide.with(mContext).load(path).into(binding.detailImg);
        } catch (Exception e){
        }

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.goToBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/hpLzp/route/HpImgMattingActivity")
                        .navigation();
            }
        });

        binding.selectBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission request and picker only start from this callback, after
                // MemberUtils has allowed the action.
                MemberUtils.checkFuncEnableV2((Activity) mContext, 5, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        getPermission(1);
                    }
                });
            }
        });

        binding.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
            }
        });

        binding.submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSelect) {
                    Toaster.show("请先选择图片贴图");
                    return;
                }

                getPermission(2);
            }
        });

    }

    /**
     * Both branches need storage read/write first; type 1 opens the picker and any other value
     * saves the current composition.
     */
    private void getPermission(int type) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来读写图片，请确认是否同意申请？", "同意", "拒绝"))
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            if (type == 1) {
                                selectImg();
                            } else {
                                //获取拼接后的图片
                                try {
                                    // Edit mode is turned off before the snapshot so the sticker
                                    // is captured in its non-editing state.
                                    if (mCurrentView != null) {
                                        mCurrentView.setInEdit(false);
                                    }
                                    mContentRootView.setDrawingCacheEnabled(true);
                                    mContentRootView.buildDrawingCache();
                                    Bitmap bitmap = mContentRootView.getDrawingCache();
                                    // The cached bitmap belongs to the view and is released by
                                    // destroyDrawingCache on the next line, so an independent copy
                                    // is made first.
                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                    mContentRootView.destroyDrawingCache();
                                    // An IOException from saving shows a failure toast instead of
                                    // crashing.
                                    HpImgPingJieMainActivity.saveBitmap2File(mContext, bitmap,null, ".png");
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


    //选择图片贴图
    private void selectImg() {
        // Single pick with no GIFs and no camera; the size cap is 5 * 1024 * 1024 = 5,242,880
        // bytes.
        new ImagePicker.Builder()
                .isSinglePick(true)//单选
                .setSelectGif(false)//不选择gif
                .needCamera(false)//不使用拍照功能
                .maxImageSize(5 * 1024 * 1024)//图片体积上限
                .showTime(true)//显示时长
                .selectMode(100)//选择模式
                .cachePath(((Build.VERSION.SDK_INT == 29) ? getExternalFilesDir("") : Environment.getExternalStorageDirectory()) + "/strike/file/")    //图片缓存路径
                .builder()
                .start(HpImgPasterEditActivity.this, 200, 19901026);//requestCode 与 resultCode，在onActivityResult中处理
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on the resultCode value passed to start in selectImg, not on the request code
        // 200.
        if (resultCode == 19901026) {
            ArrayList<Media> photos = data.getParcelableArrayListExtra("select_result");
            // On Android Q the picker's fileUri string is parsed as a URI, otherwise the file path
            // is wrapped; only the first item is read because picking is single.
            Uri uri = AndroidQUtil.isAndroidQ() ? Uri.parse(photos.get(0).fileUri) : Uri.fromFile(new File(photos.get(0).path));
            InputStream is = null;
            try {
                is = getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                addStickerView(bitmap);
                // Set only after the sticker is added, so an IOException leaves it unchanged.
                isSelect = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //添加贴图
    private void addStickerView(Bitmap bitmap) {
        final StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // The sticker is removed from both the order list and the layout.
                mViews.remove(stickerView);
                mContentRootView.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                // mCurrentView is already set here, because addStickerView makes each new sticker
                // current; the old one leaves edit mode before the tapped one enters it.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // Moves the sticker to the end of mViews; for [A, B, C], onTop(A) removes index 0
                // and appends it, giving [B, C, A]; a sticker already last is left alone.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.add(mViews.remove(position));
            }
        });
        // Every sticker fills the whole container, and each new one is added after the earlier
        // ones.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentRootView.addView(stickerView, params);
        mViews.add(stickerView);
        // The new sticker becomes the edit target, and the previous one leaves edit mode.
        setCurrentEdit(stickerView);
    }

    //设置贴图可编辑
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
