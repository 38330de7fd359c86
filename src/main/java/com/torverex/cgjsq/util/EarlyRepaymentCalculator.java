/*
 * Models prepaying part of an equal-principal (type 1) or equal-installment loan. It replays the
 * elapsed months to find the balance, the interest and principal paid and the current payment,
 * then subtracts the prepayment. It then either keeps the payment and solves for a shorter
 * remaining term, or keeps the term and recomputes the payment. Interest saved comes from
 * comparing whole-loan interest with and without the prepayment, and the remaining months are
 * added to the repayment month to give the final date. The annual rate is a fraction (main passes
 * 0.036), and all amounts come back rounded in RepaymentResult.
 */
package com.torverex.cgjsq.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EarlyRepaymentCalculator {

  /**
   * @param loanAmount       贷款总额
   * @param loanYears        年限
   * @param interestRate     年利率
   * @param repaymentType    1:等额本金，2:等额本息
   * @param prepaymentAmount 提前还款金额
   * @param shortenTerm      是否缩短期限，true:缩短贷款期限，false:减少月供
   * @param loanStartDate    贷款开始时间 yyyy-MM
   * @param endDate          还款时间  yyyy-MM
   * @return 提前还款后的月还款金额和缩短的贷款期限（月数）
   */
  public static RepaymentResult calculate(double loanAmount, int loanYears, double interestRate,
      int repaymentType, double prepaymentAmount, boolean shortenTerm, String loanStartDate,
      String endDate) throws Exception {

    // Rejects a non-positive amount, term or rate; a zero prepayment passes, and years above zero
    // keep totalLoanMonths from being zero.
    if (loanAmount <= 0 || loanYears <= 0 || interestRate <= 0 || prepaymentAmount < 0) {
      throw new IllegalArgumentException("输入参数不能为负数，贷款金额、年限和利率必须大于0");
    }

    if (prepaymentAmount >= loanAmount) {
      throw new IllegalArgumentException("提前还款金额不能大于或等于贷款总额");
    }

    // 定义时间格式
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

    // 计算已经偿还的月数
    Calendar startCal = Calendar.getInstance();
    // Only year and month are parsed, so the elapsed count ignores days; an unparsable string
    // throws ParseException out of calculate.
    startCal.setTime(sdf.parse(loanStartDate));

    Calendar repayCal = Calendar.getInstance();
    repayCal.setTime(sdf.parse(endDate));

    // 计算贷款已经还款的月数
    double monthlyInterestRate = interestRate / 12;
    int totalLoanMonths = loanYears * 12;
    // Counts whole calendar months: a start in month 1 of one year and a repayment in month 1
    // three years later gives 3 × 12 + 0 = 36.
    int elapsedMonths = (repayCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR)) * 12 + repayCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH);

    double remainingLoanBalance;
    double paymentThisMonth = 0;
    double totalInterestPaidSoFar = 0;
    double totalPrincipalPaidSoFar = 0;
    double totalPaidSoFar;

    // Type 1 is equal principal; every other value takes the equal-installment branch.
    if (repaymentType == 1) {  // 等额本金
      double monthlyPrincipal = loanAmount / totalLoanMonths;

      totalPrincipalPaidSoFar = 0;
      for (int i = 0; i < elapsedMonths; i++) {
        // 本月利息
        double monthlyInterest = (loanAmount - totalPrincipalPaidSoFar) * monthlyInterestRate;
        totalPrincipalPaidSoFar += monthlyPrincipal;
        totalInterestPaidSoFar += monthlyInterest;
      }
      // The next payment is the fixed principal part plus interest on the balance left after the
      // elapsed months.
      paymentThisMonth = monthlyPrincipal + (loanAmount - totalPrincipalPaidSoFar) * monthlyInterestRate;
      remainingLoanBalance = loanAmount - totalPrincipalPaidSoFar;
    } else {  // 等额本息
      // Annuity formula P·r·(1+r)^n / ((1+r)^n − 1); for 500000 at 0.003 over 360 months it gives
      // about 2273.
      double monthlyPayment = (loanAmount * monthlyInterestRate
          * Math.pow(1 + monthlyInterestRate, totalLoanMonths))
          / (Math.pow(1 + monthlyInterestRate, totalLoanMonths) - 1);
      totalPrincipalPaidSoFar = 0;
      for (int i = 0; i < elapsedMonths; i++) {
        // 本月利息
        double monthlyInterest = (loanAmount - totalPrincipalPaidSoFar) * monthlyInterestRate;
        // The principal part is the fixed payment minus this month's interest, so it grows as the
        // balance falls.
        totalPrincipalPaidSoFar += (monthlyPayment - monthlyInterest);
        totalInterestPaidSoFar += monthlyInterest;
      }
      paymentThisMonth = monthlyPayment;
      remainingLoanBalance = loanAmount - totalPrincipalPaidSoFar;
    }
    totalPaidSoFar = totalPrincipalPaidSoFar + totalInterestPaidSoFar;

    // 提前还款后的剩余贷款月数
    double balanceBeforePrepayment = remainingLoanBalance; // 提前还款前剩余本金
    remainingLoanBalance = remainingLoanBalance - prepaymentAmount; // 提前还款后剩余本金
    // Months left on the original schedule; the shorten-term branch replaces this value.
    int remainingLoanMonths = totalLoanMonths - elapsedMonths;  // 剩余的贷款月数

    // 提前还款后的月供计算
    double newMonthlyPayment;
    if (shortenTerm) {  // 缩短贷款期限
      if (repaymentType == 1) {  // 等额本金
        // Keeps the payment and divides the new balance by the principal that payment covers after
        // interest on that balance, rounding up to whole months.
        remainingLoanMonths = (int) Math.ceil(remainingLoanBalance
            / ((paymentThisMonth - remainingLoanBalance * monthlyInterestRate)));
        newMonthlyPayment = paymentThisMonth;  // 每月还款金额保持不变
      } else {  // 等额本息
        // Annuity term solved for n: n = −ln(1 − B·r/M) / ln(1 + r), rounded up; the log argument
        // is positive only while payment M exceeds the new balance's monthly interest B·r.
        remainingLoanMonths = (int) Math.ceil(-Math.log(1 - remainingLoanBalance * monthlyInterestRate / paymentThisMonth)
            / Math.log(1 + monthlyInterestRate));
        newMonthlyPayment = paymentThisMonth;  // 月供保持不变，计算新的贷款期限
      }
    } else {  // 减少月供
      if (repaymentType == 1) {  // 等额本金
        // First payment of a fresh equal-principal schedule over the unchanged remaining months.
        newMonthlyPayment = remainingLoanBalance / remainingLoanMonths +
            remainingLoanBalance * monthlyInterestRate;
      } else {  // 等额本息
        newMonthlyPayment = (remainingLoanBalance * monthlyInterestRate
            * Math.pow(1 + monthlyInterestRate, remainingLoanMonths)) /
            (Math.pow(1 + monthlyInterestRate, remainingLoanMonths) - 1);
      }
    }

    // 计算节省的利息和总利息
    double interestSaved = 0;
    if (repaymentType == 1) {  // 等额本金，利息逐月减少
      // 不提前还款时的利息
      double originalInterest = 0;
      // Over the term left before the prepayment; remainingLoanMonths may already be shortened.
      for (int i = 0; i < totalLoanMonths - elapsedMonths; i++) {
        // Straight-line principal over the original remaining term, starting from the balance
        // before prepayment.
        double monthlyPrincipal = balanceBeforePrepayment / (totalLoanMonths - elapsedMonths);
        originalInterest += (balanceBeforePrepayment - i * monthlyPrincipal) * monthlyInterestRate;
      }
      // Adding the interest already paid makes both totals cover the whole loan, so that part
      // cancels in the difference.
      originalInterest += totalInterestPaidSoFar;
      // 计算提前还款后的利息
      double finalInterest = totalInterestPaidSoFar;
      // Uses remainingLoanMonths as set above: either the shortened count or the original
      // remaining months.
      for (int i = 0; i < remainingLoanMonths; i++) {
        double monthlyPrincipal = remainingLoanBalance / remainingLoanMonths;
        finalInterest += (remainingLoanBalance - i * monthlyPrincipal) * monthlyInterestRate;
      }
      interestSaved = originalInterest - finalInterest;

    } else {  // 等额本息，利息总额计算
      // Here paymentThisMonth is the original annuity payment, so payments over the full term
      // minus the loan give the whole-loan interest.
      double originalInterest = paymentThisMonth * totalLoanMonths - loanAmount; // 原始利息
      // Interest already paid, plus future payments minus the principal those payments retire.
      double finalInterest = totalInterestPaidSoFar + (remainingLoanMonths * newMonthlyPayment - remainingLoanBalance);
      interestSaved = originalInterest - finalInterest;
    }

    // 计算最终的还款日期
    Calendar finalRepayCal = (Calendar) repayCal.clone();
    // The clone keeps repayCal unchanged; the final month is the repayment month plus the
    // remaining months.
    finalRepayCal.add(Calendar.MONTH, remainingLoanMonths);
    String finalRepaymentDate = sdf.format(finalRepayCal.getTime());

    // Each amount is rounded to two decimals with Math.round, with halves going up.
    return new RepaymentResult(
        Math.round(newMonthlyPayment * 100.0) / 100.0,
        Math.round(interestSaved * 100.0) / 100.0,
        finalRepaymentDate,
        Math.round(paymentThisMonth * 100.0) / 100.0,
        Math.round(totalPaidSoFar * 100.0) / 100.0,
        Math.round(totalPrincipalPaidSoFar * 100.0) / 100.0,
        Math.round(totalInterestPaidSoFar * 100.0) / 100.0);
  }

  /**
   * Prints the baseline annuity payment, then runs the same loan twice: once shortening the term
   * and once lowering the payment.
   */
  public static void main(String[] args) throws Exception {
    // 贷款总额500000，贷款年限30年，年利率3.6%，等额本息
    // 2023-01提前还款100000，分别计算缩短期限和减少月供的结果
    double loanAmount = 500000;
    double monthlyRate = 0.036 / 12; // 月利率
    int loanMonths = 30 * 12; // 贷款期限（月数）
    // 计算每月还款金额
    double monthlyPayment = loanAmount * monthlyRate * Math.pow(1 + monthlyRate, loanMonths) / (Math.pow(1 + monthlyRate, loanMonths) - 1);
    System.out.printf("每月还款金额：%.2f 元\n", monthlyPayment);

    System.out.println("\n等额本息方式：");

    // 1. 缩短贷款期限
    System.out.println("1. 缩短贷款期限：");
    EarlyRepaymentCalculator.RepaymentResult result = EarlyRepaymentCalculator.calculate(500000, 30, 0.036, 2, 100000, true, "2020-01", "2023-01");
    System.out.println(result); // 输出缩短期限后的月供和节省的利息

    // 2. 减少月供
    System.out.println("\n2. 减少月供：");
    result = EarlyRepaymentCalculator.calculate(500000, 30, 0.036, 2, 100000, false, "2020-01", "2023-01");
    System.out.println(result);  // 输出减少月供后的月供和节省的利息

  }

  /**
   * Result holder; calculate fills it with values already rounded to two decimals, and totalPaid,
   * principalPaid and interestPaid cover only the elapsed months.
   */
  public static class RepaymentResult {
    public double newMonthlyPayment;
    public double interestSaved;
    public String finalRepaymentDate;
    public double paymentThisMonth;
    public double totalPaid;
    public double principalPaid;
    public double interestPaid;

    public RepaymentResult(double newMonthlyPayment, double interestSaved, String finalRepaymentDate, double paymentThisMonth, double totalPaid, double principalPaid, double interestPaid) {
      this.newMonthlyPayment = newMonthlyPayment;
      this.interestSaved = interestSaved;
      this.finalRepaymentDate = finalRepaymentDate;
      this.paymentThisMonth = paymentThisMonth;
      this.totalPaid = totalPaid;
      this.principalPaid = principalPaid;
      this.interestPaid = interestPaid;
    }

    @Override
    public String toString() {
      return "新每月还款金额: " + newMonthlyPayment + " 元\n" +
          "节省的利息: " + interestSaved + " 元\n" +
          "最终还款日期: " + finalRepaymentDate + "\n" +
          "本月需还款金额: " + paymentThisMonth + " 元\n" +
          "已还总额: " + totalPaid + " 元\n" +
          "已还本金: " + principalPaid + " 元\n" +
          "已还利息: " + interestPaid + " 元";
    }
  }
}
