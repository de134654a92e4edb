/*
 * Gives typed access to the seven views of the matting screen and holds one model variable, data,
 * for the layout. The inflate and bind methods produce a subclass whose constructor fills the view
 * fields once. setData, implemented in that subclass, is the only way mData changes, and getData
 * returns it, or null before it is set.
 */
package com.example.module_hp_lzp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_lzp.R;

public abstract class ActivityHpImgMattingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ImageView detailImgOld;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView selectBt;

  @NonNull
  public final TextView submitBt;

  /**
   * Written only by the subclass's setData.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * Parameters come in the order the subclass passes them from its mapped array. Two ImageViews
   * and three TextViews share types, so a swap would compile but would quietly mismatch the
   * fields.
   */
  protected ActivityHpImgMattingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, ImageView detailImg, ImageView detailImgOld, TextView detailText, Toolbar returnTb, TextView selectBt, TextView submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.detailImg = detailImg;
    this.detailImgOld = detailImgOld;
    this.detailText = detailText;
    this.returnTb = returnTb;
    this.selectBt = selectBt;
    this.submitBt = submitBt;
  }

  /**
   * The subclass implements this and also reaches it through setVariable.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpImgMattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgMattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpImgMattingBinding>inflateInternal(inflater, R.layout.activity_hp_img_matting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpImgMattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgMattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ActivityHpImgMattingBinding>inflateInternal(inflater, R.layout.activity_hp_img_matting, null, false, component);
  }

  public static ActivityHpImgMattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpImgMattingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from this layout rather than inflating a new one.
    return (ActivityHpImgMattingBinding)bind(component, view, R.layout.activity_hp_img_matting);
  }
}
