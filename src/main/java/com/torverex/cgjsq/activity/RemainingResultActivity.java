/*
 * Builds a repayment schedule from the parameters in the launching Intent and shows only the
 * installments from the early repayment date onward. The main loan, plus a gjj loan when the
 * request came from tab 3, goes to MortgageCalculator.calculateCombinedLoan. The screen shows the
 * remaining installments in a list, how many are left, and their summed total.
 */
package com.torverex.cgjsq.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torverex.cgjsq.adapter.RateResultItemAdapter;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.databinding.ActivityRemainingResultBinding;
import com.torverex.cgjsq.util.DateUtil;
import com.torverex.cgjsq.util.MortgageCalculator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class RemainingResultActivity extends AppCompatActivity {
    private ActivityRemainingResultBinding binding;
    private Double amount;
    private Integer year;
    private Integer calcMethod;
    private Double addPointVal;
    private Double ratio;
    private int fromTab = 1;
    private Double gjjRatio = 2.85;
    private Integer gjjYear = 5;
    private String firsRepaymentDate;
    private String earlyRepaymentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRemainingResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        StatusBarUtil.setNavbarColor(this);
        // Each extra falls back to a fixed default when it is missing.
        ratio = getIntent().getDoubleExtra("ratio", 3.6);
        year = getIntent().getIntExtra("year", 20);
        addPointVal = getIntent().getDoubleExtra("addPointVal", 0.0);
        calcMethod = getIntent().getIntExtra("calcMethod", 1);
        fromTab = getIntent().getIntExtra("fromTab", 1);
        amount = getIntent().getDoubleExtra("amount", 50 * 10000.0);
        firsRepaymentDate = getIntent().getStringExtra("firsRepaymentDate");
        earlyRepaymentDate = getIntent().getStringExtra("earlyRepaymentDate");
        // init runs only on API 24 and up. On older devices the layout stays unfilled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            init();
        }
    }

    private void init() {
        // 创建贷款列表
        List<MortgageCalculator.Loan> loans = new ArrayList<>();
        // calcMethod 1 selects equal installments; any other value selects equal principal.
        MortgageCalculator.PaymentType type = calcMethod == 1 ? MortgageCalculator.PaymentType.EQUAL_INSTALLMENT : MortgageCalculator.PaymentType.EQUAL_PRINCIPAL;
        // 添加一笔贷款
        loans.add(new MortgageCalculator.Loan(amount * 10000, ratio + addPointVal, 0D, year, type));
        // The gjj loan has its own amount, rate and term but shares the payment type.
        if (fromTab == 3) {
            Double gjjLoanAmount = getIntent().getDoubleExtra("gjjAmount", 10 * 10000.0);
            Double gjjLoanRatio = getIntent().getDoubleExtra("gjjRatio", 2.85);
            Integer gjjLoanYear = getIntent().getIntExtra("gjjYear", 10);
            loans.add(new MortgageCalculator.Loan(gjjLoanAmount * 10000, gjjLoanRatio, 0D, gjjLoanYear, type));
        }
        try {
            // The number of months from the first repayment to the early repayment is used as the
            // index of the first remaining installment.
            int diffMonth = DateUtil.getMonthsBetween(firsRepaymentDate, earlyRepaymentDate);
            List<MortgageCalculator.Payment> payments = MortgageCalculator.calculateCombinedLoan(loans);
            RateResultItemAdapter adapter = new RateResultItemAdapter(payments.subList(diffMonth, payments.size()));
            BigDecimal totalInterest = new BigDecimal(0);
            for (MortgageCalculator.Payment payment : payments) {
                totalInterest = totalInterest.add(new BigDecimal(payment.getInterestPayment()));
            }
            binding.listView.setAdapter(adapter);
            binding.listView.setLayoutManager(new LinearLayoutManager(this));
            // For example, 240 installments with diffMonth 24 shows 216 remaining.
            binding.txtLixi.setText("剩余期数：" + (payments.size() - diffMonth));
            BigDecimal totalPayment = new BigDecimal(0);
            // Sums only the installments from index diffMonth to the end.
            for (MortgageCalculator.Payment payment : payments.subList(diffMonth, payments.size())) {
                totalPayment = totalPayment.add(new BigDecimal(payment.getTotalInstallment()));
            }
            // toScaledBigDecimal rounds to two decimal places, half-even.
            binding.txtAll.setText("剩余贷款总额（元）：" + NumberUtils.toScaledBigDecimal(totalPayment));
        } catch (ParseException e) {
            // A date that cannot be parsed is rethrown as an unchecked exception, which ends the
            // activity.
            throw new RuntimeException(e);
        }
    }
}
