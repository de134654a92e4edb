/*
 * Abstract base for the fragment_hp_lzp_main binding. It exposes the banner FrameLayout, holds the
 * bindable BaseViewModel that subclasses set, and offers static inflate and bind factories. Each
 * factory goes through ViewDataBinding with the default DataBindingComponent and the
 * fragment_hp_lzp_main layout id. The object returned is the concrete subclass the data binding
 * mapper builds for that layout.
 */
package com.example.module_hp_lzp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_lzp.R;

public abstract class FragmentHpLzpMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @Bindable
  protected BaseViewModel mData;

  protected FragmentHpLzpMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHpLzpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpLzpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHpLzpMainBinding>inflateInternal(inflater, R.layout.fragment_hp_lzp_main, root, attachToRoot, component);
  }

  public static FragmentHpLzpMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHpLzpMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_hp_lzp_main and still carry its layout tag, or no binding
    // for this layout is produced.
    return (FragmentHpLzpMainBinding)bind(component, view, R.layout.fragment_hp_lzp_main);
  }
}
