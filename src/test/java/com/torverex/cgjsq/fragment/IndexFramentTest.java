/*
 * Tests IndexFrament, hosted by Views.host. The test fills the form, presses btn_calc and reads
 * the intent that opens DaylightingActivity. City and coordinates travel as strings, distance and
 * heights as doubles, and floors as ints. Text that does not parse leaves a field at its default.
 */
package com.torverex.cgjsq.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.DaylightingActivity;
import com.torverex.cgjsq.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexFramentTest {

  @Test
  public void filledFormOpensDaylightingWithItsValues() {
    FragmentActivity activity = Views.host(new IndexFrament());
    // The content frame holds the fragment's views, so every field can be found from here.
    View root = activity.findViewById(android.R.id.content);

    type(root, R.id.txt_city_name, "北京");
    type(root, R.id.txt_long_deg, "116.40");
    type(root, R.id.txt_lat_deg, "39.90");
    type(root, R.id.txt_distance, "35.5");
    type(root, R.id.txt_my_floor, "6");
    type(root, R.id.txt_floor_height, "2.9");
    type(root, R.id.txt_enemy_floor, "18");
    type(root, R.id.txt_enemy_floor_height, "3.1");
    root.findViewById(R.id.btn_calc).performClick();

    // getNextStartedActivity takes the intent off the queue.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(DaylightingActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("北京", started.getStringExtra("cityName"));
    assertEquals("116.40", started.getStringExtra("longDeg"));
    assertEquals("39.90", started.getStringExtra("latDeg"));
    // A delta of 0 requires an exact match.
    assertEquals(35.5, started.getDoubleExtra("distance", 0), 0);
    assertEquals(6, started.getIntExtra("myFloor", 0));
    assertEquals(2.9, started.getDoubleExtra("floorHeight", 0), 0);
    assertEquals(18, started.getIntExtra("enemyFloor", 0));
    assertEquals(3.1, started.getDoubleExtra("enemyFloorHeight", 0), 0);
  }

  @Test
  public void textThatIsNotANumberKeepsTheDefault() {
    FragmentActivity activity = Views.host(new IndexFrament());
    View root = activity.findViewById(android.R.id.content);

    // "6.5" fails an int parse and "" fails a double parse, so both keep the default of 10.
    type(root, R.id.txt_my_floor, "6.5");
    type(root, R.id.txt_distance, "");
    root.findViewById(R.id.btn_calc).performClick();

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(10, started.getIntExtra("myFloor", 0));
    assertEquals(10.0, started.getDoubleExtra("distance", 0), 0);
  }

  private static void type(View root, int id, String text) {
    ((EditText) root.findViewById(id)).setText(text);
  }
}
