// Stand-in for the media picker library's picker screen (com.wu.media): lists the image files in
// the Pictures folder as check boxes (tag = file path) and a confirm button (tag "confirm").
package com.wu.media.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MediaPickerActivity extends Activity {
    private final ArrayList<Media> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        int maxNum = in.getIntExtra(ImagePicker.EXTRA_MAX_NUM, 9);
        boolean gif = in.getBooleanExtra(ImagePicker.EXTRA_SELECT_GIF, false);
        long maxSize = in.getLongExtra(ImagePicker.EXTRA_MAX_SIZE, Long.MAX_VALUE);
        int resultCode = in.getIntExtra(ImagePicker.EXTRA_RESULT_CODE, RESULT_OK);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setTag("confirm");
        confirm.setOnClickListener(v -> {
            if (selected.isEmpty()) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(resultCode, new Intent().putParcelableArrayListExtra("select_result", selected));
            finish();
        });
        root.addView(confirm);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll);

        // The library's picker reads the device's media store, while this stub lists only the
        // files directly inside the public Pictures folder, skipping subfolders.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files == null) files = new File[0];
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName().toLowerCase();
            boolean isGif = name.endsWith(".gif");
            if (!f.isFile() || f.length() > maxSize || (isGif && !gif)
                    || !(isGif || name.matches(".*\\.(jpe?g|png|webp|bmp)"))) {
                continue;
            }
            Media media = new Media(f.getAbsolutePath(), Uri.fromFile(f).toString());
            CheckBox box = new CheckBox(this);
            box.setText(f.getName());
            box.setTag(f.getAbsolutePath());
            box.setOnCheckedChangeListener((b, checked) -> {
                if (!checked) {
                    selected.remove(media);
                } else if (selected.size() >= maxNum) {
                    b.setChecked(false);
                    Toast.makeText(this, "最多选择" + maxNum + "张", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(media);
                }
            });
            list.addView(box);
        }
        setContentView(root);
    }
}
