/*
 * Checks the combined mortgage schedule built from Loan entries, each giving principal, yearly
 * rate in percent, basis points, years and repayment method. It covers the shape of each method's
 * payments, two terms combined, how basis points enter the rate, and the inputs that are refused.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.torverex.cgjsq.util.MortgageCalculator.Loan;
import com.torverex.cgjsq.util.MortgageCalculator.Payment;
import com.torverex.cgjsq.util.MortgageCalculator.PaymentType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MortgageCalculatorTest {

  @Test
  public void equalInstallmentIsFlatWhileEqualPrincipalFalls() {
    List<Payment> installment = MortgageCalculator.calculateCombinedLoan(Collections.singletonList(
        new Loan(120000, 3.6, 0, 10, PaymentType.EQUAL_INSTALLMENT)));
    List<Payment> principal = MortgageCalculator.calculateCombinedLoan(Collections.singletonList(
        new Loan(120000, 3.6, 0, 10, PaymentType.EQUAL_PRINCIPAL)));

    assertEquals(120, installment.size());
    // 3.6% a year is 0.3% a month; 120000 over 120 months at that rate gives a flat 1192.26, and
    // the last row leaves no principal.
    assertEquals(1192.26, installment.get(0).getTotalInstallment(), 0.01);
    assertEquals(1192.26, installment.get(119).getTotalInstallment(), 0.01);
    assertEquals(0, installment.get(119).getRemainingPrincipal(), 0.01);

    // 1000 principal a month, interest on the balance before it: 360, then 357
    assertEquals(1360, principal.get(0).getTotalInstallment(), 1e-6);
    assertEquals(1357, principal.get(1).getTotalInstallment(), 1e-6);
    // In the last month only 1000 is owed, so its interest is 3 on top of the 1000.
    assertEquals(1003, principal.get(119).getTotalInstallment(), 1e-6);
  }

  @Test
  public void twoLoansOfDifferentTermsRunToTheLongerOne() {
    List<Payment> schedule = MortgageCalculator.calculateCombinedLoan(Arrays.asList(
        new Loan(120000, 3.6, 0, 10, PaymentType.EQUAL_PRINCIPAL),
        new Loan(60000, 3.6, 0, 5, PaymentType.EQUAL_PRINCIPAL)));

    // The combined schedule takes the length of the longer loan; 60000 over 5 years also repays
    // 1000 a month.
    assertEquals(120, schedule.size());
    // both loans pay in month 60, only the longer one from month 61
    assertEquals(1000 + 1000, schedule.get(59).getPrincipalPayment(), 1e-6);
    assertEquals(1000, schedule.get(60).getPrincipalPayment(), 1e-6);
    assertEquals(0, schedule.get(119).getRemainingPrincipal(), 1e-6);
  }

  @Test
  public void basisPointsRaiseTheMonthlyRate() {
    Payment first = MortgageCalculator.calculateCombinedLoan(Collections.singletonList(
        new Loan(120000, 3.6, 5, 10, PaymentType.EQUAL_PRINCIPAL))).get(0);
    // Five basis points add 5/10000 to the monthly rate, not the yearly one: 0.003 plus 0.0005
    // gives 0.0035, so the first interest is 420.
    assertEquals(120000 * 0.0035, first.getInterestPayment(), 1e-6);
  }

  @Test
  public void mixedMethodsAndMissingLoansAreRefused() {
    assertThrows(IllegalArgumentException.class, () -> MortgageCalculator.calculateCombinedLoan(Arrays.asList(
        new Loan(100000, 3.6, 0, 10, PaymentType.EQUAL_PRINCIPAL),
        new Loan(100000, 2.85, 0, 10, PaymentType.EQUAL_INSTALLMENT))));
    assertThrows(IllegalArgumentException.class, () -> MortgageCalculator.calculateCombinedLoan(
        Collections.singletonList(new Loan(100000, 3.6, 0, 10, null))));
    assertThrows(IllegalArgumentException.class,
        () -> MortgageCalculator.calculateCombinedLoan(Collections.emptyList()));
  }
}
