/*
 * Shows each LoanRatio as one row of three text columns: its date, its one-year value and its
 * five-year value, using the item_loan_ratio layout passed to BaseQuickAdapter.
 */
package com.torverex.cgjsq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.bean.LoanRatio;

import java.util.List;

public class LoanRatioItemAdapter extends BaseQuickAdapter<LoanRatio, BaseViewHolder> {




    public LoanRatioItemAdapter(List<LoanRatio> data) {
        super(R.layout.item_loan_ratio, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LoanRatio item) {
        holder.setText(R.id.col1,item.getDate());
        holder.setText(R.id.col2,item.getOneyear());
        holder.setText(R.id.col3,item.getFiveyears());
    }

}
