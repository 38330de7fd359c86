// Stand-in for the AndroidPicker WheelPicker library (not served by any registry): a dialog to pick a date in a range.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends Dialog {
  private final DateWheelLayout wheelLayout;
  private OnDatePickedListener onDatePickedListener;

  public DatePicker(Activity activity) {
    super(activity);
    wheelLayout = new DateWheelLayout(activity);
    Button okButton = new Button(activity);
    okButton.setId(android.R.id.button1);
    okButton.setText("确定");
    // Confirming reports the date and then dismisses the dialog; this stub has no cancel button or
    // title bar, unlike the library's picker dialog, which has both.
    okButton.setOnClickListener(v -> {
      if (onDatePickedListener != null) {
        onDatePickedListener.onDatePicked(wheelLayout.getYear(), wheelLayout.getMonth() + 1,
            wheelLayout.getDayOfMonth());
      }
      dismiss();
    });
    LinearLayout content = new LinearLayout(activity);
    content.setOrientation(LinearLayout.VERTICAL);
    content.addView(wheelLayout);
    content.addView(okButton);
    setContentView(content);
  }

  public DateWheelLayout getWheelLayout() {
    return wheelLayout;
  }

  public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
    this.onDatePickedListener = onDatePickedListener;
  }
}
