/*
 * Drives a three-tab loan calculator screen. binding.setCur(this) exposes this object to the
 * layout binding, and the change methods turn Editable text into the amount, term, rate, point and
 * multiplier fields. setSelectTab restyles the tab strip, and changeTab then clears the inputs and
 * reloads stored rates through SPUtils, so amounts and terms start over on each tab. goCalc
 * validates those fields, folds the point or multiplier adjustment into the rate, and starts
 * RateResultActivity with the values as extras; tab 3 also sends the second loan's amount, term
 * and rate.
 */
package com.torverex.cgjsq.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.RateResultActivity;
import com.torverex.cgjsq.adapter.method.ISecondAdapter;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.databinding.FragmentRecordBinding;

import org.apache.commons.lang3.math.NumberUtils;

public class RecordFragment extends BaseFragment implements ISecondAdapter {
    private String TAG = "SecondFragment";
    /**
     * Selected tab, 1 to 3. Tabs 1 and 3 use oneView and threeView, which have LPR and non-LPR
     * rows, and tab 2 uses twoView.
     */
    private Integer cur = 1;
    FragmentRecordBinding binding;
    //贷款金额
    private Double amount;
    //贷款年限
    private Integer year;
    //贷款利率
    private Double ratio;
    /**
     * When true, goCalc shifts ratio by basis points; when false, it scales ratio by loanRatio.
     */
    private boolean isLpr = true;
    //加点值（基点）
    private Integer addPointVal = 0;
    //公积金贷款总额
    private Double gjjAmount = 0.0;
    //公积金贷款年限
    private Integer gjjYear = 0;
    //公积金贷款利率
    private Double gjjRatio = 0.0;
    //商业贷款倍率
    private Double loanRatio = 1.0;

    //贷款利率类型
    public enum LoanType {
        GJJ,
        BASE,
        LPR
    }



    public RecordFragment() {

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentRecordBinding.inflate(inflater, container, false);
        StatusBarUtil.setNavbarColor(getActivity());
        // Binds this object as the layout variable so the layout's handlers reach the methods
        // below.
        binding.setCur(this);
        // The first pass fills the rate fields, whose watchers set ratio; run it before initView
        // so the LPR rate shown is the one used.
        binding.executePendingBindings();
        initView();
        return binding.getRoot();
    }


    public void initView() {
        initTabRadius();
        hideTab1View();
        // Overwrites whatever the binding pass set with the stored LPR and GJJ rates, with any
        // percent sign stripped before parsing.
        ratio = Double.parseDouble(getLoanPrice(LoanType.LPR).replaceAll("\\%", ""));
        gjjRatio = Double.parseDouble(getLoanPrice(LoanType.GJJ).replaceAll("\\%", ""));
    }


    @Override
    public void changeRateType(View view, Integer val) {
        // val 1 selects LPR and any other value selects the base rate. The stored rate replaces
        // any typed rate until the field is edited again.
        isLpr = val == 1;
        if (isLpr) {
            ratio = Double.parseDouble(SPUtils.getInstance().getString("cur_rate_price_lpr", "3.6").replaceAll("\\%", ""));
        } else {
            ratio = Double.parseDouble(SPUtils.getInstance().getString("cur_base_rate_price", "4.5").replaceAll("\\%", ""));
        }
        changeSelect(view, isLpr);
        // Tabs 1 and 3 swap their visible rows. Tab 2 only refreshes its rate text from
        // cur_rate_price and keeps the base or LPR value just read into ratio.
        if (cur == 1 || cur == 3) {
            hideTab1View();
        } else {
            binding.twoView.txtRatio.setText(SPUtils.getInstance().getString("cur_rate_price", "2.85").replaceAll("\\%", ""));
        }
    }

    @Override
    public void goCalc() {
        Intent intent = null;
        // Checks run in order and stop at the first bad field with one toast. The zeros set by
        // changeTab make an untouched tab fail here.
        if (amount == null || amount < 1) {
            ToastUtils.showShort("请输入正确的金额");
            return;
        }

        if (year == null || year < 1) {
            ToastUtils.showShort("请输入正确的年限");
            return;
        }

        if (ratio == null || ratio < 1.0) {
            ToastUtils.showShort("请输入正确的利率");
            return;
        }
        intent = new Intent(getActivity(), RateResultActivity.class);
        // In LPR mode, ratio 3.6 with 20 points gives 3.8 when adding and 3.4 when subtracting.
        // Otherwise, ratio 4.5 with loanRatio 1.1 gives 4.5 + 0.45 = 4.95.
        intent.putExtra("ratio", ratio + (isLpr ? (addPoint ? addPointVal / 100.0 : addPointVal / 100.0 * -1) : (loanRatio - 1) * ratio));
        // Sends only the adjustment: the points as a percentage with no sign applied, or the
        // multiplier surcharge.
        intent.putExtra("addPointVal", isLpr ? (addPointVal / 100.0) : (loanRatio - 1) * ratio);
        // amount 100 and gjjAmount 50 send 150. Unless the tab-3 second-loan fields were edited,
        // gjjAmount is 0.
        intent.putExtra("amount", amount + gjjAmount);
        intent.putExtra("year", year);
        // 1 when the left choice of the method toggle is selected, 2 for the right.
        intent.putExtra("calcMethod", rateMethodIsEqual ? 1 : 2);
        intent.putExtra("fromTab", cur);
        // Tab 3 checks the second loan only after the extras above are set. A failure returns
        // before startActivity, so the prepared intent is discarded.
        if (cur == 3) {
            //公积金贷款
            if (gjjYear == null || gjjYear < 1) {
                ToastUtils.showShort("请输入正确的公积金年限");
                return;
            }

            if (gjjAmount == null || gjjAmount < 1) {
                ToastUtils.showShort("请输入正确的公积金贷款金额");
                return;
            }
            intent.putExtra("gjjAmount", gjjAmount);
            intent.putExtra("gjjYear", gjjYear);
            intent.putExtra("gjjRatio", gjjRatio);
        }
        startActivity(intent);
    }

    @Override
    public boolean isLpr() {
        return isLpr;
    }

    private void initTabRadius() {
        // Multiplying by density turns 10dp into pixels.
        float density = getResources().getDisplayMetrics().density;
        float radius = 10 * density;

        ShapeDrawable bgDrawable = new ShapeDrawable(new RectShape());
        bgDrawable.getPaint().setColor(Color.parseColor(cur == 1 ? "#197BE7" : "#F3F3F9"));
        // RoundRectShape takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so tab 1 rounds its left corners and tab 3 its right.
        bgDrawable.setShape(new RoundRectShape(new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, null, null));
        binding.tab1.setBackground(bgDrawable);

        ShapeDrawable bgDrawable3 = new ShapeDrawable(new RectShape());
        bgDrawable3.getPaint().setColor(Color.parseColor(cur == 3 ? "#197BE7" : "#F3F3F9"));
        bgDrawable3.setShape(new RoundRectShape(new float[]{0, 0, radius, radius, radius, radius, 0, 0}, null, null));
        binding.tab3.setBackground(bgDrawable3);
        // The middle tab has square corners, so a plain background color is enough.
        binding.tab2.setBackgroundColor(Color.parseColor(cur == 2 ? "#197BE7" : "#F3F3F9"));

        // Only the selected tab gets white text.
        binding.tabTxt1.setTextColor(Color.parseColor(cur == 1 ? "#FFFFFF" : "#CACACA"));
        binding.tabTxt2.setTextColor(Color.parseColor(cur == 2 ? "#FFFFFF" : "#CACACA"));
        binding.tabTxt3.setTextColor(Color.parseColor(cur == 3 ? "#FFFFFF" : "#CACACA"));

    }

    @Override
    public void setSelectTab(int pos) {
        Log.d(TAG, "setSelectTab: " + pos);
        cur = pos;
        initTabRadius();
        changeTab();
        // changeTab has already loaded ratio from the same stored key for tab 2; this reads it
        // again through getLoanPrice.
        if (cur == 2) {
            ratio = Double.parseDouble(getLoanPrice(LoanType.GJJ).replaceAll("\\%", ""));
        }
    }

    @Override
    public void hideTab1View() {
        // Any tab other than 1 toggles the threeView rows, and that includes tab 2.
        if (isLpr) {
            if (cur == 1) {
                binding.oneView.lineLprPoint.setVisibility(View.VISIBLE);
                binding.oneView.lineLprRatio.setVisibility(View.VISIBLE);
                binding.oneView.lineSyBeilv.setVisibility(View.GONE);
                binding.oneView.lineSyRatio.setVisibility(View.GONE);
            } else {
                binding.threeView.lineLprPoint.setVisibility(View.VISIBLE);
                binding.threeView.lineLprRatio.setVisibility(View.VISIBLE);
                binding.threeView.lineSyBeilv.setVisibility(View.GONE);
                binding.threeView.lineSyRatio.setVisibility(View.GONE);
            }
        } else {
            if (cur == 1) {
                binding.oneView.lineLprPoint.setVisibility(View.GONE);
                binding.oneView.lineLprRatio.setVisibility(View.GONE);
                binding.oneView.lineSyBeilv.setVisibility(View.VISIBLE);
                binding.oneView.lineSyRatio.setVisibility(View.VISIBLE);
            } else {
                binding.threeView.lineLprPoint.setVisibility(View.GONE);
                binding.threeView.lineLprRatio.setVisibility(View.GONE);
                binding.threeView.lineSyBeilv.setVisibility(View.VISIBLE);
                binding.threeView.lineSyRatio.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getLoanPrice(LoanType loanType) {
        // Each case strips percent signs, so the callers' own replaceAll finds nothing further.
        // The trailing empty string is returned only if no case matches.
        switch (loanType) {
            case GJJ:
                return SPUtils.getInstance().getString("cur_rate_price", "2.85").replaceAll("\\%", "");
            case BASE:
                return SPUtils.getInstance().getString("cur_base_rate_price", "4.5").replaceAll("\\%", "");
            case LPR:
                return SPUtils.getInstance().getString("cur_rate_price_lpr", "3.6").replaceAll("\\%", "");
        }
        return "";
    }


    @Override
    public void changeAmount(Editable v) {
        // Non-numeric text, including the empty string, leaves amount unchanged, so clearing the
        // field keeps the last parsed value.
        if (NumberUtils.isNumber(v.toString())) {
            amount = Double.parseDouble(v.toString());
        }
    }

    @Override
    public void changeYear(Editable v) {
        // isDigits accepts only unsigned digits, so text with a sign or a decimal point is
        // ignored.
        if (NumberUtils.isDigits(v.toString())) {
            year = Integer.parseInt(v.toString());
        }
    }

    @Override
    public void changeGjjYear(Editable v) {
        if (NumberUtils.isDigits(v.toString())) {
            gjjYear = Integer.parseInt(v.toString());
        }
    }

    @Override
    public void changeGjjAmount(Editable v) {
        // Uses the same rule as changeAmount: unparseable text keeps the previous gjjAmount.
        if (NumberUtils.isNumber(v.toString())) {
            gjjAmount = Double.parseDouble(v.toString());
        }
    }

    @Override
    public void changeGjjLoanRatio(Editable v) {
        if (NumberUtils.isNumber(v.toString())) {
            gjjRatio = Double.parseDouble(v.toString());
        }
    }

    @Override
    public void changPointAdd(Editable v) {
        // Takes only whole basis points. Whether they are added or subtracted comes from addPoint,
        // not from this text.
        if (NumberUtils.isDigits(v.toString())) {
            addPointVal = Integer.parseInt(v.toString());
        }
    }

    @Override
    public void changeRatio(Editable v) {
        if (NumberUtils.isNumber(v.toString())) {
            // A typed rate replaces the stored rate that changeRateType or changeTab loaded, until
            // either of them runs again.
            ratio = Double.parseDouble(v.toString());
        }
    }

    @Override
    public void changeLoanRatio(Editable v) {
        if (NumberUtils.isNumber(v.toString())) {
            // Fractional multipliers are accepted; 1.0 leaves the rate unchanged in goCalc.
            loanRatio = Double.parseDouble(v.toString());
        }
    }

    private boolean addPoint = true;

    @Override
    public void ratePointType(View v, Integer val) {
        // val 1 means add and any other value means subtract.
        addPoint = val == 1;
        try {
            // changeSelect casts the view and its parent, so a layout that does not match is
            // caught and logged here instead of crashing.
            changeSelect(v, addPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean rateMethodIsEqual = true;

    @Override
    public void changeRateMethod(View v, Integer val) {
        // Read only by goCalc, which maps true to calcMethod 1.
        rateMethodIsEqual = val == 1;
        changeSelect(v, rateMethodIsEqual);
    }

    /**
     * Expects v to be a TextView whose parent LinearLayout holds the left choice at index 0 and
     * the right choice at index 1. isLeft picks the selected drawable for v and the opposite
     * unselected drawable for its sibling.
     */
    private void changeSelect(View v, boolean isLeft) {
        LinearLayout parent = (LinearLayout) v.getParent();
        //将选中的设置为选中
        ((TextView) v).setTextColor(getResources().getColor(R.color.white));
        //设置左右圆角
        v.setBackground(getResources().getDrawable(isLeft ? R.drawable.tow_fragment_ratio_left_select : R.drawable.tow_fragment_ratio_right_select));
        //将另一个设置为未选中
        TextView otherView = (TextView) parent.getChildAt(isLeft ? 1 : 0);
        otherView.setBackground(getResources().getDrawable(isLeft ? R.drawable.tow_fragment_ratio_right_unselect : R.drawable.tow_fragment_ratio_left_unselect));
        otherView.setTextColor(Color.parseColor("#A6A6A6"));
    }

    public void changeTab() {
        //切换时 全部数据恢复
        addPoint = true;
        // Zeroing year and amount makes goCalc reject the tab until new values are typed. Clearing
        // the text alone would not reset them, because the change handlers ignore empty text.
        // isLpr and rateMethodIsEqual are not reset and carry across tabs.
        addPointVal = 0;
        loanRatio = 1.0;
        year = 0;
        amount = 0.0;
        //公积金
        gjjAmount = 0.0;
        gjjYear = 0;


        // Tab 1 reloads the stored LPR rate, resets the multiplier text to 1.0 and shows only
        // oneView.
        if (cur == 1) {
            ratio = Double.parseDouble(getLoanPrice(LoanType.LPR).replaceAll("\\%", ""));
            binding.oneView.txtBeilv.setText("1.0");
            binding.oneView.txtAmount.setText("");
            binding.oneView.txtYear.setText("");
            binding.oneView.oneViewRatio.setText(getLoanPrice(LoanType.LPR));
            binding.oneView.getRoot().setVisibility(View.VISIBLE);
            binding.twoView.getRoot().setVisibility(View.GONE);
            binding.threeView.getRoot().setVisibility(View.GONE);
        } else if (cur == 2) {
            binding.oneView.addPoint.setText("0");
            binding.twoView.txtAmount.setText("");
            binding.twoView.txtYear.setText("");
            //恢复默认
            addPointVal = 0;
            addPoint = true;
            // Tab 2 takes ratio from cur_rate_price, the same stored value that tab 3 shows as its
            // GJJ rate.
            ratio = Double.parseDouble(SPUtils.getInstance().getString("cur_rate_price", "2.85").replaceAll("\\%", ""));
            binding.oneView.getRoot().setVisibility(View.GONE);
            binding.twoView.getRoot().setVisibility(View.VISIBLE);
            binding.threeView.getRoot().setVisibility(View.GONE);
        } else if (cur == 3) {
            //第三个tab需要恢复默认值 以及公积金的默认值
            binding.threeView.txtBeilv.setText("1.0");

            //恢复默认
            binding.threeView.threeViewYear.setText("");
            binding.threeView.threeViewAmount.setText("");
            binding.threeView.oneViewRatio.setText(getLoanPrice(LoanType.LPR));
            binding.threeView.txtGjjRatio.setText(getLoanPrice(LoanType.GJJ));
            // Tab 3 reloads both rates because goCalc sends gjjRatio alongside the LPR-based
            // ratio.
            gjjRatio = Double.parseDouble(getLoanPrice(LoanType.GJJ).replaceAll("\\%", ""));
            ratio = Double.parseDouble(getLoanPrice(LoanType.LPR).replaceAll("\\%", ""));
            binding.threeView.addPoint.setText("0");
            binding.threeView.txtGjjAmount.setText("");
            binding.threeView.txtGjjYear.setText("");

            binding.oneView.getRoot().setVisibility(View.GONE);
            binding.twoView.getRoot().setVisibility(View.GONE);
            binding.threeView.getRoot().setVisibility(View.VISIBLE);
        }
    }

}
