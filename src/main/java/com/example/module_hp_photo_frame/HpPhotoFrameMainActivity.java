/*
 * Frames one photo the user picks. View-model LiveData drives the UI: currentType chooses which
 * three frames the horizontal list offers, and currentState rotates or mirrors the held photo. The
 * seek bars set the frame's opacity and a color matrix on the photo view, and save renders
 * photo_fl to a bitmap. The photo field is the shared state: it is null until onActivityResult
 * decodes the picked image, and each state change replaces it with a transformed copy. Picking and
 * saving both go through getPermission; saving must first pass MemberUtils.checkFuncEnableV2.
 */
package com.example.module_hp_photo_frame;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.module_hp_img_ping_jie.HpImgPingJieMainActivity;
import com.example.module_hp_photo_frame.adapter.HpPhotoFrameXkAdapter;
import com.example.module_hp_photo_frame.databinding.ActivityHpPhotoFrameMainBinding;
import com.example.module_hp_photo_frame.utils.Util;
import com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lays a frame over one picked photo. Tabs 0-2 list three frames each, tab 3 shows the adjust
 * panel; save writes photo_fl (photo and frame as shown) as a PNG into Download.
 */
@Route(path = "/hpPhotoFrame/route/HpPhotoFrameMainActivity")
public class HpPhotoFrameMainActivity extends BaseMvvmActivity<ActivityHpPhotoFrameMainBinding, HpPhotoFrameViewModel> {
    /**
     * Its position field is the highlighted row; both the item-click and type handlers set it
     * before refreshing.
     */
    private HpPhotoFrameXkAdapter xkAdapter;
    /** The picked photo as rotated and flipped so far; null until a photo is picked. */
    private Bitmap photo;
    /** Index into Util.xkArr of the frame shown; frame 0 matches the adapter's initial row. */
    private int xk = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_photo_frame_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setNavigationOnClickListener(v -> finish());
        binding.selectFileBt.setOnClickListener(v -> getPermission(this::selectImg));
        // Shows frame 0 before any tab or item is chosen.
        binding.photoXk.setImageResource(Util.xkArr[xk]);

        xkAdapter = new HpPhotoFrameXkAdapter();
        binding.photoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.photoRv.setAdapter(xkAdapter);
        xkAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem gives a frame index into Util.xkArr, not the row; row 1 on tab 2 holds frame
            // 7.
            xk = xkAdapter.getItem(position);
            xkAdapter.position = position;
            xkAdapter.notifyDataSetChanged();
            binding.photoXk.setImageResource(Util.xkArr[xk]);
        });
        viewModel.getCurrentType().observe(this, type -> {
            if (type < 3) {
                // Example: type 2 lists frames 6, 7 and 8; type 3 and above leave the list
                // unchanged.
                List<Integer> list = new ArrayList<>(Arrays.asList(type * 3, type * 3 + 1, type * 3 + 2));
                // -1 (no marker) when the shown frame belongs to another tab
                xkAdapter.position = list.indexOf(xk);
                xkAdapter.setNewData(list);
            }
        });
        viewModel.getCurrentState().observe(this, state -> {
            // State 0 means no transform, and a transform needs a photo to act on.
            if (state == 0 || photo == null) {
                return;
            }
            Matrix m = new Matrix();
            // State 1 rotates by 90 degrees, 2 mirrors horizontally and 3 vertically; any other
            // value yields an identity scale, so the copy is unchanged.
            if (state == 1) {
                m.postRotate(90);
            } else {
                m.postScale(state == 2 ? -1 : 1, state == 3 ? -1 : 1);
            }
            // Each event transforms the current bitmap, so two state-1 events give 180 degrees in
            // total; filter true smooths the resampling.
            photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), m, true);
            binding.photoView.setImageBitmap(photo);
        });

        OnSeekChangeListener seek = new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams p) {
                // The frame bar only sets the overlay's alpha, using progress directly as the
                // 0-255 value.
                if (p.seekBar == binding.seekBar) {
                    binding.photoXk.setImageAlpha(p.progress);
                    return;
                }
                // brightness shifts by up to +-128, contrast scales about 128, saturation 0-2
                float c = binding.seekBarEdit2.getProgress() / 100f;
                // The offset keeps mid-grey fixed, since 128*c + 128*(1-c) = 128. Example:
                // contrast 150 gives c = 1.5 and t = -64; brightness 200 adds (200-100)*1.28 =
                // 128, so t = 64.
                float t = 128 * (1 - c) + (binding.seekBarEdit1.getProgress() - 100) * 1.28f;
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(binding.seekBarEdit3.getProgress() / 100f);
                // postConcat puts this matrix after the saturation one, so saturation is applied
                // first and contrast and brightness second.
                cm.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
                // The filter is rebuilt from all three edit bars each time and only changes the
                // view, not the photo bitmap; save draws the views, so the render includes it.
                binding.photoView.setColorFilter(new ColorMatrixColorFilter(cm));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        };
        // All four bars share one listener, which tells them apart by comparing p.seekBar.
        for (IndicatorSeekBar s : new IndicatorSeekBar[]{binding.seekBar, binding.seekBarEdit1, binding.seekBarEdit2, binding.seekBarEdit3}) {
            s.setOnSeekChangeListener(seek);
        }

        binding.saveBt.setOnClickListener(v -> {
            if (photo == null) {
                Toaster.show("请先选择图片");
                return;
            }
            // The membership check runs before permissions are requested; save only runs once both
            // pass.
            MemberUtils.checkFuncEnableV2(this, 4, () -> getPermission(this::save));
        });
    }

    private void save() {
        // The render matches photo_fl's on-screen size, not the photo's own resolution.
        Bitmap out = Bitmap.createBitmap(binding.photoFl.getWidth(), binding.photoFl.getHeight(), Bitmap.Config.ARGB_8888);
        binding.photoFl.draw(new Canvas(out));
        try {
            // Only an IOException is turned into the failure toast.
            HpImgPingJieMainActivity.saveBitmap2File(mContext, out, null, ".png");
            Toaster.show("保存成功，图片已保存到Download文件夹");
        } catch (IOException e) {
            Toaster.show("保存失败");
        }
    }

    private void getPermission(Runnable granted) {
        // Read and write storage permissions are both requested, and the action runs only when all
        // of them are granted.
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
        // Single-pick mode; onActivityResult compares the result code with the same 19901026
        // passed here.
        new ImagePicker.Builder().isSinglePick(true).builder().start(this, 200, 19901026);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 19901026) {
            // Only the first selected item is used.
            Media media = data.<Media>getParcelableArrayListExtra("select_result").get(0);
            // When AndroidQUtil.isAndroidQ() holds, the media's fileUri string is parsed;
            // otherwise a file URI is built from its path.
            Uri uri = AndroidQUtil.isAndroidQ() ? Uri.parse(media.fileUri) : Uri.fromFile(new File(media.path));
            try {
                // Replaces any earlier photo and its transforms, while the color filter on the
                // view stays as set.
                photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                binding.photoView.setImageBitmap(photo);
            } catch (IOException e) {
                Toaster.show("图片读取失败");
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
