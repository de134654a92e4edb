/*
 * Hosts the module's entry screen by inflating activity_hp_lzp_main as its plain, unbound content
 * view.
 */
package com.example.module_hp_lzp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpLzpMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_lzp_main);
    }
}
