/*
 * Gives typed access to the views of the sticker edit screen and holds one model variable, data,
 * for the layout. The static inflate and bind methods produce a subclass whose constructor fills
 * the eight view fields once. setData, implemented in that subclass, is the only way mData
 * changes, and getData reads it back.
 */
package com.example.module_hp_img_paster.databinding;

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

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_paster.R;

public abstract class ActivityHpImgPasterEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final TextView goToBt;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final RelativeLayout rlContentRoot;

  @NonNull
  public final TextView selectBt;

  @NonNull
  public final TextView submitBt;

  /**
   * Stays null until setData stores a model here.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * The eight views must arrive in the order the subclass reads them from its mapped array.
   * Because the two RelativeLayouts or the three TextViews share a type, swapping them would still
   * compile but would bind the wrong views.
   */
  protected ActivityHpImgPasterEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RelativeLayout body, ImageView detailImg,
      TextView goToBt, Toolbar returnTb, RelativeLayout rlContentRoot, TextView selectBt,
      TextView submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.body = body;
    this.detailImg = detailImg;
    this.goToBt = goToBt;
    this.returnTb = returnTb;
    this.rlContentRoot = rlContentRoot;
    this.selectBt = selectBt;
    this.submitBt = submitBt;
  }

  /**
   * The subclass implements this and also routes setVariable calls for the data variable to it.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpImgPasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgPasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpImgPasterEditBinding>inflateInternal(inflater, R.layout.activity_hp_img_paster_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpImgPasterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgPasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is unattached and has no container layout parameters.
    return ViewDataBinding.<ActivityHpImgPasterEditBinding>inflateInternal(inflater, R.layout.activity_hp_img_paster_edit, null, false, component);
  }

  public static ActivityHpImgPasterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpImgPasterEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityHpImgPasterEditBinding)bind(component, view, R.layout.activity_hp_img_paster_edit);
  }
}
