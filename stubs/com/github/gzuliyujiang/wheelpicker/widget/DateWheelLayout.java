// Stand-in for the AndroidPicker WheelPicker library (not served by any registry): the date wheels, here Android's DatePicker widget in spinner mode, which keeps a set date inside the range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout extends android.widget.DatePicker {

  public DateWheelLayout(Context context) {
    super(context, null, 0, android.R.style.Widget_DatePicker);
  }

  public void setRange(DateEntity startValue, DateEntity endValue) {
    setMinDate(startValue.toMillis());
    setMaxDate(endValue.toMillis());
  }

  public void setDefaultValue(DateEntity value) {
    updateDate(value.getYear(), value.getMonth() - 1, value.getDay());
  }
}
