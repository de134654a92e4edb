package com.example.module_hp_photo_frame.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.example.lib_base.viewModel.BaseViewModel;

/**
 * currentType (from BaseViewModel) is the tab 0-3; currentState is the last photo action: 1 rotate,
 * 2 flip horizontally, 3 flip vertically, 0 none.
 */
public class HpPhotoFrameViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> currentState = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getCurrentState() {
        return currentState;
    }

    public void setCurrentState(Integer state) {
        currentState.setValue(state);
    }
}
