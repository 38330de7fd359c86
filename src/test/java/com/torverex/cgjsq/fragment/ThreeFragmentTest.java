/*
 * Tests ThreeFragment's early-repayment form, finding fields and buttons by their label text
 * through the Views helpers. Before each test the loan is set to 100万 over 30 years at 4.9%. A
 * test picks a repayment date, presses 开始计算 and builds EarlyRepaymentActivity from the started
 * intent to read its result fields. The expected amounts are fixed figures for these inputs.
 */
package com.torverex.cgjsq.fragment;

import static com.torverex.cgjsq.testing.Views.byText;
import static com.torverex.cgjsq.testing.Views.pickDate;
import static com.torverex.cgjsq.testing.Views.text;
import static com.torverex.cgjsq.testing.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.EarlyRepaymentActivity;
import com.torverex.cgjsq.testing.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThreeFragmentTest {
  private FragmentActivity host;
  private View form;
  private View earlyDateRow;

  @Before
  public void showTheRepaymentTab() {
    host = Views.host(new ThreeFragment());
    form = host.findViewById(android.R.id.content);
    // pickDate works on the row holding the date field, not on the field itself.
    earlyDateRow = (View) form.findViewById(R.id.early_repayment_date).getParent();
    type(form, "贷款金额（万）", "100");
    type(form, "贷款年限（年）", "30");
    type(form, "贷款利率（%）", "4.9");
  }

  private Activity calc() {
    byText(form, "开始计算").performClick();
    return Robolectric.buildActivity(EarlyRepaymentActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
  }

  private String toastOnCalc() {
    byText(form, "开始计算").performClick();
    // Idling lets the toast be shown before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    // ToastUtils shows its own view; the message is in android.R.id.message
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void repayAllShowsPaidSoFarAndTheAmountToRepayAtThePickedDate() {
    // 等额本息 is chosen at first; first repayment 2020-01-01
    pickDate(earlyDateRow, 2022, 1, 1);
    Activity result = calc();
    // 24 monthly payments of about 5307.27 were made, those before January 2022; principal and
    // interest add up to this total.
    assertEquals("127374.41", text(result, R.id.txt_has_payment));
    assertEquals("30795.99", text(result, R.id.txt_has_payment_principal));
    assertEquals("96578.42", text(result, R.id.txt_has_payment_interest));
    // Repaying everything costs the remaining 969204.01 of principal plus one month's interest on
    // it at 4.9%/12, which is 3957.58.
    assertEquals("973161.59", text(result, R.id.tv_early_repayment_amount));
    assertEquals(View.GONE, result.findViewById(R.id.lv_detail).getVisibility());

    pickDate(earlyDateRow, 2023, 7, 15);
    result = calc();
    // By July 2023, 42 payments have been made.
    assertEquals("222905.22", text(result, R.id.txt_has_payment));
    assertEquals("947902.69", text(result, R.id.tv_early_repayment_amount));
  }

  @Test
  public void partPaymentShowsBothOptionsForTheChosenMethod() {
    byText(form, "等额本金").performClick();
    byText(form, "部分还款").performClick();
    type(form, "提前还款金额（万）", "20");
    pickDate(earlyDateRow, 2022, 1, 1);
    Activity result = calc();
    assertEquals("161536.11", text(result, R.id.txt_has_payment));
    // Equal principal repays 1,000,000 / 360 ≈ 2777.78 a month, so 24 months give 66666.67.
    assertEquals("66666.67", text(result, R.id.txt_has_payment_principal));
    // This is the 200000 part payment plus that month's 6588.89 installment.
    assertEquals("206588.89", text(result, R.id.tv_early_repayment_amount));
    // shorter term: same payment, ends earlier
    assertEquals("6588.89", text(result, R.id.txt_type1_month));
    assertEquals("333744.44", text(result, R.id.txt_type1_interest));
    assertEquals("2039-02", text(result, R.id.txt_type1_lastdate));
    // lower payment, same end
    assertEquals("5176.98", text(result, R.id.txt_type2_month));
    assertEquals("137608.33", text(result, R.id.txt_type2_interest));
    assertEquals("2050-01", text(result, R.id.txt_type2_lastdate));
  }

  @Test
  public void pointsAddToOrTakeFromTheRateByTheirSign() {
    pickDate(earlyDateRow, 2022, 1, 1);
    // 5.4 is 4.9 plus 50 basis points and also 5.9 minus 50. All three runs must therefore give
    // the same amount, with + and − setting the sign of the points.
    type(form, "贷款利率（%）", "5.4");
    String atRate = text(calc(), R.id.tv_early_repayment_amount);
    type(form, "贷款利率（%）", "4.9");
    byText(form, "+").performClick();
    type(form, "加减点（基点）", "50");
    assertEquals(atRate, text(calc(), R.id.tv_early_repayment_amount));
    type(form, "贷款利率（%）", "5.9");
    byText(form, "-").performClick();
    assertEquals(atRate, text(calc(), R.id.tv_early_repayment_amount));
  }

  @Test
  public void wrongAmountYearsOrRateToastAndOpenNothing() {
    // The amount, the years and the rate are each refused in turn, and no run starts an activity.
    type(form, "贷款金额（万）", "0.5");
    assertEquals("请输入正确的金额", toastOnCalc());
    type(form, "贷款金额（万）", "100");
    type(form, "贷款年限（年）", "0");
    assertEquals("请输入正确的年限", toastOnCalc());
    type(form, "贷款年限（年）", "30");
    type(form, "贷款利率（%）", "0.5");
    assertEquals("请输入正确的利率", toastOnCalc());
    assertNull(shadowOf(host).getNextStartedActivity());
  }
}
