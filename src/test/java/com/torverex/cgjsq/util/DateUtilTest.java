/*
 * Checks that getMonthsBetween counts only whole months: 15 January to 14 April gives 2, 31
 * January to 29 February falls short of one month and gives 0, and a year boundary is crossed.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilTest {

  @Test
  public void onlyWholeMonthsCount() throws Exception {
    assertEquals(3, DateUtil.getMonthsBetween("2024-01-15", "2024-04-15"));
    assertEquals(2, DateUtil.getMonthsBetween("2024-01-15", "2024-04-14"));
    assertEquals(0, DateUtil.getMonthsBetween("2024-01-31", "2024-02-29"));
    assertEquals(13, DateUtil.getMonthsBetween("2023-12-01", "2025-01-01"));
  }
}
