/*
 * Gives typed access to the views of the list screen layout and offers the ways to create that
 * access. The inflate overloads build the view tree from the layout and return its binding, while
 * bind wraps a view tree that already exists. Either way the subclass fills the four view fields
 * once in its constructor, so they keep the same views for the life of the binding.
 */
package com.example.module_hp_img_paster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_img_paster.R;

public abstract class ActivityHpAiHuiHuaListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView huiHuaListRv1;

  @NonNull
  public final RecyclerView huiHuaListRv2;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Only a subclass calls this, after it has found each view by id. The int tells the base class
   * how many observed fields the layout tracks, and the subclass passes 0.
   */
  protected ActivityHpAiHuiHuaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RecyclerView huiHuaListRv1,
      RecyclerView huiHuaListRv2, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.huiHuaListRv1 = huiHuaListRv1;
    this.huiHuaListRv2 = huiHuaListRv2;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpAiHuiHuaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters,
    // and the caller adds the view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAiHuiHuaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpAiHuiHuaListBinding>inflateInternal(inflater, R.layout.activity_hp_ai_hui_hua_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpAiHuiHuaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAiHuiHuaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityHpAiHuiHuaListBinding>inflateInternal(inflater, R.layout.activity_hp_ai_hui_hua_list, null, false, component);
  }

  public static ActivityHpAiHuiHuaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpAiHuiHuaListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout over a view tree that was inflated from it elsewhere.
    return (ActivityHpAiHuiHuaListBinding)bind(component, view, R.layout.activity_hp_ai_hui_hua_list);
  }
}
