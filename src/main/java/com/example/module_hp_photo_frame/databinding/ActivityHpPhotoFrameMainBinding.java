/*
 * Binding base for the photo frame screen that keeps final references to sixteen widgets of its
 * layout and a bindable HpPhotoFrameViewModel. A concrete subclass passes the widgets to the
 * constructor and implements setData. Callers get an instance in one of two ways: inflate builds
 * R.layout.activity_hp_photo_frame_main, and bind wraps a view that is already inflated. Both use
 * DataBindingUtil's default component.
 */
package com.example.module_hp_photo_frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_photo_frame.R;
import com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivityHpPhotoFrameMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView appsTbTitle;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final GridLayout gridLayoutEdit;

  @NonNull
  public final RelativeLayout photoBgRl;

  @NonNull
  public final FrameLayout photoFl;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView photoXk;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final IndicatorSeekBar seekBarEdit1;

  @NonNull
  public final IndicatorSeekBar seekBarEdit2;

  @NonNull
  public final IndicatorSeekBar seekBarEdit3;

  @NonNull
  public final TextView selectFileBt;

  /**
   * Read back by getData; it stays null until a setData implementation stores a view model.
   */
  @Bindable
  protected HpPhotoFrameViewModel mData;

  protected ActivityHpPhotoFrameMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appsTbTitle, FrameLayout bannerContainer,
      GridLayout gridLayout, GridLayout gridLayoutEdit, RelativeLayout photoBgRl,
      FrameLayout photoFl, RecyclerView photoRv, PhotoView photoView, ImageView photoXk,
      Toolbar returnTb, TextView saveBt, IndicatorSeekBar seekBar, IndicatorSeekBar seekBarEdit1,
      IndicatorSeekBar seekBarEdit2, IndicatorSeekBar seekBarEdit3, TextView selectFileBt) {
    // _localFieldCount tells the base how many observable fields the subclass watches; each widget
    // argument is then stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appsTbTitle = appsTbTitle;
    this.bannerContainer = bannerContainer;
    this.gridLayout = gridLayout;
    this.gridLayoutEdit = gridLayoutEdit;
    this.photoBgRl = photoBgRl;
    this.photoFl = photoFl;
    this.photoRv = photoRv;
    this.photoView = photoView;
    this.photoXk = photoXk;
    this.returnTb = returnTb;
    this.saveBt = saveBt;
    this.seekBar = seekBar;
    this.seekBarEdit1 = seekBarEdit1;
    this.seekBarEdit2 = seekBarEdit2;
    this.seekBarEdit3 = seekBarEdit3;
    this.selectFileBt = selectFileBt;
  }

  public abstract void setData(@Nullable HpPhotoFrameViewModel data);

  @Nullable
  public HpPhotoFrameViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpPhotoFrameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached; the default component is used because this class has no overload that takes one.
    return ViewDataBinding.<ActivityHpPhotoFrameMainBinding>inflateInternal(inflater, R.layout.activity_hp_photo_frame_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpPhotoFrameMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static ActivityHpPhotoFrameMainBinding bind(@NonNull View view) {
    // Asks the base for the binding of this layout and casts it, so the view must have been
    // inflated from activity_hp_photo_frame_main for the cast to match.
    return (ActivityHpPhotoFrameMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_photo_frame_main);
  }
}
