/*
 * Binding base for the puzzle type list screen, holding its banner container, two RecyclerViews,
 * toolbar and a bindable BaseViewModel. Every inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to the matching deprecated overload. That
 * overload calls inflateInternal or bind with R.layout.activity_hp_puzzle_type_list. The concrete
 * subclass supplies the views and implements setData.
 */
package com.example.module_hp_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_puzzle.R;

public abstract class ActivityHpPuzzleTypeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView puzzleImgRv;

  @NonNull
  public final RecyclerView puzzleTabRv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Read by getData; null until setData stores a model.
   */
  @Bindable
  protected BaseViewModel mData;

  protected ActivityHpPuzzleTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RecyclerView puzzleImgRv,
      RecyclerView puzzleTabRv, Toolbar returnTb) {
    // The views arrive already cast by the subclass and are stored one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.puzzleImgRv = puzzleImgRv;
    this.puzzleTabRv = puzzleTabRv;
    this.returnTb = returnTb;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpPuzzleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpPuzzleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ActivityHpPuzzleTypeListBinding>inflateInternal(inflater, R.layout.activity_hp_puzzle_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpPuzzleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpPuzzleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached, without parent layout parameters.
    return ViewDataBinding.<ActivityHpPuzzleTypeListBinding>inflateInternal(inflater, R.layout.activity_hp_puzzle_type_list, null, false, component);
  }

  public static ActivityHpPuzzleTypeListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpPuzzleTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_hp_puzzle_type_list.
    return (ActivityHpPuzzleTypeListBinding)bind(component, view, R.layout.activity_hp_puzzle_type_list);
  }
}
