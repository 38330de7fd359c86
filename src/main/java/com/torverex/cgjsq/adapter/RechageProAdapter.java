/*
 * Displays recharge products and tracks one selected row in the position field, which starts at 0.
 * Each bind sets the row's colors and background by whether it is the selected row. A tap stores
 * the tapped position, reports it to the owning RechangeActivity through selectPro and rebinds
 * every row so the highlight moves. setNewData also reports the first product to the activity when
 * the new list is non-empty.
 */
package com.torverex.cgjsq.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.RechangeActivity;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

/**
 * 充值列表
 */
public class RechageProAdapter extends BaseQuickAdapter<RechageBean, BaseViewHolder> {

    private static final String TAG = "RechageProAdapter";

    /**
     * Index of the highlighted row, compared with the holder's layout position on every bind.
     */
    private Integer position ;
    private List<RechageBean> mList;

    private RechangeActivity ac;

    public RechageProAdapter(List<RechageBean> data,RechangeActivity ac) {
        super(R.layout.rechage_item_new, data);
        this.position = 0;
        this.ac = ac;
    }

    public Integer getPosition() {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder,  RechageBean item) {

        changeFontColor(position == holder.getLayoutPosition(),holder);
        if (position == holder.getLayoutPosition()){
            holder.getView(R.id.rechage_item_container).setBackgroundResource(R.drawable.shape_pro_select);
        }else {
            holder.getView(R.id.rechage_item_container).setBackground(null);
        }
        if (StringUtils.isEmpty(item.getTags())){
            // INVISIBLE hides the tag line but keeps its space in the row.
            holder.getView(R.id.tag_line).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.tag_line).setVisibility(View.VISIBLE);
            holder.setText(R.id.tag_txt,item.getTags());
        }
        holder.setText(R.id.rechage_item_title,item.getName());
        holder.setText(R.id.rechage_item_sale_price,item.getSalePrice()+"");
        holder.setText(R.id.tv_day_price_des,"  "+(item.getDescription()!=null? item.getDescription():""));
        TextView tv_day_price_des = holder.itemView.findViewById(R.id.tv_day_price_des);
        // The strike-through flag is OR-ed into the existing paint flags, so the other flags stay
        // set.
        tv_day_price_des.setPaintFlags( tv_day_price_des.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG );

        // The position is read from the holder when the tap happens, not when the row is bound.
        // notifyDataSetChanged then rebinds all rows so the previous row loses its highlight.
        holder.itemView.setOnClickListener(v -> {
            position = holder.getAdapterPosition();
            ac.selectPro(holder.getLayoutPosition());
            notifyDataSetChanged();
        });

    }

    /**
     * Selected rows use white for the price, unit and title and #B2DCFD for the description. Other
     * rows use #197BE7 for the price and unit, black for the title and #CCCCCC for the
     * description.
     */
    public void changeFontColor(boolean isSelect,BaseViewHolder holder){
        int priceColor ;
        if(isSelect)
            priceColor =  Color.parseColor("#FFFFFF");
        else
            priceColor =   Color.parseColor("#197BE7");


        holder.setTextColor(R.id.txt_unit,priceColor);
        holder.setTextColor(R.id.rechage_item_sale_price,priceColor);
        if(isSelect)
            holder.setTextColor(R.id.rechage_item_title,Color.parseColor("#FFFFFF"));
        else
            holder.setTextColor(R.id.rechage_item_title,Color.parseColor("#000000"));


        if (isSelect){
            holder.setTextColor(R.id.tv_day_price_des,Color.parseColor("#B2DCFD"));
        }else {
            holder.setTextColor(R.id.tv_day_price_des,Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void setNewData(List<RechageBean> data) {
        super.setNewData(data);
        if (data.size()>0){
            ac.selectPro(0);
        }

    }
}
