/*
 * Screen that gathers the inputs for an early-repayment calculation and opens
 * EarlyRepaymentActivity with them. The fragment hands itself to the binding as its layout
 * variable, so the layout can call its public methods. Text-change handlers parse input into
 * fields and keep the previous value when the text does not parse. Date pickers write zero-padded
 * yyyy-MM-dd strings that later pickers read back by fixed substring positions. doCalc checks
 * amount, years and rate, then converts the ten-thousand units and point values into intent
 * extras.
 */
package com.torverex.cgjsq.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.BankInfoActivity;
import com.torverex.cgjsq.activity.EarlyRepaymentActivity;
import com.torverex.cgjsq.activity.LoanRatioActivity;
import com.torverex.cgjsq.activity.RemainingLoansActivity;
import com.torverex.cgjsq.databinding.FragmentThreeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class ThreeFragment extends BaseFragment {
    private static final String TAG = "ThreeFragment";
    private FragmentThreeBinding binding;
    /**
     * Must stay zero-padded yyyy-MM-dd, because both pickers parse it with substring(0,4), (5,7)
     * and (8,10).
     */
    private String firsRepaymentDate = "2020-01-01";
    private String earlyRepaymentDate =new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * 0 means the left option was chosen and 1 the right one; doCalc turns 1 into
     * isPrincipalInterest 1 and anything else into 2.
     */
    private Integer ratioType =0;
    /**
     * Null until init runs; doCalc unboxes it, so init must come before any calculation.
     */
    private Double  ratio;
    /**
     * Entered in units of ten thousand: an input of 50 becomes 500000 in doCalc.
     */
    private Double amount=0.0;
    private Integer year=0;
    private Boolean isAddPoint=false;
    private Boolean isAll=true;
    /**
     * A whole number of points: 25 with subtraction selected is sent as -0.25.
     */
    private Integer addPointVal=0;
    /**
     * Also in units of ten thousand and multiplied as an int in doCalc: 30 becomes 300000.
     */
    private Integer curAmount=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here, because onCreateView returns it for the fragment to
        // attach.
        binding = FragmentThreeBinding.inflate(inflater,container,false);
        binding.setCur(this);
        // init reads binding.viewOne, so it has to run after the inflate above.
        init();
        return binding.getRoot();
    }

    public String getEarlyRepaymentDate() {
        return earlyRepaymentDate;
    }

    public String getFirsRepaymentDate() {
        return firsRepaymentDate;
    }

    public void toBankInfoActivity(){
        Intent intent = new Intent(getActivity(), BankInfoActivity.class);
        startActivity(intent);
    }

    public void init() {
        // The stored LPR value must be a plain number once its percent signs are removed, or
        // Double.valueOf on the next line throws.
        binding.viewOne.txtRatio.setText(SPUtils.getInstance().getString("cur_rate_price_lpr", "3.6").replaceAll("\\%", ""));
        ratio = Double.valueOf(binding.viewOne.txtRatio.getText().toString());
    }

    public void showFirstDate() {
        DatePicker picker = new DatePicker(getActivity());
        // The allowed range runs from 2000-01-01 to today, and the wheel starts at the current
        // first repayment date.
        picker.getWheelLayout().setRange(DateEntity.target(2000, 1, 1), DateEntity.today());
        picker.getWheelLayout().setDefaultValue(DateEntity.target(Integer.parseInt(firsRepaymentDate.substring(0, 4)), Integer.parseInt(firsRepaymentDate.substring(5, 7)), Integer.parseInt(firsRepaymentDate.substring(8, 10))));
        picker.setOnDatePickedListener((year, month, day) -> {
            // Month and day are padded to two digits so the substring parsing still works: 2021,
            // 3, 5 gives "2021-03-05".
            firsRepaymentDate=year+"-"+ StringUtils.leftPad(month+"",2,"0")+"-"+StringUtils.leftPad(day+"",2,"0");
            binding.viewOne.firsRepaymentDate.setText(firsRepaymentDate);
        });
        picker.setTitle("第一次还款日期选择");
        picker.show();
    }

    public void showEarlyRepaymentDate() {
        DatePicker picker = new DatePicker(getActivity());
        // The range starts at the first repayment date, so the picker cannot offer a prepayment
        // date before it.
        picker.getWheelLayout().setRange(DateEntity.target(Integer.parseInt(firsRepaymentDate.substring(0, 4)), Integer.parseInt(firsRepaymentDate.substring(5, 7)), Integer.parseInt(firsRepaymentDate.substring(8, 10))),
                DateEntity.today());
        picker.getWheelLayout().setDefaultValue(DateEntity.target(Integer.parseInt(earlyRepaymentDate.substring(0, 4)),
                Integer.parseInt(earlyRepaymentDate.substring(5, 7)), Integer.parseInt(earlyRepaymentDate.substring(8, 10))));
        picker.setOnDatePickedListener((year, month, day) -> {
            earlyRepaymentDate=year+"-"+StringUtils.leftPad(month+"",2,"0")+"-"+StringUtils.leftPad(day+"",2,"0");
            binding.viewOne.earlyRepaymentDate.setText(earlyRepaymentDate);
        });
        picker.setTitle("提前还款日期");
        picker.show();
    }

    /**
     * v must be a TextView in a LinearLayout with two TextView children. When isLeft is true, v is
     * the left one (index 0) and the other child is index 1.
     */
    private void changeSelect(View v, boolean isLeft) {
        LinearLayout linearLayout = (LinearLayout) v.getParent();
        TextView selectedView = (TextView) v;
        selectedView.setTextColor(getResources().getColor(R.color.white));
        selectedView.setBackground(getResources().getDrawable(isLeft ? R.drawable.tow_fragment_ratio_left_select : R.drawable.tow_fragment_ratio_right_select));
        // The sibling sits at the opposite index and gets the unselected drawable for its own
        // side.
        TextView otherView = (TextView)linearLayout.getChildAt(isLeft ? 1 : 0);
        otherView.setBackground(getResources().getDrawable(isLeft ? R.drawable.tow_fragment_ratio_right_unselect : R.drawable.tow_fragment_ratio_left_unselect));
        otherView.setTextColor(Color.parseColor("#A6A6A6"));
    }

    public void changeRatioType(View v, boolean isLeft){
        // isLeft maps to 0 and right to 1, which doCalc later converts.
        ratioType =isLeft?0:1;
        changeSelect(v, isLeft);
    }

    /**
     * Returns the stored rate for the type with percent signs removed, or the built-in default
     * when nothing is stored; an unlisted type gives "".
     */
    public String getLoanPrice(RecordFragment.LoanType type) {
        switch (type){
            case GJJ:
                return SPUtils.getInstance().getString("cur_rate_price","2.85").replaceAll("\\%","");
            case BASE:
                return SPUtils.getInstance().getString("cur_base_rate_price","4.5").replaceAll("\\%","");
            case LPR:
                return SPUtils.getInstance().getString("cur_rate_price_lpr","3.6").replaceAll("\\%","");
            default:
                return "";
        }
    }

    public void changeAmount(Editable str){
        // Empty or non-numeric text fails the check and leaves the last valid amount in place.
        if(NumberUtils.isNumber(str.toString())){
            amount = Double.parseDouble(str.toString());
        }
    }

    public void changeAll(View v, Integer val){
        // isAll is passed as isLeft, so val 1 must belong to the left button.
        isAll=val==1;
        changeSelect(v, isAll);
        // Only a partial prepayment needs the amount field, so it is shown just then.
        if(!isAll){
            binding.viewOne.lineInputCurAmount.setVisibility(View.VISIBLE);
        }else{
            binding.viewOne.lineInputCurAmount.setVisibility(View.GONE);
        }
    }

    public void ratePointType(View v, Integer val){
        isAddPoint = val==1;
        // Any exception from the view casts in changeSelect is printed, and isAddPoint stays set.
        try {
            changeSelect(v, isAddPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changPointAdd(Editable str){
        // isDigits accepts digits only, so signs, decimals and empty text keep the old value.
        if(NumberUtils.isDigits(str.toString())){
            addPointVal=Integer.parseInt(str.toString());
        }
    }

    public void changRatio(Editable str){
        if(NumberUtils.isNumber(str.toString())){
            ratio = Double.parseDouble(str.toString());
        }
    }

    public void changeCurAmount(Editable str){
        if(NumberUtils.isDigits(str.toString())){
            curAmount=Integer.parseInt(str.toString());
        }
    }

    public void changeYear(Editable str){
        if(NumberUtils.isDigits(str.toString())){
            year=Integer.parseInt(str.toString());
        }
    }

    public void changeLoanType(View v, Integer type) {
        // Type 1 loads the stored LPR rate and type 2 the rate stored under "cur_rate_price";
        // other types leave the text unchanged. Neither path updates the ratio field, which
        // changes only through init or changRatio.
        if(type==1){
            binding.viewOne.txtRatio.setText(SPUtils.getInstance().getString("cur_rate_price_lpr","3.6").replaceAll("\\%",""));
        }else if(type==2){
            binding.viewOne.txtRatio.setText(SPUtils.getInstance().getString("cur_rate_price","2.85").replaceAll("\\%",""));
        }
        // Type 1 is treated as the left button.
        changeSelect(v,type==1);
    }

    public void doCalc(){
        // amount is in ten thousands, so any value under 1 (under 10000 in plain units) is
        // rejected.
        if(amount==null||amount<1){
            ToastUtils.showShort("请输入正确的金额");
            return;
        }
        if(year==null||year<1){
            ToastUtils.showShort("请输入正确的年限");
            return;
        }

        if(ratio<1){
            ToastUtils.showShort("请输入正确的利率");
            return;
        }

        Intent intent = new Intent(getActivity(), EarlyRepaymentActivity.class);
        intent.putExtra("ratio", ratio);
        // Points become a percentage and take a negative sign when subtraction is chosen.
        intent.putExtra("addPointVal", (isAddPoint?addPointVal:-addPointVal)/100.0);
        intent.putExtra("amount", amount*10000);
        intent.putExtra("year", year);
        intent.putExtra("isPrincipalInterest", ratioType==1?1:2);
        intent.putExtra("startDate", firsRepaymentDate);
        intent.putExtra("prepaymentDate", earlyRepaymentDate);
        // 1 means full prepayment and 2 means partial prepayment, when curAmount is used.
        intent.putExtra("payType", isAll?1:2);
        intent.putExtra("prepaymentAmount", curAmount*10000);
        startActivity(intent);
    }

    public void toLoanRatio(){
        Intent intent = new Intent(getActivity(), LoanRatioActivity.class);
        startActivity(intent);
    }

    public void toRemainingLoans(){
        Intent intent = new Intent(getActivity(), RemainingLoansActivity.class);
        startActivity(intent);
    }
}
