/*
 * Checks the main screen's bottom tabs and its exit flow. Clicking a tab moves the ViewPager, and
 * moving the pager directly also recolours the tab titles. Back shows a confirm dialog. The
 * negative button keeps the activity, while the positive button finishes it and kills the process.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.testing.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void tabsSwitchPagesAndBackAsksBeforeItExits() throws Exception {
    Servers.start();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    ViewPager pager = activity.findViewById(R.id.viewPager);
    LinearLayout tabs = activity.findViewById(R.id.bottomTabView);
    // There are four tabs, so valid indices are 0 to 3.
    assertEquals(4, tabs.getChildCount());

    tabs.getChildAt(2).performClick();
    // The click's effect is only applied once the main looper has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, pager.getCurrentItem());
    int selected = ContextCompat.getColor(activity, R.color.color_tabTitle_selected);
    int normal = ContextCompat.getColor(activity, R.color.color_tabTitle);
    assertEquals(selected, title(tabs, 2).getCurrentTextColor());
    assertEquals(normal, title(tabs, 0).getCurrentTextColor());
    // Setting the page directly also moves the highlight, so the tab colours follow page changes
    // and not only clicks.
    pager.setCurrentItem(3);
    assertEquals(selected, title(tabs, 3).getCurrentTextColor());
    assertEquals(normal, title(tabs, 2).getCurrentTextColor());

    activity.onBackPressed();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("您确定退出应用吗？", shadowOf(dialog).getMessage().toString());
    // Cancelling must leave the activity running. The second back press then confirms with the
    // positive button.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    // ShadowProcess records the kill of the app's own pid instead of ending the test JVM.
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }

  /**
   * Each tab is a LinearLayout whose child 1 is its title TextView.
   */
  private static TextView title(LinearLayout tabs, int index) {
    return (TextView) ((LinearLayout) tabs.getChildAt(index)).getChildAt(1);
  }
}
