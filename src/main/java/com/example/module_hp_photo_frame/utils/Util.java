package com.example.module_hp_photo_frame.utils;

import com.example.module_hp_photo_frame.R;

public class Util {
    /**
     * The frames, three per tab: tab t lists indices 3t to 3t+2.
     */
    public static final int[] xkArr = {
            R.drawable.module_hp_photo_frame_xk1, R.drawable.module_hp_photo_frame_xk2, R.drawable.module_hp_photo_frame_xk3,
            R.drawable.module_hp_photo_frame_xk4, R.drawable.module_hp_photo_frame_xk5, R.drawable.module_hp_photo_frame_xk6,
            R.drawable.module_hp_photo_frame_xk7, R.drawable.module_hp_photo_frame_xk8, R.drawable.module_hp_photo_frame_xk9
    };
}
