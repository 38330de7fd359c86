/*
 * Checks the prepayment calculator at 3.6% a year, which is 0.3% a month. It compares keeping the
 * payment and shortening the term against lowering the payment, checks equal-principal months, and
 * checks refused inputs. The arguments run loan, years, yearly rate as a fraction, method, amount
 * prepaid, shorter-term flag, start month and prepayment month.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.torverex.cgjsq.util.EarlyRepaymentCalculator.RepaymentResult;

import org.junit.Test;

public class EarlyRepaymentCalculatorTest {

  @Test
  public void shorterTermKeepsThePaymentAndSavesMoreThanALowerPayment() throws Exception {
    // 500000 at 0.3% over 360 months in equal installments gives the 2273.24 asserted below, so
    // method 2 is the equal-installment one.
    RepaymentResult shorter = EarlyRepaymentCalculator.calculate(500000, 30, 0.036, 2, 100000, true, "2020-01", "2023-01");
    RepaymentResult lower = EarlyRepaymentCalculator.calculate(500000, 30, 0.036, 2, 100000, false, "2020-01", "2023-01");

    assertEquals(2273.24, shorter.paymentThisMonth, 0.01);
    assertEquals(shorter.paymentThisMonth, shorter.newMonthlyPayment, 0.001);
    // From 2020-01 to 2023-01, 36 payments were made before the prepayment.
    assertEquals(36 * 2273.24, shorter.totalPaid, 1);
    assertTrue(lower.newMonthlyPayment < shorter.newMonthlyPayment);
    assertEquals("2050-01", lower.finalRepaymentDate);
    assertTrue(shorter.finalRepaymentDate.compareTo("2050-01") < 0);
    assertTrue(shorter.interestSaved > lower.interestSaved);
  }

  @Test
  public void equalPrincipalPaysTheFixedPrincipalEachMonth() throws Exception {
    // By 2020-03 two months are paid, each with 1000 of principal and interest of 0.3% on 120000
    // and then on 119000; this month pays 1000 plus 0.3% of the 118000 left.
    RepaymentResult result = EarlyRepaymentCalculator.calculate(120000, 10, 0.036, 1, 0, false, "2020-01", "2020-03");
    assertEquals(2000, result.principalPaid, 0.001);
    assertEquals(360 + 357, result.interestPaid, 0.001);
    assertEquals(1000 + 118000 * 0.003, result.paymentThisMonth, 0.001);
  }

  @Test
  public void equalPrincipalShorterTermSavesAgainstTheWholeTermLeft() throws Exception {
    // 120 months of 1000 at 0.3% cost 21780; 60000 prepaid now leaves 51 months of 60000/51 (first
    // payment kept at 1360), costing 4680.
    RepaymentResult result = EarlyRepaymentCalculator.calculate(120000, 10, 0.036, 1, 60000, true, "2020-01", "2020-01");
    assertEquals("2024-04", result.finalRepaymentDate);
    assertEquals(21780 - 4680, result.interestSaved, 0.01);
  }

  @Test
  public void prepaymentNotBelowTheLoanIsRefused() {
    assertThrows(IllegalArgumentException.class,
        () -> EarlyRepaymentCalculator.calculate(100000, 10, 0.036, 2, 100000, true, "2020-01", "2021-01"));
    assertThrows(IllegalArgumentException.class,
        () -> EarlyRepaymentCalculator.calculate(100000, 10, 0, 2, 1000, true, "2020-01", "2021-01"));
  }
}
