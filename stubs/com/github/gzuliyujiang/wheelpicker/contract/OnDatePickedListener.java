// Stand-in for the AndroidPicker WheelPicker library (not served by any registry): the pick callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
  /**
   * month is 1 to 12.
   */
  void onDatePicked(int year, int month, int day);
}
