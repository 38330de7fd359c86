/*
 * Displays recharge products with a title, a struck-through original price and a sale price, and
 * highlights the row at currentPosition. That field starts at 0, so the first product is
 * highlighted before any tap. The click listener is attached once per holder in
 * onCreateViewHolder. A tap updates currentPosition, passes it to the optional OnItemClickListener
 * and rebinds all rows, so onBindViewHolder moves the selected background to the tapped row.
 */
package com.torverex.cgjsq.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torverex.cgjsq.R;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

/**
 * 充值列表
 */
public class RechageProductDataAdapter extends RecyclerView.Adapter<RechageProductDataAdapter.RecyclerViewHolder> {

    private int currentPosition = 0;
    private OnItemClickListener onItemClickListener;
    private Activity mActivity;
    private List<RechageBean> mList;

    public RechageProductDataAdapter(Activity activity, List<RechageBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.rechage_item, null);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // The position comes from getAdapterPosition at tap time, because the holder created here
        // may later be bound to a different row.
        holder.itemContainer.setOnClickListener(v -> {
            currentPosition = holder.getAdapterPosition();
            // The listener is optional; without one, a tap still moves the highlight.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(currentPosition);
            }
            notifyDataSetChanged();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);
        Log.d("TAG---",position+"");
        try {
            // Both branches set the same texts and colors. Only the container background differs:
            // the selected drawable for currentPosition and the plain circle drawable for every
            // other row.
            if(currentPosition == position){
                holder.titleView.setText(mList.get(position).getName());
                holder.priceView.setText("原价： ¥"+mList.get(position).getPrice());
                holder.salePriceView.setText("¥"+mList.get(position).getSalePrice());
                // setFlags replaces all paint flags with only strike-through and anti-aliasing,
                // which draws a line through the original price.
                holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中间横线
                holder.itemContainer.setBackground(mActivity.getResources().getDrawable(R.drawable.background_rechage_circle_selected));
                holder.titleView.setTextColor(mActivity.getResources().getColor(R.color.color_page_text));
                holder.priceView.setTextColor(mActivity.getResources().getColor(R.color.color_rechage_price_def));
                holder.salePriceView.setTextColor(mActivity.getResources().getColor(R.color.color_rechage_text));

            }else{
                holder.titleView.setText(mList.get(position).getName());
                holder.priceView.setText("原价： ¥"+mList.get(position).getPrice());
                holder.salePriceView.setText("¥"+mList.get(position).getSalePrice());
                holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中间横线
                holder.itemContainer.setBackground(mActivity.getResources().getDrawable(R.drawable.background_rechage_circle));
                holder.titleView.setTextColor(mActivity.getResources().getColor(R.color.color_page_text));
                holder.priceView.setTextColor(mActivity.getResources().getColor(R.color.color_rechage_price_def));
                holder.salePriceView.setTextColor(mActivity.getResources().getColor(R.color.color_rechage_text));
            }
        } catch (Exception e) {
            // Binding errors, such as a position beyond the list, are printed instead of stopping
            // the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills the list object given to the constructor, then rebinds every row.
     * currentPosition is kept, so the same index stays highlighted.
     */
    public void updateData(List<RechageBean> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView priceView;
        private TextView salePriceView;
        private LinearLayout itemContainer;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.rechage_item_title);
            priceView = itemView.findViewById(R.id.rechage_item_price);
            salePriceView = itemView.findViewById(R.id.rechage_item_sale_price);
            itemContainer = itemView.findViewById(R.id.rechage_item_container);

        }
    }

}
