/*
 * Gives typed access to the explain screen's one view, its toolbar, and holds one model variable,
 * data. The static inflate and bind methods produce a subclass, which supplies returnTb through
 * the protected constructor and implements setData. getData returns the stored model, or null
 * before setData has run.
 */
package com.example.module_hp_lzp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_lzp.R;

public abstract class ActivityHpLaoZhaoPianExplainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar returnTb;

  /**
   * Set only through setData as implemented by a subclass.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * A subclass calls this with the toolbar it found by id in the layout.
   */
  protected ActivityHpLaoZhaoPianExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnTb = returnTb;
  }

  /**
   * A subclass implements this.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpLaoZhaoPianExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root supplies only layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpLaoZhaoPianExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpLaoZhaoPianExplainBinding>inflateInternal(inflater, R.layout.activity_hp_lao_zhao_pian_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpLaoZhaoPianExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpLaoZhaoPianExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityHpLaoZhaoPianExplainBinding>inflateInternal(inflater, R.layout.activity_hp_lao_zhao_pian_explain, null, false, component);
  }

  public static ActivityHpLaoZhaoPianExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpLaoZhaoPianExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout.
    return (ActivityHpLaoZhaoPianExplainBinding)bind(component, view, R.layout.activity_hp_lao_zhao_pian_explain);
  }
}
