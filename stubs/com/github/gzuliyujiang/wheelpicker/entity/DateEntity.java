// Stand-in for the AndroidPicker WheelPicker library (not served by any registry): a calendar date.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
  private final int year;
  private final int month;
  private final int day;

  private DateEntity(int year, int month, int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  /**
   * month is 1 to 12.
   */
  public static DateEntity target(int year, int month, int day) {
    return new DateEntity(year, month, day);
  }

  public static DateEntity today() {
    Calendar calendar = Calendar.getInstance();
    return new DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH));
  }

  public long toMillis() {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(year, month - 1, day);
    return calendar.getTimeInMillis();
  }

  public int getYear() {
    return year;
  }

  public int getMonth() {
    return month;
  }

  public int getDay() {
    return day;
  }
}
