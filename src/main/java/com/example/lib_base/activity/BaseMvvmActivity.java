/*
 * The view model class is read by reflection from the subclass's generic superclass, and the
 * layout gets a lifecycle owner so LiveData in its expressions can update views. The navigation
 * helpers start activities from mContext, which onCreate sets before initView runs.
 */
package com.example.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.example.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;

import java.lang.reflect.ParameterizedType;

/**
 * Binds initLayout() to the view model of the class's second type argument, under the variable
 * initBR(), then calls initView().
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected Context mContext;

    /**
     * Layout resource id passed to DataBindingUtil.setContentView.
     */
    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        binding.setVariable(initBR(), viewModel);
        // Without a lifecycle owner, LiveData read by layout expressions would not refresh the
        // bound views.
        binding.setLifecycleOwner(this);
        initView();
    }

    /** The view model class named by the second type argument of a screen class. */
    @SuppressWarnings("unchecked")
    public static <VM> Class<VM> viewModelClass(Class<?> type) {
        // Index 1 is VM. The subclass must extend this class, or BaseMvvmFragment, directly with
        // both type arguments given. Otherwise getGenericSuperclass is not a ParameterizedType and
        // the cast throws.
        return (Class<VM>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
    }

    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    public void showToast(String msg) {
        Toaster.show(msg);
    }
}
