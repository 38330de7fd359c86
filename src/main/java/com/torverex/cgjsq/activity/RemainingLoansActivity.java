/*
 * Collects the inputs for a remaining-balance (early repayment) calculation on three tabs and
 * hands them to RemainingResultActivity. Layout bindings call the public change* methods as text
 * is edited, which parse the text into fields. The tab and option handlers restyle views and reset
 * or reload those fields. Rates are read from SPUtils strings with built-in defaults and any '%'
 * removed. goCalc checks the fields and packs them into an Intent, and the tab number in cur
 * decides which views are shown and which extras are sent.
 */
package com.torverex.cgjsq.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.databinding.ActivityRemainingLoansBinding;
import com.torverex.cgjsq.fragment.RecordFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class RemainingLoansActivity extends AppCompatActivity {
    /**
     * Log tag, used by setSelectTab.
     */
    private String TAG = RemainingLoansActivity.class.getSimpleName();

    private ActivityRemainingLoansBinding binding;
    /**
     * Selected tab, 1 to 3. Tab 3 adds a second (gjj) loan, and initTabRadius, hideTab1View,
     * changeTab and goCalc all branch on this value.
     */
    private Integer cur = 1;
    /**
     * False until changeRateType is called with id 1. It picks whether addPointVal or loanRatio
     * feeds the addPointVal extra.
     */
    private boolean isLpr;
    /**
     * Stays null until changeAmount parses a number, and goCalc rejects null.
     * RemainingResultActivity multiplies this value by 10000.
     */
    private Double amount;
    private Double gjjAmount = 0.0;
    private Integer year;
    private Integer gjjYear = 0;

    /**
     * Annual rate as a percent number, e.g. "3.6%" is stored as 3.6.
     */
    private Double ratio;
    private Double gjjRatio = 0.0;
    /**
     * Multiplier on the base rate. The default 1.0 adds nothing, since (1.0 - 1) * ratio = 0.
     */
    private Double loanRatio = 1.0;

    /**
     * Points added to the LPR rate, divided by 100 in goCalc, so 30 becomes 0.30.
     */
    private Integer addPointVal = 0;
    private boolean addPoint = true;
    private boolean rateMethodIsEqual = true;

    /**
     * Kept as yyyy-MM-dd, because both date pickers read the year, month and day with fixed
     * substrings (0-4, 5-7, 8-10).
     */
    private String firsRepaymentDate = "2020-01-01";
    /**
     * Defaults to the date this activity object is built.
     */
    private String earlyRepaymentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRemainingLoansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        // Exposes this activity to the layout, so XML handlers can call its public methods.
        binding.setCur(this);
        // Runs after the binding is set, because initView touches binding views.
        initView();
    }

    public void showFirstDate() {
        DatePicker picker = new DatePicker(this);
        // Selectable range runs from 2000-01-01 to today.
        picker.getWheelLayout().setRange(DateEntity.target(2000, 1, 1), DateEntity.today());//日期范围
        picker.getWheelLayout().setDefaultValue(DateEntity.target(Integer.parseInt(firsRepaymentDate.substring(0, 4)), Integer.parseInt(firsRepaymentDate.substring(5, 7)), Integer.parseInt(firsRepaymentDate.substring(8, 10))));//设置默认日期
        picker.setOnDatePickedListener((year, month, day) -> {
            // Zero padding keeps the yyyy-MM-dd layout the substring parsing relies on. For
            // example, picking 2021, 3, 5 gives "2021-03-05".
            this.firsRepaymentDate = year + "-" + StringUtils.leftPad(month + "", 2, "0") + "-" + StringUtils.leftPad(day + "", 2, "0");
            binding.firsRepaymentDate.setText(firsRepaymentDate);
        });
        picker.setTitle("第一次还款日期选择");
        picker.show();
    }

    public void showEarlyRepaymentDate() {
        DatePicker picker = new DatePicker(this);
        // The lower bound is the current first repayment date, so the early date cannot be picked
        // before it.
        picker.getWheelLayout().setRange(DateEntity.target(Integer.parseInt(firsRepaymentDate.substring(0, 4)), Integer.parseInt(firsRepaymentDate.substring(5, 7)), Integer.parseInt(firsRepaymentDate.substring(8, 10))), DateEntity.today());
        picker.getWheelLayout().setDefaultValue(DateEntity.target(Integer.parseInt(earlyRepaymentDate.substring(0, 4)), Integer.parseInt(earlyRepaymentDate.substring(5, 7)), Integer.parseInt(earlyRepaymentDate.substring(8, 10))));//设置默认日期
        picker.setOnDatePickedListener((year, month, day) -> {
            this.earlyRepaymentDate = year + "-" + StringUtils.leftPad(month + "", 2, "0") + "-" + StringUtils.leftPad(day + "", 2, "0");
            binding.earlyRepaymentDate.setText(earlyRepaymentDate);
        });
        picker.setTitle("提前还款日期");
        picker.show();
    }

    public String getEarlyRepaymentDate() {
        return earlyRepaymentDate;
    }

    public String getFirsRepaymentDate() {
        return firsRepaymentDate;
    }

    public void initView() {
        initTabRadius();
        // At start isLpr is false, so the base-rate rows are shown and the LPR rows are hidden.
        hideTab1View();
        // Starts the main rate at the stored LPR value and the gjj rate at the stored gjj value.
        ratio = Double.parseDouble(getLoanPrice(RecordFragment.LoanType.LPR).replaceAll("\\%", ""));
        gjjRatio = Double.parseDouble(getLoanPrice(RecordFragment.LoanType.GJJ).replaceAll("\\%", ""));
    }

    public void changeRateType(View ck, Integer id) {
        // id 1 selects LPR; any other id selects the base rate.
        isLpr = id == 1;
        // Reloads ratio from the stored setting, which replaces any rate typed earlier.
        if (isLpr) {
            ratio = Double.parseDouble(SPUtils.getInstance().getString("cur_rate_price_lpr", "3.6").replaceAll("\\%", ""));
        } else {
            ratio = Double.parseDouble(SPUtils.getInstance().getString("cur_base_rate_price", "4.5").replaceAll("\\%", ""));
        }
        changeSelect(ck, isLpr);
        // Tabs 1 and 3 swap the LPR and base-rate rows. Tab 2 instead shows the stored gjj rate in
        // its rate field.
        if (cur == 1 || cur == 3) {
            hideTab1View();
        } else {
            binding.twoView.txtRatio.setText(SPUtils.getInstance().getString("cur_rate_price", "2.85").replaceAll("\\%", ""));
        }
    }

    /**
     * Amount, years and rate must each be at least 1. A rate such as 0.5 is rejected. The result
     * screen is started with the LPR and with the base rate alike.
     */
    public void goCalc() {
        if (amount == null || amount < 1) {
            ToastUtils.showShort("请输入正确的金额");
            return;
        }
        if (year == null || year < 1) {
            ToastUtils.showShort("请输入正确的年限");
            return;
        }
        if (ratio == null || ratio < 1) {
            ToastUtils.showShort("请输入正确的利率");
            return;
        }
        {
            Intent intent = new Intent(this.getApplicationContext(), RemainingResultActivity.class);
            intent.putExtra("ratio", ratio);
            // The result screen adds this value to ratio. With LPR it is the points as a percent,
            // signed by addPoint: 30 with subtraction gives -0.3. With the base rate it is
            // (loanRatio - 1) * ratio, so 1.1 and 4.5 give about 0.45.
            intent.putExtra("addPointVal", isLpr ? (addPoint ? addPointVal / 100.0 : addPointVal / 100.0 * -1) : (loanRatio - 1) * ratio);
            // Only the main principal: on tab 3 the gjj amount goes in its own extra below.
            intent.putExtra("amount", amount);
            intent.putExtra("year", year);
            // 1 is mapped to equal installments and 2 to equal principal in
            // RemainingResultActivity.
            intent.putExtra("calcMethod", rateMethodIsEqual ? 1 : 2);
            intent.putExtra("fromTab", cur);
            // The gjj term and amount are checked only on tab 3. A failed check returns before
            // startActivity, so nothing is launched.
            if (cur == 3) {
                if (gjjYear == null || gjjYear < 1) {
                    ToastUtils.showShort("请输入正确的公积金年限");
                    return;
                }
                if (gjjAmount == null || gjjAmount < 1) {
                    ToastUtils.showShort("请输入正确的公积金贷款金额");
                    return;
                }
                intent.putExtra("gjjAmount", this.gjjAmount);
                intent.putExtra("gjjYear", this.gjjYear);
                intent.putExtra("gjjRatio", gjjRatio);
            }
            intent.putExtra("earlyRepaymentDate", earlyRepaymentDate);
            intent.putExtra("firsRepaymentDate", firsRepaymentDate);
            startActivity(intent);
        }
    }

    public boolean isLpr() {
        return isLpr;
    }

    private void initTabRadius() {
        // Ten dp converted to pixels for the corner radius.
        float radius = this.getResources().getDisplayMetrics().density * 10;
        ShapeDrawable drawable = new ShapeDrawable(new RectShape());
        drawable.getPaint().setColor(Color.parseColor(cur == 1 ? "#197BE7" : "#F3F3F9"));
        // The radii come in (x, y) pairs for top-left, top-right, bottom-right and bottom-left.
        // Tab 1 rounds its left corners and tab 3 rounds its right corners.
        drawable.setShape(new RoundRectShape(new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, null, null));
        binding.tab1.setBackground(drawable);

        drawable = new ShapeDrawable(new RectShape());
        drawable.getPaint().setColor(Color.parseColor(cur == 3 ? "#197BE7" : "#F3F3F9"));
        drawable.setShape(new RoundRectShape(new float[]{0, 0, radius, radius, radius, radius, 0, 0}, null, null));
        binding.tab3.setBackground(drawable);

        // The middle tab keeps square corners. The selected tab is drawn in blue with white text,
        // and the others in grey.
        binding.tab2.setBackgroundColor(Color.parseColor(cur == 2 ? "#197BE7" : "#F3F3F9"));
        binding.tabTxt1.setTextColor(Color.parseColor(cur == 1 ? "#FFFFFF" : "#CACACA"));
        binding.tabTxt2.setTextColor(Color.parseColor(cur == 2 ? "#FFFFFF" : "#CACACA"));
        binding.tabTxt3.setTextColor(Color.parseColor(cur == 3 ? "#FFFFFF" : "#CACACA"));
    }

    public void setSelectTab(int p) {
        Log.d(TAG, "setSelectTab: " + p);
        this.cur = p;
        // Restyles the tabs first, then changeTab clears the inputs for the new tab.
        initTabRadius();
        changeTab();
        if (cur == 2) {
            // Tab 2 uses the stored gjj rate as its main rate.
            ratio = Double.parseDouble(getLoanPrice(RecordFragment.LoanType.GJJ).replaceAll("\\%", ""));
        }
    }

    /***
     * 隐藏tab页1数据
     */
    public void hideTab1View() {
        // Shows either the LPR point and rate rows or the base-rate multiplier and rate rows. Any
        // cur other than 1 edits the tab 3 views.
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

    public enum LoanType {
        GJJ, BASE, LPR;
    }

    public String getLoanPrice(RecordFragment.LoanType type) {
        // Stored defaults are 2.85 for GJJ, 4.5 for BASE and 3.6 for LPR. The '%' is stripped so
        // Double.parseDouble can read the result.
        switch (type) {
            case GJJ:
                return SPUtils.getInstance().getString("cur_rate_price", "2.85").replaceAll("\\%", "");
            case BASE:
                return SPUtils.getInstance().getString("cur_base_rate_price", "4.5").replaceAll("\\%", "");
            case LPR:
                return SPUtils.getInstance().getString("cur_rate_price_lpr", "3.6").replaceAll("\\%", "");
            default:
                return "";
        }
    }

    public void changeAmount(Editable text) {
        // Text that is not a number, including an empty field, leaves the previous amount in
        // place.
        if (NumberUtils.isNumber(text.toString())) {
            amount = Double.parseDouble(text.toString());
        }
    }

    public void changeYear(Editable text) {
        // isDigits accepts only plain digits, so "20.5" or "-3" leaves year unchanged.
        if (NumberUtils.isDigits(text.toString())) {
            year = Integer.parseInt(text.toString());
        }
    }

    public void changeGjjYear(Editable text) {
        if (NumberUtils.isDigits(text.toString())) {
            gjjYear = Integer.parseInt(text.toString());
        }
    }

    public void changeGjjAmount(Editable text) {
        if (NumberUtils.isNumber(text.toString())) {
            gjjAmount = Double.parseDouble(text.toString());
        }
    }

    public void changeGjjLoanRatio(Editable text) {
        if (NumberUtils.isNumber(text.toString())) {
            gjjRatio = Double.parseDouble(text.toString());
        }
    }

    public void changPointAdd(Editable text) {
        // Only whole, unsigned point counts are taken.
        if (NumberUtils.isDigits(text.toString())) {
            addPointVal = Integer.parseInt(text.toString());
        }
    }

    public void changeRatio(Editable text) {
        if (NumberUtils.isNumber(text.toString())) {
            ratio = Double.parseDouble(text.toString());
        }
    }

    public void changeLoanRatio(Editable text) {
        if (NumberUtils.isNumber(text.toString())) {
            loanRatio = Double.parseDouble(text.toString());
        }
    }

    public void ratePointType(View ck, Integer id) {
        // id 1 means the points are added; any other id subtracts them in goCalc.
        addPoint = id == 1;
        try {
            changeSelect(ck, id == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeRateMethod(View ck, Integer id) {
        // id 1 means equal installments; any other id means equal principal.
        rateMethodIsEqual = id == 1;
        changeSelect(ck, id == 1);
    }

    /**
     * Expects ck to be a TextView inside a LinearLayout with two option children. isLeft true means
     * ck is the left child, and the child at index 1 is marked unselected; false means the
     * reverse.
     */
    private void changeSelect(View ck, boolean isLeft) {
        LinearLayout parentView = (LinearLayout) ck.getParent();
        TextView selectedView = (TextView) ck;
        selectedView.setTextColor(getResources().getColor(R.color.white));
        selectedView.setBackground(getResources().getDrawable(isLeft ? R.drawable.tow_fragment_ratio_left_select : R.drawable.tow_fragment_ratio_right_select));
        // The other option is looked up by its index in the parent, so the layout must keep the
        // two options as children 0 and 1.
        TextView otherView = (TextView) parentView.getChildAt(isLeft ? 1 : 0);
        otherView.setBackground(getResources().getDrawable(isLeft ? R.drawable.tow_fragment_ratio_right_unselect : R.drawable.tow_fragment_ratio_left_unselect));
        otherView.setTextColor(Color.parseColor("#A6A6A6"));
    }

    public void changeTab() {
        // Resets every input so values from the previous tab are not carried over. isLpr is not
        // reset, so the chosen rate type survives tab changes.
        int tab = cur;
        addPoint = true;
        addPointVal = 0;
        loanRatio = 1.0;
        // Zero rather than null, so goCalc's "< 1" checks reject the fields until the user types
        // new values.
        amount = gjjAmount = 0.0;
        year = gjjYear = 0;
        if (tab == 1) {
            ratio = Double.parseDouble(getLoanPrice(RecordFragment.LoanType.LPR).replaceAll("\\%", ""));
            binding.oneView.txtBeilv.setText("1.0");
            binding.oneView.txtAmount.setText("");
            binding.oneView.txtYear.setText("");
            binding.oneView.oneViewRatio.setText(getLoanPrice(RecordFragment.LoanType.LPR));
            binding.oneView.getRoot().setVisibility(View.VISIBLE);
            binding.twoView.getRoot().setVisibility(View.GONE);
            binding.threeView.getRoot().setVisibility(View.GONE);
        } else if (tab == 2) {
            binding.oneView.addPoint.setText("0");
            binding.twoView.txtAmount.setText("");
            binding.twoView.txtYear.setText("");
            addPointVal = 0;
            addPoint = true;
            ratio = Double.parseDouble(SPUtils.getInstance().getString("cur_rate_price", "2.85").replaceAll("\\%", ""));
            binding.oneView.getRoot().setVisibility(View.GONE);
            binding.twoView.getRoot().setVisibility(View.VISIBLE);
            binding.threeView.getRoot().setVisibility(View.GONE);
        } else if (tab == 3) {
            binding.threeView.txtBeilv.setText("1.0");
            binding.threeView.threeViewYear.setText("");
            binding.threeView.threeViewAmount.setText("");
            binding.threeView.oneViewRatio.setText(getLoanPrice(RecordFragment.LoanType.LPR));
            binding.threeView.txtGjjRatio.setText(getLoanPrice(RecordFragment.LoanType.GJJ));
            gjjRatio = Double.parseDouble(getLoanPrice(RecordFragment.LoanType.GJJ).replaceAll("\\%", ""));
            ratio = Double.parseDouble(getLoanPrice(RecordFragment.LoanType.LPR).replaceAll("\\%", ""));
            binding.threeView.addPoint.setText("0");
            binding.threeView.txtGjjAmount.setText("");
            binding.threeView.txtGjjYear.setText("");
            if (!isLpr) {
                ratio = Double.parseDouble(SPUtils.getInstance().getString("cur_base_rate_price", "4.5").replaceAll("\\%", ""));
            }
            binding.oneView.getRoot().setVisibility(View.GONE);
            binding.twoView.getRoot().setVisibility(View.GONE);
            binding.threeView.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
