/*
 * Callbacks that the mortgage tab's layout bindings call on their owner. They cover rate and
 * repayment choices, switching tabs, starting the calculation, and one text-change handler per
 * input field, each of which receives that field's Editable.
 */
package com.torverex.cgjsq.adapter.method;

import android.text.Editable;
import android.view.View;

import com.torverex.cgjsq.fragment.RecordFragment;

/**
 * What the mortgage tab's bindings call on their owner.
 */
public interface ISecondAdapter {
    void changeRateType(View view, Integer val);

    void goCalc();

    boolean isLpr();

    void setSelectTab(int pos);

    void hideTab1View();

    String getLoanPrice(RecordFragment.LoanType loanType);

    void changeAmount(Editable v);

    void changeYear(Editable v);

    void changeGjjYear(Editable v);

    void changeGjjAmount(Editable v);

    void changeGjjLoanRatio(Editable v);

    void changPointAdd(Editable v);

    void changeRatio(Editable v);

    void changeLoanRatio(Editable v);

    void ratePointType(View v, Integer val);

    void changeRateMethod(View v, Integer val);
}
