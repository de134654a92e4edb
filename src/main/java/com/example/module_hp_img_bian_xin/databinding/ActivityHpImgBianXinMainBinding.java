/*
 * Abstract binding for the deform screen's layout. It exposes the id'd views as final fields and
 * holds the bindable data variable. Its inflate and bind factories go through DataBindingUtil,
 * which returns the generated implementation.
 */
package com.example.module_hp_img_bian_xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_bian_xin.R;
import com.example.module_hp_img_bian_xin.view.BianXinView;

public abstract class ActivityHpImgBianXinMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final BianXinView bianXinView;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView selectBt;

  @NonNull
  public final TextView submitBt;

  /**
   * Holds the BaseViewModel set through setData or through setVariable with BR.data.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * _localFieldCount sizes the observable fields the binding watches; the implementation passes 0.
   */
  protected ActivityHpImgBianXinMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, BianXinView bianXinView, Toolbar returnTb,
      TextView selectBt, TextView submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bianXinView = bianXinView;
    this.returnTb = returnTb;
    this.selectBt = selectBt;
    this.submitBt = submitBt;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpImgBianXinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; DataBindingUtil resolves the implementation
    // through the mapper by the root's tag.
    return ViewDataBinding.<ActivityHpImgBianXinMainBinding>inflateInternal(inflater, R.layout.activity_hp_img_bian_xin_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpImgBianXinMainBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and the root is not attached, so the caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityHpImgBianXinMainBinding bind(@NonNull View view) {
    // Throws if the view's root tag does not belong to this layout, through the mapper's tag
    // check.
    return (ActivityHpImgBianXinMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_img_bian_xin_main);
  }
}
