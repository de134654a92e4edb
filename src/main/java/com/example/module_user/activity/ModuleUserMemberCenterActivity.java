/*
 * Loads the offers once in onCreate, on the main thread, and shows them in a vertical list. The
 * adapter's public position field is the only selection state. The row click listener writes it,
 * and the buy listener reads it to choose the offer whose name goes to Billing.buy.
 */
package com.example.module_user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_pay.Billing;
import com.example.module_user.R;
import com.example.module_user.adapter.ModuleUserMemberCenterGoodsAdapter;
import com.example.module_user.entity.ModuleUserGoodsEntity;
import com.hjq.toast.Toaster;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Member center: the offers from assets/module_user_goods.json, a tap selects one, and the buy
 * button asks the billing service for the selected offer.
 */
@Route(path = "/moduleUser/route/ModuleUserMemberCenterActivity")
public class ModuleUserMemberCenterActivity extends AppCompatActivity {
    private ModuleUserMemberCenterGoodsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_user_member_center);
        findViewById(R.id.module_user_return).setOnClickListener(v -> finish());
        RecyclerView goodsRv = findViewById(R.id.module_user_goods_rv);
        goodsRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ModuleUserMemberCenterGoodsAdapter();
        goodsRv.setAdapter(adapter);
        // The list is in the adapter before the click listeners below are attached.
        adapter.setNewData(loadGoods());
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.position = position;
            // Rebinds every row so each one can redraw against the new position.
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.module_user_buy).setOnClickListener(v -> {
            ModuleUserGoodsEntity goods = adapter.getItem(adapter.position);
            // Only the offer's name is passed; the callback's paid flag alone decides which toast
            // is shown.
            Billing.buy(this, goods.getGoods_name(), (paid, message) ->
                    Toaster.show(paid ? "开通成功" : "支付未完成"));
        });
    }

    private List<ModuleUserGoodsEntity> loadGoods() {
        List<ModuleUserGoodsEntity> goods = new ArrayList<>();
        try (InputStream in = getAssets().open("module_user_goods.json")) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // file as one UTF-8 string.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Each object must carry goods_name, goods_price and original_price; a missing or
                // mistyped key throws JSONException.
                goods.add(new ModuleUserGoodsEntity(o.getString("goods_name"),
                        o.getDouble("goods_price"), o.getDouble("original_price")));
            }
        } catch (IOException | JSONException e) {
            // On an error, the offers parsed before it are kept and returned.
            e.printStackTrace();
        }
        return goods;
    }
}
