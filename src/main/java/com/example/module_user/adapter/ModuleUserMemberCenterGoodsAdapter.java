/*
 * Binds each goods entity to a membership price row: name, current price, struck-through original
 * price prefixed 原价, and the one-decimal saving prefixed 立省. The public position field marks one
 * row as selected. convert compares it with each row's layout position, giving that row the
 * highlighted background and text colors and every other row the plain ones. Changing position
 * restyles rows only when they are bound again.
 */
package com.example.module_user.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_user.R;
import com.example.module_user.entity.ModuleUserGoodsEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ModuleUserMemberCenterGoodsAdapter extends BaseQuickAdapter<ModuleUserGoodsEntity,BaseViewHolder> {

    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    public int position = 0;

    public ModuleUserMemberCenterGoodsAdapter() {
        super(R.layout.item_module_user_member_center_price);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModuleUserGoodsEntity item) {
        holder.setText(R.id.item_goods_name,item.getGoods_name());
        // Printed as is, without the rounding that the saving gets.
        holder.setText(R.id.item_goods_xj, String.valueOf(item.getGoods_price()));
        holder.setText(R.id.item_goods_yj,"原价"+item.getOriginal_price());
        // The subtraction can leave floating-point noise, e.g. 9.999999999999998, which
        // changeDouble turns into 10.0, shown as 立省10.0.
        holder.setText(R.id.item_goods_ls,"立省"+changeDouble(item.getOriginal_price()-item.getGoods_price()));
        TextView tv = holder.getView(R.id.item_goods_yj);
        // setFlags replaces every paint flag, which clears anti-aliasing, so the next line turns
        // it back on.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        tv.getPaint().setAntiAlias(true);
        // Both branches set the background and all five colors, because a recycled holder keeps
        // the styling of the row it showed before.
        if (position == holder.getLayoutPosition()) {
            holder.setBackgroundRes(R.id.item_goods_ll,R.mipmap.module_user_img2);
            holder.setTextColor(R.id.item_goods_fh,Color.parseColor("#9A2F07"));
            holder.setTextColor(R.id.item_goods_name,Color.parseColor("#9A2F07"));
            holder.setTextColor(R.id.item_goods_xj,Color.parseColor("#9A2F07"));
            holder.setTextColor(R.id.item_goods_yj,Color.parseColor("#9A2F07"));
            holder.setTextColor(R.id.item_goods_ls,Color.parseColor("#9A2F07"));
        } else {
            holder.setBackgroundRes(R.id.item_goods_ll,R.mipmap.module_user_img3);
            holder.setTextColor(R.id.item_goods_fh,Color.parseColor("#333333"));
            holder.setTextColor(R.id.item_goods_name,Color.parseColor("#333333"));
            holder.setTextColor(R.id.item_goods_xj,Color.parseColor("#333333"));
            holder.setTextColor(R.id.item_goods_yj,Color.parseColor("#999999"));
            holder.setTextColor(R.id.item_goods_ls,Color.parseColor("#999999"));
        }

    }

    /**
     * The pattern's trailing space survives formatting; parseDouble trims it. The symbols are
     * Locale.ROOT's, so the decimal separator is always a point. Rounding follows
     * DecimalFormat's default half-even mode.
     */
    public double changeDouble(Double d){
        // For example, 12.34 formats as "12.3 " and parses back to 12.3.
        DecimalFormat df =new DecimalFormat("0.0 ", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String s= df.format(d);
        return Double.parseDouble(s);
    }


}
