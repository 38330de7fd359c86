/*
 * Builds a month-by-month repayment schedule for one or more loans that share a repayment method.
 * Each month it sums the payment, interest and principal across loans, plus the total balance
 * still owed. calculateCombinedLoan first checks the methods and precomputes each loan's monthly
 * rate and, for equal installments, its fixed payment. It then walks the months up to the longest
 * term, using calculateEqualInstallment and calculateEqualPrincipal and keeping per-loan balances
 * in an array. Loan carries the inputs, Payment holds one schedule row, and PaymentType names the
 * two methods.
 */
package com.torverex.cgjsq.util;

import java.util.ArrayList;
import java.util.List;

public class MortgageCalculator {
  // 还款方式：等额本息
  public static double calculateEqualInstallment(double principal, double monthlyRate, int months) {
    // Annuity payment P·r·(1+r)^n / ((1+r)^n − 1); a monthly rate of 0 makes both numerator and
    // denominator 0, giving NaN.
    return principal * monthlyRate * Math.pow(1 + monthlyRate, months) / (Math.pow(1 + monthlyRate, months) - 1);
  }

  // 还款方式：等额本金，支持按月计算
  // 参数说明：
  // principal：总贷款金额
  // monthlyRate：月利率
  // totalMonths：总期数
  // currentMonth：当前月份（第几个月）
  public static double[] calculateEqualPrincipal(double principal, double monthlyRate, int totalMonths, int currentMonth) {
    double monthlyPrincipal = principal / totalMonths;
    // currentMonth is 1-based. For 120000 over 120 months at 0.003, month 2 has principal 1000 and
    // interest (120000 − 1000) × 0.003 = 357, so the installment is 1357; the array holds
    // installment, interest and principal in that order.
    double interest = (principal - (currentMonth - 1) * monthlyPrincipal) * monthlyRate;
    double installment = monthlyPrincipal + interest;
    return new double[]{installment, interest, monthlyPrincipal};
  }

  // 将年利率（百分数）转换为月利率
  public static double calculateMonthlyRate(double annualRate) {
    // Takes a percentage: 3.6 becomes 0.003.
    return annualRate / 12 / 100;
  }

  // 计算联合贷款
  public static List<Payment> calculateCombinedLoan(List<Loan> loans) {
    if (loans == null || loans.isEmpty()) {
      throw new IllegalArgumentException("贷款列表不能为空");
    }

    double[] monthlyRates = new double[loans.size()];
    double[] monthlyInstallments = new double[loans.size()];
    PaymentType paymentType = null;
    double totalInterest = 0.0;
    int totalMonths = 0;

    // 初始化每笔贷款的月利率和月供
    for (int i = 0; i < loans.size(); i++) {
      Loan loan = loans.get(i);
      int loanMonths = loan.getYears() * 12;
      // The schedule runs to the longest term among the loans.
      totalMonths = Math.max(totalMonths, loanMonths);
      double principal = loan.getPrincipal();
      // Basis points go straight onto the monthly rate: 3.6 with 10 points gives 0.003 + 0.001 =
      // 0.004.
      monthlyRates[i] = calculateMonthlyRate(loan.getAnnualRate()) + (loan.getBasisPoints() / 10000.0);

      // 校验还款方式是否一致
      if (loan.getRepaymentMethod() == PaymentType.EQUAL_INSTALLMENT || loan.getRepaymentMethod() == PaymentType.EQUAL_PRINCIPAL) {
        // The first loan fixes the method, and a later loan with another method throws; a null
        // method falls to the unsupported branch.
        if (paymentType == null) {
          paymentType = loan.getRepaymentMethod();
        } else if (paymentType != loan.getRepaymentMethod()) {
          throw new IllegalArgumentException("所有贷款必须使用相同的还款方式");
        }
      } else {
        throw new IllegalArgumentException("不支持的还款方式");
      }

      // 计算等额本息的月供
      if (loan.getRepaymentMethod() == PaymentType.EQUAL_INSTALLMENT) {
        // Only annuity loans get a precomputed payment; equal-principal amounts are worked out per
        // month below.
        monthlyInstallments[i] = calculateEqualInstallment(principal, monthlyRates[i], loanMonths);
      }
    }

    List<Payment> paymentSchedule = new ArrayList<>();

    // 每笔贷款的剩余本金
    double[] remainingPrincipal = new double[loans.size()];
    // Balances start at each loan's principal and are reduced month by month.
    for (int i = 0; i < loans.size(); i++) {
      remainingPrincipal[i] = loans.get(i).getPrincipal();
    }

    // 逐月计算每笔贷款的本息支付，并累加
    for (int month = 1; month <= totalMonths; month++) {
      double monthlyTotalInstallment = 0.0;
      double monthlyTotalInterest = 0.0;
      double monthlyTotalPrincipal = 0.0;

      for (int i = 0; i < loans.size(); i++) {
        Loan loan = loans.get(i);
        int loanMonths = loan.getYears() * 12;

        // A loan past its own term adds nothing to the month, but its last balance still counts in
        // the summed remaining principal.
        if (month <= loanMonths) {  // 当前贷款仍在还款期内
          double interest = 0.0;
          double principalPayment = 0.0;

          if (loan.getRepaymentMethod() == PaymentType.EQUAL_INSTALLMENT) {
            // 等额本息按月计算
            interest = remainingPrincipal[i] * monthlyRates[i];
            // The principal part is the fixed payment less interest on the current balance.
            principalPayment = monthlyInstallments[i] - interest;

            // 更新剩余本金
            remainingPrincipal[i] -= principalPayment;

          } else if (loan.getRepaymentMethod() == PaymentType.EQUAL_PRINCIPAL) {
            // 等额本金计算
            double[] equalPrincipalData = calculateEqualPrincipal(loan.getPrincipal(), monthlyRates[i], loanMonths, month);
            // Uses the original principal and the schedule month, since month 1 is also each
            // loan's first month.
            interest = equalPrincipalData[1];
            principalPayment = equalPrincipalData[2];

            // 更新剩余本金
            remainingPrincipal[i] -= principalPayment;
          }

          monthlyTotalInterest += interest;
          monthlyTotalPrincipal += principalPayment;
          monthlyTotalInstallment += interest + principalPayment;
        }
      }
      // 累加本月的支付信息
      paymentSchedule.add(new Payment(month, monthlyTotalInstallment, monthlyTotalInterest, monthlyTotalPrincipal, sumArray(remainingPrincipal)));
      // Running interest total across all loans and months.
      totalInterest += monthlyTotalInterest;
    }

    // 输出总支付利息
    System.out.printf("总支付利息: %.2f%n", totalInterest);

    // Returns one row per month from 1 to the longest term; total interest is printed to standard
    // output before returning.
    return paymentSchedule;
  }

  // 计算数组中所有元素之和
  private static double sumArray(double[] arr) {
    double sum = 0.0;
    for (double v : arr) {
      sum += v;
    }
    return sum;
  }

  public static void main(String[] args) {
    // 测试贷款数据：一笔等额本息贷款
    List<Loan> loans = new ArrayList<>();

    // One 300000 annuity loan at 3.6 percent, no basis points, over 20 years, giving 240 rows.
    Loan loan = new Loan(300000, 3.6, 0, 20,PaymentType.EQUAL_INSTALLMENT);
    loans.add(loan);

    // 输出联合贷款的还款计划
    List<Payment> paymentSchedule = calculateCombinedLoan(loans);
    for (Payment payment : paymentSchedule) {
      System.out.println(payment);
    }
  }

  /**
   * One schedule row, with amounts summed over all loans for that month.
   */
  public static class Payment {
    private int month; // 月份
    private double totalInstallment; // 每月总还款
    private double interestPayment; // 本月利息
    private double principalPayment; // 本月本金
    private double remainingPrincipal; // 剩余本金

    public Payment(int month, double totalInstallment, double interestPayment, double principalPayment, double remainingPrincipal) {
      this.month = month;
      this.totalInstallment = totalInstallment;
      this.interestPayment = interestPayment;
      this.principalPayment = principalPayment;
      this.remainingPrincipal = remainingPrincipal;
    }

    public int getMonth() {
      return month;
    }

    public double getTotalInstallment() {
      return totalInstallment;
    }

    public double getInterestPayment() {
      return interestPayment;
    }

    public double getPrincipalPayment() {
      return principalPayment;
    }

    public double getRemainingPrincipal() {
      return remainingPrincipal;
    }

    @Override
    public String toString() {
      return String.format("第 %d 个月: 每月还款 %.2f, 利息 %.2f, 本金 %.2f, 剩余本金 %.2f",
          month, totalInstallment, interestPayment, principalPayment, remainingPrincipal);
    }
  }

  public enum PaymentType {
    EQUAL_INSTALLMENT,  // 等额本息
    EQUAL_PRINCIPAL     // 等额本金
  }

  /**
   * Inputs for one loan: annualRate is a percentage, and years times 12 gives its term in months.
   */
  public static class Loan {
    private double principal; // 贷款金额
    private double annualRate; // 正常贷款利率
    private double basisPoints; // 基点，按万分之一加到月利率上
    private int years; // 贷款年限
    private PaymentType repaymentMethod; // 还款方式

    public Loan(double principal, double annualRate, double basisPoints, int years, PaymentType repaymentMethod) {
      this.principal = principal;
      this.annualRate = annualRate;
      this.basisPoints = basisPoints;
      this.years = years;
      this.repaymentMethod = repaymentMethod;
    }

    public double getPrincipal() {
      return principal;
    }

    public double getAnnualRate() {
      return annualRate;
    }

    public double getBasisPoints() {
      return basisPoints;
    }

    public int getYears() {
      return years;
    }

    public PaymentType getRepaymentMethod() {
      return repaymentMethod;
    }
  }
}
