/*
 * Fills the remaining-loan calculator's tabs and checks the schedule it opens. Each test types
 * amounts in units of ten thousand (100 means 1,000,000) and years. calcFrom2022 picks 2022-01-01
 * as the early repayment date, clicks 开始计算 and builds RemainingResultActivity from the intent it
 * starts. With a 30-year loan that began on 2020-01-01, 24 months are paid and 336 remain.
 */
package com.torverex.cgjsq.activity;

import static com.torverex.cgjsq.testing.Views.byText;
import static com.torverex.cgjsq.testing.Views.pickDate;
import static com.torverex.cgjsq.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.fragment.ThreeFragment;
import com.torverex.cgjsq.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemainingLoansActivityTest {

  private static void type(View tab, int id, String text) {
    ((EditText) tab.findViewById(id)).setText(text);
  }

  /** Picks 2022-01-01 as the early repayment date (the first is 2020-01-01) and calculates. */
  private static Activity calcFrom2022(Activity screen) {
    // pickDate is given the date field's parent, which holds the picker trigger.
    pickDate((View) screen.findViewById(R.id.early_repayment_date).getParent(), 2022, 1, 1);
    byText(screen.findViewById(android.R.id.content), "开始计算").performClick();
    // The result screen is built from the recorded intent. It is then measured and laid out so
    // that row 0 has a view holder.
    Activity result = Robolectric.buildActivity(RemainingResultActivity.class,
        shadowOf(screen).getNextStartedActivity()).setup().get();
    RecyclerView list = result.findViewById(R.id.list_view);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    return result;
  }

  private static String firstRow(Activity result, int column) {
    RecyclerView list = result.findViewById(R.id.list_view);
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    return ((TextView) row.findViewById(column)).getText().toString();
  }

  @Test
  public void lprScheduleFromTheEarlyRepaymentMonthUsesTheTypedRate() {
    // Opens the calculator from ThreeFragment's 剩余贷款 entry, which also checks the intent that
    // entry sends.
    FragmentActivity host = Views.host(new ThreeFragment());
    byText(host.findViewById(android.R.id.content), "剩余贷款").performClick();
    Intent opened = shadowOf(host).getNextStartedActivity();
    Activity screen = Robolectric.buildActivity(RemainingLoansActivity.class, opened).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    View tab = screen.findViewById(R.id.one_view);
    type(tab, R.id.txt_amount, "100");
    type(tab, R.id.txt_year, "30");
    // ratio1 selects the LPR mode, so the typed 4.2 % is the rate used.
    tab.findViewById(R.id.ratio1).performClick();
    type(tab, R.id.one_view_ratio, "4.2");
    Activity result = calcFrom2022(screen);

    // 30 years is 360 months. Minus the 24 months paid from 2020-01 to 2022-01, that leaves 336,
    // and the first remaining row is number 25.
    assertEquals("剩余期数：336", text(result, R.id.txt_lixi));
    // The total is the unrounded monthly payment times 336. About 4890.1717 × 336 gives
    // 1643097.70, while the rounded 4890.17 alone would give 1643097.12.
    assertEquals("剩余贷款总额（元）：1643097.70", text(result, R.id.txt_all));
    assertEquals("25期", firstRow(result, R.id.txt_one));
    // 1,000,000 at 4.2 %/12 = 0.35 % a month over 360 months pays 4890.17 a month.
    assertEquals("4890.17元", firstRow(result, R.id.txt_two));
  }

  @Test
  public void theLprChosenOnTheCombinedTabIsTheRateSentAfterSwitchingBack() {
    Activity screen = Robolectric.setupActivity(RemainingLoansActivity.class);
    shadowOf(Looper.getMainLooper()).idle();
    // The combined tab's view is fetched once. The tab switches below keep the same view, so the
    // rate chosen on it must survive them.
    View tab = screen.findViewById(R.id.three_view);
    screen.findViewById(R.id.tab3).performClick();
    tab.findViewById(R.id.ratio1).performClick();
    screen.findViewById(R.id.tab1).performClick();
    screen.findViewById(R.id.tab3).performClick();
    type(tab, R.id.three_view_amount, "100");
    type(tab, R.id.three_view_year, "30");
    type(tab, R.id.txt_gjj_amount, "30");
    type(tab, R.id.txt_gjj_year, "30");
    byText(screen.findViewById(android.R.id.content), "开始计算").performClick();
    // The ratio extra must equal the LPR value shown on the combined tab after switching away and
    // back. The 1e-9 tolerance absorbs double parsing differences.
    assertEquals(Double.parseDouble(((TextView) tab.findViewById(R.id.one_view_ratio)).getText().toString()),
        shadowOf(screen).getNextStartedActivity().getDoubleExtra("ratio", 0), 1e-9);
  }

  @Test
  public void baseRateCombinedLoanCountsEachPrincipalOnceEachAtItsOwnRate() {
    Activity screen = Robolectric.setupActivity(RemainingLoansActivity.class);
    shadowOf(Looper.getMainLooper()).idle();
    screen.findViewById(R.id.tab3).performClick();

    View tab = screen.findViewById(R.id.three_view);
    type(tab, R.id.three_view_amount, "100");
    type(tab, R.id.three_view_year, "30");
    // The base rate times the multiplier in txt_beilv is the commercial rate.
    type(tab, R.id.one_view_ratio_base, "4.9");
    type(tab, R.id.txt_beilv, "1.1");
    type(tab, R.id.txt_gjj_amount, "30");
    // The fund loan also runs 30 years, so both parts have 336 months left at 2022.
    type(tab, R.id.txt_gjj_year, "30");
    type(tab, R.id.txt_gjj_ratio, "3.1");
    Activity result = calcFrom2022(screen);

    // Equal installments P·r(1+r)^360/((1+r)^360−1), r = annual rate / 12: the commercial 1,000,000
    // at 4.9 % × 1.1 = 5.39 % pays 5609.07, the fund's 300,000 at its own 3.1 % pays 1281.05;
    // together 6890.12 a month, for the 336 months left.
    assertEquals("剩余期数：336", text(result, R.id.txt_lixi));
    // The first row is the combined payment, with each principal counted once and at its own rate.
    assertEquals("6890.12元", firstRow(result, R.id.txt_two));
  }
}
