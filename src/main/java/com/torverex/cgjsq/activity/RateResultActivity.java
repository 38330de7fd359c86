/*
 * Shows a repayment schedule for a mortgage described by Intent extras. onCreate reads rate, term,
 * method, tab and amount, then init builds one commercial loan and, when the caller is tab 3, a
 * second gjj loan, and hands both to MortgageCalculator.calculateCombinedLoan. The returned
 * payments fill the RecyclerView, and their summed interest gives the totals in the header.
 * Amounts in the extras are in units of 10,000 yuan and are multiplied up before calculating.
 */
package com.torverex.cgjsq.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torverex.cgjsq.adapter.RateResultItemAdapter;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.databinding.ActivityRateResultBinding;
import com.torverex.cgjsq.util.MortgageCalculator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class RateResultActivity extends AppCompatActivity {
    private ActivityRateResultBinding binding;
    /**
     * Selects whether init adds a gjj loan; only value 3 does.
     */
    private int fromTab = 1;

    private Double ratio;
    private Integer year;
    private Integer calcMethod;
    private Double amount;
    private Double gjjRatio = 2.85;
    private Integer gjjYear = 5;
    private Double addPointVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setMyBarHeight(binding.myTopbar,this);
        StatusBarUtil.setNavbarColor(this);

        // Each extra falls back to a fixed default when missing, e.g. no "year" extra gives a
        // 20-year term.
        ratio = getIntent().getDoubleExtra("ratio", 3.6);
        year = getIntent().getIntExtra("year", 20);
        calcMethod = getIntent().getIntExtra("calcMethod", 1);
        fromTab = getIntent().getIntExtra("fromTab", 1);
        amount = getIntent().getDoubleExtra("amount", 500000.0);
        // init runs only on Android 7.0 and above; on older versions the list and header stay
        // unfilled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            init();
        }

    }

    private void init() {
        List<MortgageCalculator.Loan> loans = new ArrayList<>();
        MortgageCalculator.PaymentType calcType;

        // Method 1 picks equal installments; any other value, including unexpected ones, picks
        // equal principal.
        if (calcMethod == 1) {
            calcType = MortgageCalculator.PaymentType.EQUAL_INSTALLMENT;
        } else {
            calcType = MortgageCalculator.PaymentType.EQUAL_PRINCIPAL;
        }

        // Example: amount 100 becomes a 1,000,000 yuan principal. From tab 3 amount includes the
        // gjj loan, which is added on its own below.
        loans.add(new MortgageCalculator.Loan((amount - getIntent().getDoubleExtra("gjjAmount", 0)) * 10000, ratio, 0, year, calcType));
        if (fromTab == 3) {
            // Only in this branch does a missing "gjjAmount" fall back to 100000.0; the commercial
            // loan above subtracts 0 when the extra is missing.
            Double gjjAmount = getIntent().getDoubleExtra("gjjAmount", 100000.0);
            Double gjjLoanRatio = getIntent().getDoubleExtra("gjjRatio", 2.85);
            Integer gjjYear = getIntent().getIntExtra("gjjYear", 10);
            loans.add(new MortgageCalculator.Loan(gjjAmount * 10000, gjjLoanRatio, 0, gjjYear, calcType));
        }


        List<MortgageCalculator.Payment> list = MortgageCalculator.calculateCombinedLoan(loans);

        RateResultItemAdapter adapter = new RateResultItemAdapter(list);

        // Sums interest over the whole combined schedule, so both loans' interest counts toward
        // the header total.
        BigDecimal totalInterest = new BigDecimal(0);
        for (MortgageCalculator.Payment p : list) {
            totalInterest = totalInterest.add(new BigDecimal(p.getInterestPayment()));
        }
        binding.listView.setAdapter(adapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // toScaledBigDecimal rounds to two decimals, e.g. 200000.123 is shown as 200000.12.
        binding.txtLixi.setText("累计利息（元）：" + NumberUtils.toScaledBigDecimal(totalInterest));
        // The total is rounded interest plus the full amount scaled to yuan, e.g. amount 50 with
        // interest 200000.12 gives 700000.12.
        binding.txtAll.setText("还款总额（元）：" + NumberUtils.toScaledBigDecimal(totalInterest).add(new BigDecimal(amount * 10000)));
        // Shown as the raw extra, in units of 10,000 yuan, e.g. 100.0.
        binding.txtAmount.setText(amount.toString());
        binding.txtYear.setText(year.toString());
        binding.txtRatio.setText(ratio.toString());
        // Takes the first payment of the schedule, so the list must not be empty.
        binding.txtMonthMoney.setText(NumberUtils.toScaledBigDecimal(list.get(0).getTotalInstallment()).toString());

    }
}
