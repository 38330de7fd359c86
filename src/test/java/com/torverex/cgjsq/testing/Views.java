package com.torverex.cgjsq.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Shows a tab, finds views as a person does, by what they read, and picks dates through the picker dialog. */
public final class Views {

  /** The fragment in a FragmentActivity, as the main screen's pager shows it, with its first bindings run. */
  public static FragmentActivity host(Fragment fragment) {
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  public static TextView byText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = byText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Types into the input in the row of the given label. */
  public static void type(View root, String label, String text) {
    ViewGroup row = (ViewGroup) byText(root, label).getParent();
    for (int i = 0; i < row.getChildCount(); i++) {
      if (row.getChildAt(i) instanceof EditText) {
        ((EditText) row.getChildAt(i)).setText(text);
      }
    }
  }

  /** Opens the picker from the row, sets the wheel to the date and confirms. */
  public static void pickDate(View row, int year, int month, int day) {
    row.performClick();
    DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
    picker.getWheelLayout().updateDate(year, month - 1, day);
    picker.findViewById(android.R.id.button1).performClick();
  }

  public static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }
}
