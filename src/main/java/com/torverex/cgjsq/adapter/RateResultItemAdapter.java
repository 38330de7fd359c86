/*
 * Renders each MortgageCalculator.Payment as a schedule row of five texts. The first is the period
 * number with the 期 suffix; the others are the total installment, the principal part, the interest
 * part and the remaining principal, each with the 元 suffix.
 */
package com.torverex.cgjsq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.util.MortgageCalculator;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class RateResultItemAdapter extends BaseQuickAdapter<MortgageCalculator.Payment, BaseViewHolder> {
    public RateResultItemAdapter(List<MortgageCalculator.Payment> data) {
        super(R.layout.rate_result_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MortgageCalculator.Payment item) {

        holder.setText(R.id.txt_one,item.getMonth()+"期");
        // NumberUtils.toScaledBigDecimal rounds to two decimal places, so 1234.5678 is shown as
        // 1234.57元.
        holder.setText(R.id.txt_two, NumberUtils.toScaledBigDecimal(item.getTotalInstallment())+"元");
        holder.setText(R.id.txt_three,NumberUtils.toScaledBigDecimal(item.getPrincipalPayment())+"元");
        holder.setText(R.id.txt_four,NumberUtils.toScaledBigDecimal(item.getInterestPayment())+"元");
        holder.setText(R.id.txt_five,NumberUtils.toScaledBigDecimal(item.getRemainingPrincipal())+"元");
    }
}
