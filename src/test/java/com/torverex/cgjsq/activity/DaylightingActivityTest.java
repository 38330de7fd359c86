/*
 * Drives the daylight screen from the home tab's form and compares what it shows with the daylight
 * page it queries. The expected text is not fixed: the test posts the same form to the page itself
 * and rebuilds the screen's strings from the page's paragraphs. Two more tests set a system
 * property that makes the page path fail or answer without the hours, and expect the 计算失败！ toast.
 * The form values travel by intent from the home fragment to DaylightingActivity, whose answer
 * arrives asynchronously, so each check waits on it.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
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

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class DaylightingActivityTest {

  /**
   * Both properties are cleared after every test so a failing-page setting from one test cannot
   * carry into the tests that run after it.
   */
  @After
  public void siteUp() {
    System.clearProperty("replacement.down");
    System.clearProperty("replacement.missing");
  }

  @Test
  public void theFormsValuesGiveTheHoursThePageAnswered() throws Exception {
    Servers.start();
    DaylightingActivity activity = calc("北京", "116.40", "39.90", "35.5", "6", "2.9", "18", "3.1");
    // Posts the same URL-encoded fields the screen sends and keeps the page's p elements. The
    // assertions below therefore read their expected values from the live answer rather than from
    // hard-coded hours.
    Elements p = Jsoup.parse(new OkHttpClient().newCall(new Request.Builder()
        .url("https://sun.daylight.example/home/index")
        .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
            "longDeg=116.40&latDeg=39.90&distance=35.5&myFloor=6&floorHeight=2.9&enemyFloor=18&enemyFloorHeight=3.1"))
        .build()).execute().body().string()).select("p");
    // The info line is built from four paragraphs: the second bold of paragraph 0 (the city's
    // hours) and the single bold of paragraphs 1, 2 and 3. They are joined by newlines in the same
    // way the screen lays them out.
    assertEquals(String.format("今年北京的日照为%s小时\n您的住宅可享到的日照时间为%s小时\n今年共有%s天采光时间小于三小时!\n"
            + "今年共有%s天采光时间小于两小时!", p.get(0).select("b").get(1).text(), p.get(1).select("b").text(),
        p.get(2).select("b").text(), p.get(3).select("b").text()), text(activity, R.id.txt_info));
    // Paragraphs 4 to 8 hold the five days in this order. Each one is compared with the day name,
    // then 日可采光, then the row's text.
    String[] days = {"春分", "夏至", "秋分", "冬至", "大寒"};
    int[] rows = {R.id.txt_cf, R.id.txt_xz, R.id.txt_qf, R.id.txt_dz, R.id.txt_dh};
    for (int d = 0; d < days.length; d++) {
      assertEquals(p.get(4 + d).text(), days[d] + "日可采光" + text(activity, rows[d]));
    }
    // Paragraphs 9 and 10 map to the result line and the txt_fuhe_info line.
    assertEquals(p.get(9).text(), text(activity, R.id.txt_result));
    assertEquals(p.get(10).text(), text(activity, R.id.txt_fuhe_info));
  }

  @Test
  public void aSiteThatDoesNotAnswerToastsTheFailure() throws Exception {
    Servers.start();
    // Setting replacement.down to /home/index, the path the form is posted to, makes that request
    // fail for the rest of this test.
    System.setProperty("replacement.down", "/home/index");
    // Only longitude and latitude go in the intent, because the failure path needs no other field.
    Intent intent = new Intent().putExtra("longDeg", "116.40").putExtra("latDeg", "39.90");
    DaylightingActivity activity = Robolectric.buildActivity(DaylightingActivity.class, intent).setup().get();
    // ToastUtils shows its text in its own view, under android.R.id.message.
    Servers.waitFor(() -> ShadowToast.getLatestToast() != null);
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals("计算失败！", toast.getText().toString());
    // An empty 春分 row shows that nothing from the failed answer was written to the screen.
    assertEquals("", text(activity, R.id.txt_cf));
  }

  @Test
  public void aPageWithoutTheHoursToastsTheFailure() throws Exception {
    Servers.start();
    // replacement.missing makes the page answer without the hours, and the screen treats that the
    // same as a failure.
    System.setProperty("replacement.missing", "/home/index");
    Intent intent = new Intent().putExtra("longDeg", "116.40").putExtra("latDeg", "39.90");
    Robolectric.buildActivity(DaylightingActivity.class, intent).setup();
    Servers.waitFor(() -> ShadowToast.getLatestToast() != null);
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals("计算失败！", toast.getText().toString());
  }

  /** Fills the home tab's form, taps 计算 and starts the screen it asks for; waits for the answer. */
  private static DaylightingActivity calc(String... values) throws Exception {
    // The values are read in the order of ids: city, longitude, latitude, distance, own floor,
    // floor height, opposite floor, then its floor height.
    FragmentActivity home = Views.host(new IndexFrament());
    View root = home.findViewById(android.R.id.content);
    int[] ids = {R.id.txt_city_name, R.id.txt_long_deg, R.id.txt_lat_deg, R.id.txt_distance,
        R.id.txt_my_floor, R.id.txt_floor_height, R.id.txt_enemy_floor, R.id.txt_enemy_floor_height};
    for (int i = 0; i < ids.length; i++) {
      ((EditText) root.findViewById(ids[i])).setText(values[i]);
    }
    root.findViewById(R.id.btn_calc).performClick();
    // Robolectric records the started intent instead of launching it, so the test builds the
    // daylight screen from that intent itself.
    Intent started = shadowOf(home).getNextStartedActivity();
    DaylightingActivity activity = Robolectric.buildActivity(DaylightingActivity.class, started).setup().get();
    // A non-empty txt_info marks that the asynchronous answer has been applied to the screen.
    Servers.waitFor(() -> text(activity, R.id.txt_info).length() > 0);
    return activity;
  }

  private static String text(DaylightingActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
