package com.example.module_hp_puzzle.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.example.lib_base.viewModel.BaseViewModel;

/**
 * currentState carries the editor's last tool tap (1 rotate, 2 and 3 flips, 4 lines, 5 corners,
 * 6 padding); 0 means none.
 */
public class HpPuzzleEditViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> currentState = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getCurrentState() {
        return currentState;
    }

    public void setCurrentState(Integer state) {
        currentState.setValue(state);
    }
}
