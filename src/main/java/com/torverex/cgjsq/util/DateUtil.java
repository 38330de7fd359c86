/*
 * Date helpers built on SimpleDateFormat and Calendar in the device's default time zone. They give
 * today or an earlier day as an 8-digit yyyyMMdd integer, count whole months between two
 * yyyy-MM-dd strings, and turn an 8-digit integer back into a 年/月/日 string.
 */
package com.torverex.cgjsq.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

  /**
   * 获取今天时间8位
   */
  public static Integer getTodayDateNum() {
    String format = "yyyyMMdd";
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    // A yyyyMMdd value stays below Integer.MAX_VALUE, so parseInt cannot overflow.
    return Integer.parseInt(sdf.format(new Date()));
  }

  /**
   * 计算两个日期之间的月数
   *
   * @param date1 日期1，格式为 yyyy-MM-dd
   * @param date2 日期2（当前日期），格式为 yyyy-MM-dd
   * @return 日期1到日期2之间的月数
   */
  public static int getMonthsBetween(String date1, String date2) throws ParseException {
    // A new formatter is built on each call because SimpleDateFormat is not thread-safe; a string
    // that does not match the pattern makes parse throw ParseException.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    // 解析日期1和日期2
    Date startDate = sdf.parse(date1);
    Date currentDate = sdf.parse(date2);

    // 创建Calendar对象
    Calendar startCal = Calendar.getInstance();
    startCal.setTime(startDate);

    Calendar currentCal = Calendar.getInstance();
    currentCal.setTime(currentDate);

    // 计算年和月的差值
    int yearDiff = currentCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based in both calendars, so the offset cancels in the difference.
    int monthDiff = currentCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH);

    // 返回总的月份数
    int totalMonths = yearDiff * 12 + monthDiff;

    // 如果当前日期的天数小于起始日期的天数，则减去一个月
    if (currentCal.get(Calendar.DAY_OF_MONTH) < startCal.get(Calendar.DAY_OF_MONTH)) {
      // Only full months count: a start day of 31 and an end day of 15 two calendar months later
      // gives 2 − 1 = 1.
      totalMonths--;
    }
    return totalMonths;
  }

  public static Object getPassSevenDayDateNum() {
    Calendar calendar = Calendar.getInstance();
    // A negative add rolls back across month and year boundaries.
    calendar.add(Calendar.DATE, -7);
    String format = "yyyyMMdd";
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    return Integer.parseInt(sdf.format(calendar.getTime()));
  }

  public static Object getPassFiveDayDateNum() {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DATE, -5);
    String format = "yyyyMMdd";
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    return Integer.parseInt(sdf.format(calendar.getTime()));
  }

  /**
   * 将8位日期数字转换为“yyyy年MM月dd日”格式
   */
  public static String toStringDate(Integer date) {
    // Null, or a value whose decimal form is not exactly 8 characters, yields an empty string.
    if (date == null || date.toString().length() != 8) {
      return "";
    }
    String dateTimeNum = date.toString();
    return dateTimeNum.substring(0, 4)
        + "年" + dateTimeNum.substring(4, 6) + "月"
        + dateTimeNum.substring(6, 8) + "日";
  }


}
