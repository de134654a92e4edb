/*
 * Gives typed access to the nine views of the edit screen and holds one model variable, data, for
 * the layout. The static inflate and bind methods produce a subclass whose constructor fills every
 * view field once. setData, implemented in that subclass, is the only way mData changes, and
 * getData returns it, or null until it is set.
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

public abstract class ActivityHpLaoZhaoPianEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ImageView detailImgOld;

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
   * Stays null until the subclass's setData stores a model.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * The nine views arrive in the order the subclass reads them. Four TextViews and two ImageViews
   * share types, so ordering mistakes would compile but bind the wrong views.
   */
  protected ActivityHpLaoZhaoPianEditBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, TextView customsTbTitle, ImageView detailImg, ImageView detailImgOld, TextView detailText, TextView explainBt, Toolbar returnTb, TextView selectBt, TextView submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.detailImg = detailImg;
    this.detailImgOld = detailImgOld;
    this.detailText = detailText;
    this.explainBt = explainBt;
    this.returnTb = returnTb;
    this.selectBt = selectBt;
    this.submitBt = submitBt;
  }

  /**
   * The subclass implements this; setVariable with the data id reaches it too.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpLaoZhaoPianEditBinding>inflateInternal(inflater, R.layout.activity_hp_lao_zhao_pian_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityHpLaoZhaoPianEditBinding>inflateInternal(inflater, R.layout.activity_hp_lao_zhao_pian_edit, null, false, component);
  }

  public static ActivityHpLaoZhaoPianEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpLaoZhaoPianEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout.
    return (ActivityHpLaoZhaoPianEditBinding)bind(component, view, R.layout.activity_hp_lao_zhao_pian_edit);
  }
}
