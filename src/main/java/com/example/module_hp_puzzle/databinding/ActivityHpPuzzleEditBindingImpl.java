/*
 * Connects HpPuzzleEditViewModel to the puzzle edit layout. The view model's currentType LiveData
 * picks the toggle view's background and whether one panel is shown, and seven click listeners
 * send taps back to the view model. Changes are recorded as bits in mDirtyFlags under a lock and a
 * rebind is requested. executeBindings then clears the bits and applies only the updates they
 * cover. Each listener carries a source id from 1 to 7 and routes to _internalCallbackOnClick,
 * which maps the id to a setCurrentState value or toggles currentType.
 */
package com.example.module_hp_puzzle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_puzzle.BR;
import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.puzzle_utils.DegreeSeekBar;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * Acts as the Listener for its own click wrappers, so every tap on a bound view arrives at
 * _internalCallbackOnClick with that wrapper's id.
 */
public class ActivityHpPuzzleEditBindingImpl extends ActivityHpPuzzleEditBinding implements com.example.module_hp_puzzle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id to its slot in the 17-entry bindings array. Slots 9 to 16 hold
     * the named views passed to the superclass, and slots 0 to 8 hold the views kept in the fields
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.puzzle_view, 9);
        sViewsWithIds.put(R.id.puzzle_type_rv, 10);
        sViewsWithIds.put(R.id.gridLayout, 11);
        sViewsWithIds.put(R.id.degree_seek_bar, 12);
        sViewsWithIds.put(R.id.bannerContainer, 13);
        sViewsWithIds.put(R.id.return_tb, 14);
        sViewsWithIds.put(R.id.select_file_bt, 15);
        sViewsWithIds.put(R.id.save_bt, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The currentType toggle: its background switches between img3 and img4, and tapping it flips
     * the type.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible only while currentType unboxes to 0, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3 to mboundView8 each set one fixed state on tap: view 3 sets 1, view 4 sets 2,
     * view 5 sets 3, view 6 sets 6, view 7 sets 4 and view 8 sets 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The number given to each wrapper is its source id in _internalCallbackOnClick; mCallbackN is
     * built with id N.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHpPuzzleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: nine views without ids plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHpPuzzleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is used for the currentType LiveData in
        // executeBindings.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[13]
            , (DegreeSeekBar) bindings[12]
            , (androidx.gridlayout.widget.GridLayout) bindings[11]
            , (RecyclerView) bindings[10]
            , (PuzzleView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.example.module_hp_puzzle.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.example.module_hp_puzzle.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.example.module_hp_puzzle.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.example.module_hp_puzzle.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.example.module_hp_puzzle.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.example.module_hp_puzzle.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.example.module_hp_puzzle.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 only, replacing the all-ones starting value of mDirtyFlags. Because 0x4 is
        // also inside the 0x7 mask, the first executeBindings both reads currentType and attaches
        // all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x4 after invalidateAll, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x2 marks the view model as replaced. It is inside the 0x7 mask, so the next
            // pass reads currentType from the new object and registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the currentType LiveData registered in executeBindings, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // A LiveData change arrives as BR._all; returning true tells the base class a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean DataCurrentTypeGetValueBoolean0 = false;
        java.lang.Integer dataCurrentTypeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataCurrentTypeGetValueInt = 0;
        int mboundView2AndroidxDatabindingViewDataBindingIntToVisiblityDataCurrentTypeGetValueInt0 = 0;
        com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel data = mData;

        // Bits 0x1, 0x2 and 0x4 stand for a currentType change, a new view model and a full
        // invalidation; any of them causes currentType to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read Data.currentType
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;

                    if (data != null) {
                        // read Data.currentType
                        dataCurrentType = data.getCurrentType();
                    }
                    // Registering slot 0 on every pass moves the observer to the current LiveData,
                    // or removes it when data or currentType is null.
                    updateLiveDataRegistration(0, dataCurrentType);


                    // If data or currentType is null, dataCurrentTypeGetValue stays null and
                    // safeUnbox below turns it into 0, so the screen then shows type 0.
                    if (dataCurrentType != null) {
                        // read Data.currentType.getValue()
                        dataCurrentTypeGetValue = dataCurrentType.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.currentType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataCurrentTypeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.currentType.getValue()) == 0
                    DataCurrentTypeGetValueBoolean0 = (androidxDatabindingViewDataBindingSafeUnboxDataCurrentTypeGetValueInt) == (0);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(DataCurrentTypeGetValueBoolean0) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.currentType.getValue()) == 0 ? View.VISIBLE : View.GONE
                    mboundView2AndroidxDatabindingViewDataBindingIntToVisiblityDataCurrentTypeGetValueInt0 = ((androidxDatabindingViewDataBindingSafeUnboxDataCurrentTypeGetValueInt) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: currentType 0 gives img3 and a visible mboundView2; currentType 1 or 2
            // gives img4 and mboundView2 GONE.
            this.mboundView1.setBackgroundResource(DataCurrentTypeGetValueBoolean0 ? R.mipmap.module_hp_puzzle_img3 : R.mipmap.module_hp_puzzle_img4);
            this.mboundView2.setVisibility(mboundView2AndroidxDatabindingViewDataBindingIntToVisiblityDataCurrentTypeGetValueInt0);
        }
        // Listeners are attached only on a full invalidation. They are final objects, so a later
        // setData (0x2) or value change (0x1) does not need to attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.currentType.getValue() == 0
        boolean dataCurrentTypeGetValueInt = false;
        // data.currentType
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // data.currentType != null
        boolean dataCurrentTypeJavaLangObjectNull = false;
        // data.currentType.getValue()
        java.lang.Integer dataCurrentTypeGetValue = null;



        // Every case does nothing when no view model is set.
        switch(sourceId) {
            // Id 6 belongs to mboundView7 and sets state 4.
            case 6: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    data.setCurrentState(4);
                }
                break;
            }
            // Id 4 belongs to mboundView5 and sets state 3.
            case 4: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    data.setCurrentState(3);
                }
                break;
            }
            // Id 2 belongs to mboundView3 and sets state 1.
            case 2: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    data.setCurrentState(1);
                }
                break;
            }
            // Id 7 belongs to mboundView8 and sets state 5.
            case 7: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    data.setCurrentState(5);
                }
                break;
            }
            // Id 5 belongs to mboundView6 and sets state 6.
            case 5: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    data.setCurrentState(6);
                }
                break;
            }
            // Id 3 belongs to mboundView4 and sets state 2.
            case 3: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    data.setCurrentState(2);
                }
                break;
            }
            // Id 1 is the toggle on mboundView1. It flips currentType between 0 and 1 and does
            // nothing if data or currentType is null.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.currentType
                    dataCurrentType = data.getCurrentType();
                    // data.currentType != null
                    dataCurrentTypeJavaLangObjectNull = (dataCurrentType) != (null);
                    if (dataCurrentTypeJavaLangObjectNull) {


                        // data.currentType.getValue()
                        dataCurrentTypeGetValue = dataCurrentType.getValue();

                        // data.currentType.getValue() == 0
                        dataCurrentTypeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeGetValue) == (0);
                        // A null value unboxes to 0 and so becomes 1, while any nonzero value
                        // becomes 0. Example: 0 or null becomes 1, and 1 or 2 becomes 0.
                        if (dataCurrentTypeGetValueInt) {
                            data.setCurrentType(1);
                        } else {
                            data.setCurrentType(0);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.currentType
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(Data.currentType.getValue()) == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(Data.currentType.getValue()) == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(Data.currentType.getValue()) == 0 ? module_hp_puzzle_img3 : module_hp_puzzle_img4
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(Data.currentType.getValue()) == 0 ? module_hp_puzzle_img3 : module_hp_puzzle_img4
    flag mapping end*/
}
