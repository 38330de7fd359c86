package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.fragment.IndexFrament;
import com.torverex.cgjsq.testing.Servers;
import com.torverex.cgjsq.testing.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import replacement.SunHours;

@RunWith(RobolectricTestRunner.class)
public class DaylightingActivityTest {

  @After
  public void siteUp() {
    System.clearProperty("replacement.down");
  }

  @Test
  public void theFormsValuesGiveTheHoursTheSiteComputed() throws Exception {
    Servers.start();
    DaylightingActivity beijing = calc("北京", "116.40", "39.90", "35.5", "6", "2.9", "18", "3.1");
    SunHours b = new SunHours(116.40, 39.90, 35.5, 6, 2.9, 18, 3.1);
    assertShows(beijing, "北京", b);
    assertTrue(text(beijing, R.id.txt_fuhe_info).endsWith("北京时间8:14至16:14）计，不符合日照标准"));

    DaylightingActivity guangzhou = calc("广州", "113.26", "23.13", "40", "10", "3", "11", "3");
    SunHours g = new SunHours(113.26, 23.13, 40, 10, 3, 11, 3);
    assertShows(guangzhou, "广州", g);
    assertTrue(text(guangzhou, R.id.txt_fuhe_info).endsWith("北京时间8:27至16:27）计，符合日照标准"));
    assertNotEquals(text(beijing, R.id.txt_cf), text(guangzhou, R.id.txt_cf));
  }

  @Test
  public void aSiteThatDoesNotAnswerToastsTheFailure() throws Exception {
    Servers.start();
    System.setProperty("replacement.down", "/home/index");
    Intent intent = new Intent().putExtra("longDeg", "116.40").putExtra("latDeg", "39.90");
    DaylightingActivity activity = Robolectric.buildActivity(DaylightingActivity.class, intent).setup().get();
    // ToastUtils shows its text in its own view, under android.R.id.message.
    Servers.waitFor(() -> ShadowToast.getLatestToast() != null);
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals("计算失败！", toast.getText().toString());
    assertEquals("", text(activity, R.id.txt_cf));
  }

  /** Fills the home tab's form, taps 计算 and starts the screen it asks for; waits for the answer. */
  private static DaylightingActivity calc(String... values) throws Exception {
    FragmentActivity home = Views.host(new IndexFrament());
    View root = home.findViewById(android.R.id.content);
    int[] ids = {R.id.txt_city_name, R.id.txt_long_deg, R.id.txt_lat_deg, R.id.txt_distance,
        R.id.txt_my_floor, R.id.txt_floor_height, R.id.txt_enemy_floor, R.id.txt_enemy_floor_height};
    for (int i = 0; i < ids.length; i++) {
      ((EditText) root.findViewById(ids[i])).setText(values[i]);
    }
    root.findViewById(R.id.btn_calc).performClick();
    Intent started = shadowOf(home).getNextStartedActivity();
    DaylightingActivity activity = Robolectric.buildActivity(DaylightingActivity.class, started).setup().get();
    Servers.waitFor(() -> text(activity, R.id.txt_info).length() > 0);
    return activity;
  }

  private static void assertShows(DaylightingActivity activity, String city, SunHours s) {
    assertEquals(String.format(Locale.ROOT, "今年%s的日照为%.1f小时\n您的住宅可享到的日照时间为%.1f小时\n"
            + "今年共有%d天采光时间小于三小时!\n今年共有%d天采光时间小于两小时!", city, s.total, s.yours, s.under3, s.under2),
        text(activity, R.id.txt_info));
    int[] facades = {R.id.txt_cf, R.id.txt_xz, R.id.txt_qf, R.id.txt_dz, R.id.txt_dh};
    for (int f = 0; f < facades.length; f++) {
      assertEquals(String.format(Locale.ROOT, "%.1f小时", s.facades[f]), text(activity, facades[f]));
    }
    assertEquals(String.format(Locale.ROOT, "大寒日（1月20日）南面有效日照%.1f小时", s.dahan), text(activity, R.id.txt_result));
  }

  private static String text(DaylightingActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
