/*
 * Tests RecordFragment's commercial tab (one_view) and combined tab (three_view). An amount is
 * typed in units of ten thousand, so "100" becomes a 1,000,000 principal. calc presses the last
 * row of ll_root_view and returns the intent for RateResultActivity. assertShows checks the
 * schedule length, total interest, total repaid and first monthly payment against
 * MortgageCalculator.calculateCombinedLoan.
 */
package com.torverex.cgjsq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.RateResultActivity;
import com.torverex.cgjsq.util.MortgageCalculator;
import com.torverex.cgjsq.util.MortgageCalculator.Loan;
import com.torverex.cgjsq.util.MortgageCalculator.Payment;
import com.torverex.cgjsq.util.MortgageCalculator.PaymentType;
import com.torverex.cgjsq.testing.Views;

import org.apache.commons.lang3.math.NumberUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
  /**
   * A fresh host is made before each test, so typed values never leak between tests.
   */
  private FragmentActivity activity;

  // the fragment in a FragmentActivity, as the main screen's pager shows it; default rates LPR 3.6, base 4.5, fund 2.85
  @Before
  public void open() {
    activity = Views.host(new RecordFragment());
  }

  @Test
  public void commercialTabShowsTheScheduleAtTheLprShown() {
    type(R.id.one_view, R.id.txt_amount, "100");
    type(R.id.one_view, R.id.txt_year, "20");
    Intent intent = calc();
    // With no points typed, the rate passed on is the default LPR.
    assertEquals(3.6, intent.getDoubleExtra("ratio", 0), 1e-9);

    RateResultActivity result = Robolectric.buildActivity(RateResultActivity.class, intent).setup().get();
    // 20 years gives 240 monthly rows, and equal installments is the method chosen at first.
    List<Payment> expected = MortgageCalculator.calculateCombinedLoan(
        Arrays.asList(new Loan(1000000, 3.6, 0, 20, PaymentType.EQUAL_INSTALLMENT)));
    assertShows(result, expected, 240, 1000000);
    RecyclerView list = result.findViewById(R.id.list_view);
    View row = list.getLayoutManager().findViewByPosition(0);
    assertEquals("1期", ((TextView) row.findViewById(R.id.txt_one)).getText().toString());
    // toScaledBigDecimal rounds to scale 2 with HALF_EVEN, matching how the row text is formatted.
    assertEquals(NumberUtils.toScaledBigDecimal(expected.get(0).getInterestPayment()) + "元",
        ((TextView) row.findViewById(R.id.txt_four)).getText().toString());
  }

  @Test
  public void combinedTabPricesTheFundLoanAtTheTypedRate() {
    activity.findViewById(R.id.tab3).performClick();
    type(R.id.three_view, R.id.three_view_amount, "100");
    type(R.id.three_view, R.id.three_view_year, "30");
    type(R.id.three_view, R.id.txt_gjj_amount, "50");
    type(R.id.three_view, R.id.txt_gjj_year, "20");
    type(R.id.three_view, R.id.txt_gjj_ratio, "3.1");
    // ratio_type2 prices both parts with equal principal.
    activity.findViewById(R.id.three_view).findViewById(R.id.ratio_type2).performClick();
    Intent intent = calc();

    RateResultActivity result = Robolectric.buildActivity(RateResultActivity.class, intent).setup().get();
    // Commercial 100 at LPR 3.6 over 30 years plus fund 50 at the typed 3.1 over 20 years. The
    // schedule runs for the longer 360 months on a 1,500,000 principal.
    List<Payment> expected = MortgageCalculator.calculateCombinedLoan(Arrays.asList(
        new Loan(1000000, 3.6, 0, 30, PaymentType.EQUAL_PRINCIPAL),
        new Loan(500000, 3.1, 0, 20, PaymentType.EQUAL_PRINCIPAL)));
    assertShows(result, expected, 360, 1500000);
  }

  @Test
  public void eachCheckToastsAndOpensNothing() {
    // On an empty form the amount is checked first. Each fix then exposes the next check: years,
    // then rate, where 0.5 is refused.
    assertRefused("请输入正确的金额");
    type(R.id.one_view, R.id.txt_amount, "100");
    assertRefused("请输入正确的年限");
    type(R.id.one_view, R.id.txt_year, "20");
    type(R.id.one_view, R.id.one_view_ratio, "0.5");
    assertRefused("请输入正确的利率");

    activity.findViewById(R.id.tab3).performClick();
    type(R.id.three_view, R.id.three_view_amount, "100");
    type(R.id.three_view, R.id.three_view_year, "30");
    // The combined tab checks fund years before fund amount.
    assertRefused("请输入正确的公积金年限");
    type(R.id.three_view, R.id.txt_gjj_year, "20");
    assertRefused("请输入正确的公积金贷款金额");
  }

  @Test
  public void lprPointsAreAddedOrSubtractedAndTheBaseRateTakesAMultiple() {
    type(R.id.one_view, R.id.txt_amount, "100");
    type(R.id.one_view, R.id.txt_year, "20");
    type(R.id.one_view, R.id.add_point, "20");
    // 20 basis points are added to the LPR: 3.6 + 0.20 = 3.8. After btn_jian they are subtracted:
    // 3.6 − 0.20 = 3.4.
    assertEquals(3.8, calc().getDoubleExtra("ratio", 0), 1e-9);
    activity.findViewById(R.id.one_view).findViewById(R.id.btn_jian).performClick();
    assertEquals(3.4, calc().getDoubleExtra("ratio", 0), 1e-9);

    // ratio2 switches to the base rate times a multiple and shows the multiple's row: 4.5 × 1.1 =
    // 4.95.
    activity.findViewById(R.id.one_view).findViewById(R.id.ratio2).performClick();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.one_view).findViewById(R.id.line_sy_beilv).getVisibility());
    type(R.id.one_view, R.id.txt_beilv, "1.1");
    assertEquals(4.95, calc().getDoubleExtra("ratio", 0), 1e-9);
  }

  private void type(int tab, int id, String text) {
    ((EditText) activity.findViewById(tab).findViewById(id)).setText(text);
  }

  // 开始计算: the last row of the screen
  private Intent calc() {
    ViewGroup root = activity.findViewById(R.id.ll_root_view);
    root.getChildAt(root.getChildCount() - 1).performClick();
    // Idling runs posted work before the queue is read. The result is null when nothing was
    // started.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(activity).getNextStartedActivity();
  }

  private void assertRefused(String toast) {
    assertNull(calc());
    // ToastUtils shows its text in the toast's own view
    View shown = ShadowToast.getLatestToast().getView();
    assertEquals(toast, ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
  }

  private static void assertShows(RateResultActivity result, List<Payment> expected, int rows, double principal) {
    assertEquals(rows, ((RecyclerView) result.findViewById(R.id.list_view)).getAdapter().getItemCount());
    // Unrounded interest per period is summed and rounded once, so the total can differ from
    // adding up the rounded row values.
    BigDecimal interest = BigDecimal.ZERO;
    for (Payment p : expected) {
      interest = interest.add(new BigDecimal(p.getInterestPayment()));
    }
    assertEquals("累计利息（元）：" + NumberUtils.toScaledBigDecimal(interest), text(result, R.id.txt_lixi));
    // Total repaid is the rounded interest plus the principal.
    assertEquals("还款总额（元）：" + NumberUtils.toScaledBigDecimal(interest).add(new BigDecimal(principal)),
        text(result, R.id.txt_all));
    assertEquals(NumberUtils.toScaledBigDecimal(expected.get(0).getTotalInstallment()).toString(),
        text(result, R.id.txt_month_money));
  }

  private static String text(RateResultActivity result, int id) {
    return ((TextView) result.findViewById(id)).getText().toString();
  }
}
