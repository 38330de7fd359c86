/*
 * Shows the figures for paying a mortgage off early, from loan terms and dates passed in the
 * launching Intent. init reads the extras into the fields, then branches on payType. When it is 1,
 * a full MortgageCalculator schedule is summed up to the prepayment month to give the amount that
 * settles the loan. Any other value runs EarlyRepaymentCalculator twice, once to shorten the term
 * and once to lower the monthly payment, and shows both in lvDetail. Amounts go through
 * NumberUtils.toScaledBigDecimal, which rounds to two decimals half-even, and a parse or
 * calculation failure is rethrown and crashes the activity.
 */
package com.torverex.cgjsq.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.databinding.ActivityEarlyRepaymentBinding;
import com.torverex.cgjsq.util.DateUtil;
import com.torverex.cgjsq.util.EarlyRepaymentCalculator;
import com.torverex.cgjsq.util.MortgageCalculator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 提前还款
 */
public class EarlyRepaymentActivity extends AppCompatActivity {
    private ActivityEarlyRepaymentBinding binding;

    //当前还款方式是否为等额本金
    private boolean isEqualPrincipal;
    //当前贷款利率
    private Double ratio;
    //当前贷款年限
    private Integer year;
    //当前贷款总额
    private Double amount;
    //提前还款方式
    private Integer payType;
    //当前需要提前还款的还款金额
    private Integer prepaymentAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEarlyRepaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Exposes this activity to the layout's data-binding variable cur.
        binding.setCur(this);

        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);

        init();
    }

    private void init() {
        // ThreeFragment sends the calculator's code as an int: 1 等额本金, 2 等额本息.
        isEqualPrincipal = getIntent().getIntExtra("isPrincipalInterest", 1) == 1;
        // The rate with ThreeFragment's points added (as a percentage, signed).
        ratio = getIntent().getDoubleExtra("ratio", 3.6) + getIntent().getDoubleExtra("addPointVal", 0);
        // Defaults when extras are missing: 20 years, a 500000 loan, payType 1 and a 100000
        // prepayment.
        year = getIntent().getIntExtra("year", 20);
        amount = getIntent().getDoubleExtra("amount", 500000.0);
        payType = getIntent().getIntExtra("payType", 1);
        prepaymentAmount = getIntent().getIntExtra("prepaymentAmount", 100000);
        String startDate = getIntent().getStringExtra("startDate");
        String prepaymentDate = getIntent().getStringExtra("prepaymentDate");

        if (payType == 1) {
            try {
                // The whole months from startDate to prepaymentDate count the installments already
                // paid. The count must be a valid schedule index, since
                // payments.get(monthsBetween) below reads the month in which the early payment
                // falls.
                int monthsBetween = DateUtil.getMonthsBetween(startDate, prepaymentDate);
                List<MortgageCalculator.Loan> loans = new ArrayList<>();
                // A single loan with the percentage rate goes through the combined-loan calculator
                // to obtain the month-by-month schedule.
                loans.add(new MortgageCalculator.Loan(amount, ratio, 0.0, year, isEqualPrincipal?MortgageCalculator.PaymentType.EQUAL_PRINCIPAL:MortgageCalculator.PaymentType.EQUAL_INSTALLMENT));
                List<MortgageCalculator.Payment> payments = MortgageCalculator.calculateCombinedLoan(loans);
                BigDecimal hasPayment = new BigDecimal(0);
                BigDecimal hasPrincipal = new BigDecimal(0);
                BigDecimal hasInterest = new BigDecimal(0);
                BigDecimal earlyRepaymentAmount = new BigDecimal(0);
                // Sums the first monthsBetween installments; with 12 months between the dates,
                // entries 0 to 11 are totalled for amount paid, principal and interest.
                for (int n = 0; n < monthsBetween; n++) {
                    hasPayment = hasPayment.add(new BigDecimal(payments.get(n).getTotalInstallment()));
                    hasPrincipal = hasPrincipal.add(new BigDecimal(payments.get(n).getPrincipalPayment()));
                    hasInterest = hasInterest.add(new BigDecimal(payments.get(n).getInterestPayment()));
                }
                // Settling in month monthsBetween costs that month's installment plus the
                // remaining principal recorded for that month.
                earlyRepaymentAmount = (new BigDecimal(payments.get(monthsBetween).getTotalInstallment())).add(new BigDecimal(payments.get(monthsBetween).getRemainingPrincipal()));
                binding.txtHasPayment.setText(NumberUtils.toScaledBigDecimal(hasPayment).toString());
                binding.txtHasPaymentPrincipal.setText(NumberUtils.toScaledBigDecimal(hasPrincipal).toString());
                binding.txtHasPaymentInterest.setText(NumberUtils.toScaledBigDecimal(hasInterest).toString());
                binding.tvEarlyRepaymentAmount.setText(NumberUtils.toScaledBigDecimal(earlyRepaymentAmount).toString());
                // Hides the option comparison, which only the other branch fills.
                binding.lvDetail.setVisibility(View.GONE);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        } else {

            try {
                //计算列表
                EarlyRepaymentCalculator.RepaymentResult shortenTermResult = EarlyRepaymentCalculator.calculate(amount,year,ratio/100.0,isEqualPrincipal?1:2,prepaymentAmount,true,startDate,prepaymentDate);
                EarlyRepaymentCalculator.RepaymentResult lowerPaymentResult = EarlyRepaymentCalculator.calculate(amount,year,ratio/100.0,isEqualPrincipal?1:2,prepaymentAmount,false,startDate,prepaymentDate);
                // The amount due on the prepayment date is that month's regular payment plus the
                // lump sum, so 3000 plus 100000 shows 103000.00.
                binding.tvEarlyRepaymentAmount.setText(NumberUtils.toScaledBigDecimal(new BigDecimal(shortenTermResult.paymentThisMonth).add(new BigDecimal(prepaymentAmount))).toString());
                // The paid total comes from the lower-payment run, while principal and interest
                // come from the shorten-term run.
                binding.txtHasPayment.setText(NumberUtils.toScaledBigDecimal(lowerPaymentResult.totalPaid).toString());
                binding.txtHasPaymentPrincipal.setText(NumberUtils.toScaledBigDecimal(shortenTermResult.principalPaid).toString());
                binding.txtHasPaymentInterest.setText(NumberUtils.toScaledBigDecimal(shortenTermResult.interestPaid).toString());
                // Type1 views show the shortened-term option and Type2 views the lower-payment
                // option.
                binding.txtType1Month.setText(NumberUtils.toScaledBigDecimal(shortenTermResult.newMonthlyPayment).toString());
                binding.txtType2Month.setText(NumberUtils.toScaledBigDecimal(lowerPaymentResult.newMonthlyPayment).toString());
                binding.txtType1Interest.setText(NumberUtils.toScaledBigDecimal(shortenTermResult.interestSaved).toString());
                binding.txtType2Interest.setText(NumberUtils.toScaledBigDecimal(lowerPaymentResult.interestSaved).toString());
                binding.txtType1Lastdate.setText(shortenTermResult.finalRepaymentDate);
                binding.txtType2Lastdate.setText(lowerPaymentResult.finalRepaymentDate);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            binding.lvDetail.setVisibility(View.VISIBLE);
        }
    }
}
