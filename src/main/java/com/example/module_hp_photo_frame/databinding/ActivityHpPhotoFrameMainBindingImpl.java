/*
 * Connects the main photo-frame layout to an HpPhotoFrameViewModel and keeps its views in step
 * with the model's currentType LiveData. A bitmask records what is stale, and executeBindings
 * redraws only what those bits call for. On a redraw it sets the four tab backgrounds and chooses
 * which content panel is visible. Seven click listeners send ids 1 to 7 into
 * _internalCallbackOnClick, which writes currentType (0 to 3) or currentState (1 to 3) to the
 * model. Clicks do nothing until setData has supplied a model.
 */
package com.example.module_hp_photo_frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_photo_frame.BR;
import com.example.module_hp_photo_frame.R;

/**
 * Implementing Listener lets each of the seven click objects call back into this instance with its
 * own source id.
 */
public class ActivityHpPhotoFrameMainBindingImpl extends ActivityHpPhotoFrameMainBinding implements com.example.module_hp_photo_frame.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 10 to 24 hold views that are
        // only looked up by id and get no bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 10);
        sViewsWithIds.put(R.id.apps_tb_title, 11);
        sViewsWithIds.put(R.id.photo_bg_rl, 12);
        sViewsWithIds.put(R.id.photo_fl, 13);
        sViewsWithIds.put(R.id.photo_view, 14);
        sViewsWithIds.put(R.id.photo_xk, 15);
        sViewsWithIds.put(R.id.seek_bar, 16);
        sViewsWithIds.put(R.id.gridLayout, 17);
        sViewsWithIds.put(R.id.bannerContainer, 18);
        sViewsWithIds.put(R.id.seek_bar_edit1, 19);
        sViewsWithIds.put(R.id.seek_bar_edit2, 20);
        sViewsWithIds.put(R.id.seek_bar_edit3, 21);
        sViewsWithIds.put(R.id.gridLayout_edit, 22);
        sViewsWithIds.put(R.id.select_file_bt, 23);
        sViewsWithIds.put(R.id.save_bt, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ScrollView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHpPhotoFrameMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the size of the bindings array, one slot for each tagged or id-mapped view in
        // the layout (indices 0 to 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHpPhotoFrameMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; currentType is field 0 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.gridlayout.widget.GridLayout) bindings[17]
            , (androidx.gridlayout.widget.GridLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[16]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[19]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[20]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Each bound view's tag is cleared once it has been picked up, so the binding's tag
        // markers are not left on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ScrollView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.photoRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.example.module_hp_photo_frame.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.example.module_hp_photo_frame.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.example.module_hp_photo_frame.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.example.module_hp_photo_frame.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.example.module_hp_photo_frame.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.example.module_hp_photo_frame.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.example.module_hp_photo_frame.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind flag so the first executeBindings attaches listeners and reads the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means redraw everything; 0x1 marks a currentType change and 0x2 a new
                // model. The assignment replaces any pending bits, because 0x4 already covers
                // them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised, and false tells the caller any other variable id
        // was not applied.
        if (BR.data == variableId) {
            setData((com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model and marks it dirty; observing its currentType LiveData starts in the
     * next executeBindings.
     */
    public void setData(@Nullable com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is one of the 0x7 bits that make executeBindings reread currentType and
            // restyle the tabs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the currentType LiveData registered in executeBindings, so its change
                // events arrive here.
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // Only the BR._all notice marks currentType dirty; any other field id is ignored and
        // reported as unhandled.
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
        java.lang.Integer dataCurrentTypeGetValue = null;
        int dataCurrentTypeInt = 0;
        boolean dataCurrentTypeIntN3 = false;
        boolean dataCurrentTypeInt3 = false;
        boolean dataCurrentTypeInt2 = false;
        boolean dataCurrentTypeInt1 = false;
        boolean dataCurrentTypeInt0 = false;
        int dataCurrentTypeIntN3Visibility = 0;
        int dataCurrentTypeInt3Visibility = 0;
        int yuanjiao1Shape = 0;
        int yuanjiao2Shape = 0;
        int dataCurrentTypeInt0BgPhoto = 0;
        int dataCurrentTypeInt1BgPhoto = 0;
        int dataCurrentTypeInt2BgPhoto = 0;
        int dataCurrentTypeInt3BgPhoto = 0;

        // Any of model replaced, currentType changed or full invalidate means currentType has to
        // be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.currentType
                    dataCurrentType = data.getCurrentType();
                }
                // Slot 0 is re-pointed at the current LiveData each pass, so replacing the model
                // moves observation to the new model's currentType; with no model it is registered
                // as null.
                updateLiveDataRegistration(0, dataCurrentType);


                if (dataCurrentType != null) {
                    // read data.currentType.getValue()
                    dataCurrentTypeGetValue = dataCurrentType.getValue();
                }


                // read ViewDataBinding.safeUnbox(data.currentType.getValue())
                dataCurrentTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeGetValue);
                // read ViewDataBinding.safeUnbox(data.currentType.getValue()) != 3
                dataCurrentTypeIntN3 = (dataCurrentTypeInt) != (3);
                // read ViewDataBinding.safeUnbox(data.currentType.getValue()) == 3
                dataCurrentTypeInt3 = (dataCurrentTypeInt) == (3);
                // read ViewDataBinding.safeUnbox(data.currentType.getValue()) == 2
                dataCurrentTypeInt2 = (dataCurrentTypeInt) == (2);
                // read ViewDataBinding.safeUnbox(data.currentType.getValue()) == 1
                dataCurrentTypeInt1 = (dataCurrentTypeInt) == (1);
                // read ViewDataBinding.safeUnbox(data.currentType.getValue()) == 0
                dataCurrentTypeInt0 = (dataCurrentTypeInt) == (0);
            // Each test records its outcome as a bit in the local dirtyFlags so the resource masks
            // below can tell which branches were taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeIntN3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeInt3) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 0x10 means type is 2 and 0x8 means it is not; the other tests pair 0x40/0x20
                // for type 1, 0x100/0x80 for type 0 and 0x1000/0x800 for type 3.
                if(dataCurrentTypeInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(data.currentType.getValue()) != 3 ? View.VISIBLE : View.GONE
                dataCurrentTypeIntN3Visibility = ((dataCurrentTypeIntN3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(data.currentType.getValue()) == 3 ? View.VISIBLE : View.GONE
                dataCurrentTypeInt3Visibility = ((dataCurrentTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8a8 is the union of the four "not selected" bits (0x8, 0x20, 0x80, 0x800), so this
        // shape loads whenever at least one tab is unselected.
        if ((dirtyFlags & 0x8a8L) != 0) {
                yuanjiao2Shape = R.drawable.module_hp_photo_frame_yuanjiao2_shape;
        }
        // 0x1150 is the union of the four "selected" bits (0x10, 0x40, 0x100, 0x1000). For
        // currentType 5 none is set, this stays 0 and every tab takes the other shape.
        if ((dirtyFlags & 0x1150L) != 0) {
                yuanjiao1Shape = R.drawable.module_hp_photo_frame_yuanjiao1_shape;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // the selected tab gets yuanjiao1, the others yuanjiao2
                dataCurrentTypeInt0BgPhoto = ((dataCurrentTypeInt0) ? (yuanjiao1Shape) : (yuanjiao2Shape));
                // Example: currentType 1 sets 0x40 plus 0x8, 0x80 and 0x800, so both shapes load
                // and only mboundView2 gets yuanjiao1.
                dataCurrentTypeInt1BgPhoto = ((dataCurrentTypeInt1) ? (yuanjiao1Shape) : (yuanjiao2Shape));
                dataCurrentTypeInt2BgPhoto = ((dataCurrentTypeInt2) ? (yuanjiao1Shape) : (yuanjiao2Shape));
                dataCurrentTypeInt3BgPhoto = ((dataCurrentTypeInt3) ? (yuanjiao1Shape) : (yuanjiao2Shape));
        }
        // The listener objects are final and never change, so they are attached only on a full
        // invalidate and not on every currentType change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            // The three LinearLayouts, not the tab TextViews, carry the currentState callbacks 5,
            // 6 and 7.
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setBackgroundResource(dataCurrentTypeInt0BgPhoto);
            this.mboundView2.setBackgroundResource(dataCurrentTypeInt1BgPhoto);
            this.mboundView3.setBackgroundResource(dataCurrentTypeInt2BgPhoto);
            this.mboundView4.setBackgroundResource(dataCurrentTypeInt3BgPhoto);
            // The ScrollView and photoRv are never visible at once: type 3 shows the ScrollView
            // and hides photoRv with GONE, and any other value (including 0 from a null) does the
            // reverse.
            this.mboundView6.setVisibility(dataCurrentTypeInt3Visibility);
            this.photoRv.setVisibility(dataCurrentTypeIntN3Visibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.currentType = 0
        java.lang.Integer dataCurrentTypeInt0 = null;
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // data.currentState = 3
        java.lang.Integer dataCurrentStateInt3 = null;
        // data.currentState = 2
        java.lang.Integer dataCurrentStateInt2 = null;
        // data.currentState = 1
        java.lang.Integer dataCurrentStateInt1 = null;
        // data.currentType = 3
        java.lang.Integer dataCurrentTypeInt3 = null;
        // data.currentType = 2
        java.lang.Integer dataCurrentTypeInt2 = null;
        // data != null
        boolean dataJavaLangObjectNull2 = false;
        // data.currentType = 1
        java.lang.Integer dataCurrentTypeInt1 = null;

        // Ids 1 to 4 come from the tab TextViews mboundView1 to mboundView4 and set currentType to
        // id minus one. Ids 5 to 7 come from mboundView7 to mboundView9 and set currentState to id
        // minus four.
        switch(sourceId) {
            case 6: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                // data.currentState = 2
                dataCurrentStateInt2 = 2;

                // With no model set the click is dropped without effect, as every case below does
                // the same check.
                if (dataJavaLangObjectNull1) {
                    data.setCurrentState(dataCurrentStateInt2);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data.currentState = 1
                dataCurrentStateInt1 = 1;

                if (dataJavaLangObjectNull) {
                    data.setCurrentState(dataCurrentStateInt1);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull2 = (data) != (null);
                // data.currentType = 3
                dataCurrentTypeInt3 = 3;

                if (dataJavaLangObjectNull2) {
                    // Setting currentType to 3 goes through the model, which leads to
                    // onFieldChange and a rebind that shows the ScrollView and hides photoRv.
                    data.setCurrentType(dataCurrentTypeInt3);
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull2 = (data) != (null);
                // data.currentType = 0
                dataCurrentTypeInt0 = 0;

                if (dataJavaLangObjectNull2) {
                    // Selecting type 0 gives mboundView1 the yuanjiao1 background on the next
                    // rebind, the same look a null currentType gets.
                    data.setCurrentType(dataCurrentTypeInt0);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data.currentType = 2
                dataCurrentTypeInt2 = 2;

                if (dataJavaLangObjectNull) {
                    data.setCurrentType(dataCurrentTypeInt2);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data.currentType = 1
                dataCurrentTypeInt1 = 1;

                if (dataJavaLangObjectNull) {
                    data.setCurrentType(dataCurrentTypeInt1);
                }
                break;
            }
            case 7: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                // data.currentState = 3
                dataCurrentStateInt3 = 3;

                if (dataJavaLangObjectNull1) {
                    // Only the currentState value changes here; this binding does not observe
                    // currentState, so none of its views are redrawn by it.
                    data.setCurrentState(dataCurrentStateInt3);
                }
                break;
            }
        }
    }
}
