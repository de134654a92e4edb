/*
 * Declares typed references to the views of activity_hp_img_ping_jie_main and the bindable data
 * variable, with static factories that inflate or bind that layout. A subclass constructor
 * receives the views already resolved and stores them in final fields, so they stay fixed for the
 * binding's life. The inflate and bind variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which use
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.example.module_hp_img_ping_jie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_ping_jie.R;

public abstract class ActivityHpImgPingJieMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aiHuiDetailRv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ScrollView detailSv;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView explainBt;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView selectBt;

  @NonNull
  public final TextView submitBt;

  /**
   * Written only by the subclass's setData; getData returns it as it is, and it is null until set.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityHpImgPingJieMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aiHuiDetailRv, FrameLayout bannerContainer,
      TextView customsTbTitle, ImageView detailImg, ScrollView detailSv, TextView detailText,
      TextView explainBt, Toolbar returnTb, TextView selectBt, TextView submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiDetailRv = aiHuiDetailRv;
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.detailImg = detailImg;
    this.detailSv = detailSv;
    this.detailText = detailText;
    this.explainBt = explainBt;
    this.returnTb = returnTb;
    this.selectBt = selectBt;
    this.submitBt = submitBt;
  }

  /**
   * The subclass's setVariable sends BR.data here.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpImgPingJieMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgPingJieMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated view is added to root; with a null root it
    // is inflated without a parent.
    return ViewDataBinding.<ActivityHpImgPingJieMainBinding>inflateInternal(inflater, R.layout.activity_hp_img_ping_jie_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpImgPingJieMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgPingJieMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityHpImgPingJieMainBinding>inflateInternal(inflater, R.layout.activity_hp_img_ping_jie_main, null, false, component);
  }

  public static ActivityHpImgPingJieMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpImgPingJieMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works because the mapper builds ActivityHpImgPingJieMainBindingImpl for this
    // layout, and it throws IllegalArgumentException when the root tag is not
    // "layout/activity_hp_img_ping_jie_main_0".
    return (ActivityHpImgPingJieMainBinding)bind(component, view, R.layout.activity_hp_img_ping_jie_main);
  }
}
