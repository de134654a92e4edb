// Stand-in for the media picker library's ImagePicker (com.wu.media): a builder of options that
// starts the stand-in picker screen, ui.MediaPickerActivity.
package com.wu.media;

import android.app.Activity;
import android.content.Intent;

import com.wu.media.ui.MediaPickerActivity;

public class ImagePicker {
    public static final String EXTRA_MAX_NUM = "max_num";
    public static final String EXTRA_SELECT_GIF = "select_gif";
    public static final String EXTRA_MAX_SIZE = "max_size";
    public static final String EXTRA_RESULT_CODE = "result_code";

    private final Builder options;

    private ImagePicker(Builder options) {
        this.options = options;
    }

    /** Opens the picker; it finishes with resultCode and "select_result" once the user confirms. */
    public void start(Activity activity, int requestCode, int resultCode) {
        Intent intent = new Intent(activity, MediaPickerActivity.class)
                .putExtra(EXTRA_MAX_NUM, options.singlePick ? 1 : options.maxNum)
                .putExtra(EXTRA_SELECT_GIF, options.selectGif)
                .putExtra(EXTRA_MAX_SIZE, options.maxImageSize)
                .putExtra(EXTRA_RESULT_CODE, resultCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static class Builder {
        private boolean singlePick;
        private boolean selectGif;
        private int maxNum = 9;
        private long maxImageSize = Long.MAX_VALUE;

        public Builder isSinglePick(boolean singlePick) {
            this.singlePick = singlePick;
            return this;
        }

        public Builder setSelectGif(boolean selectGif) {
            this.selectGif = selectGif;
            return this;
        }

        /** The stand-in has no camera; the option is accepted and ignored. */
        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxImageSize(long bytes) {
            this.maxImageSize = bytes;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        /** Only images are listed, with no durations or crop cache; these are accepted and ignored. */
        public Builder showTime(boolean showTime) {
            return this;
        }

        public Builder selectMode(int selectMode) {
            return this;
        }

        public Builder cachePath(String cachePath) {
            return this;
        }

        public ImagePicker builder() {
            return new ImagePicker(this);
        }
    }
}
