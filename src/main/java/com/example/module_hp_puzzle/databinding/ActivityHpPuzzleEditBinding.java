/*
 * Holds the typed view handles and the view-model slot for the activity_hp_puzzle_edit layout, so
 * an activity reaches its eight named views directly. Instances come from the static inflate and
 * bind methods, which pass the layout id and a binding component to ViewDataBinding. The concrete
 * subclass supplies setData and the binding logic. mData holds the HpPuzzleEditViewModel whose
 * state drives the bound views.
 */
package com.example.module_hp_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.puzzle_utils.DegreeSeekBar;
import com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * The view fields are fixed at construction, while mData can be replaced through setData.
 */
public abstract class ActivityHpPuzzleEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RecyclerView puzzleTypeRv;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final ImageView returnTb;

  @NonNull
  public final ImageView saveBt;

  @NonNull
  public final TextView selectFileBt;

  /**
   * Read by the binding logic on each rebind; the subclass assigns it in setData.
   */
  @Bindable
  protected HpPuzzleEditViewModel mData;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityHpPuzzleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, DegreeSeekBar degreeSeekBar, GridLayout gridLayout,
      RecyclerView puzzleTypeRv, PuzzleView puzzleView, ImageView returnTb, ImageView saveBt,
      TextView selectFileBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.degreeSeekBar = degreeSeekBar;
    this.gridLayout = gridLayout;
    this.puzzleTypeRv = puzzleTypeRv;
    this.puzzleView = puzzleView;
    this.returnTb = returnTb;
    this.saveBt = saveBt;
    this.selectFileBt = selectFileBt;
  }

  /**
   * Implemented by the subclass, which stores the view model and schedules a rebind.
   */
  public abstract void setData(@Nullable HpPuzzleEditViewModel data);

  @Nullable
  public HpPuzzleEditViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpPuzzleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpPuzzleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when root is given it
    // also supplies the layout params.
    return ViewDataBinding.<ActivityHpPuzzleEditBinding>inflateInternal(inflater, R.layout.activity_hp_puzzle_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpPuzzleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpPuzzleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityHpPuzzleEditBinding>inflateInternal(inflater, R.layout.activity_hp_puzzle_edit, null, false, component);
  }

  public static ActivityHpPuzzleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpPuzzleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_hp_puzzle_edit layout for this cast to hold.
    return (ActivityHpPuzzleEditBinding)bind(component, view, R.layout.activity_hp_puzzle_edit);
  }
}
