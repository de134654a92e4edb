/*
 * Immutable record of one offer: its name, current price and original price, set once in the
 * constructor and read through getters. The member center builds these from the asset file and
 * buys by name.
 */
package com.example.module_user.entity;

/**
 * One membership offer of the member center, read from assets/module_user_goods.json.
 */
public class ModuleUserGoodsEntity {
    private final String goods_name;
    private final double goods_price;
    private final double original_price;

    public ModuleUserGoodsEntity(String goods_name, double goods_price, double original_price) {
        this.goods_name = goods_name;
        this.goods_price = goods_price;
        this.original_price = original_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public double getOriginal_price() {
        return original_price;
    }
}
