/*
 * A Robolectric test binds RechageProductDataAdapter to a RecyclerView inside a bare
 * FragmentActivity, using two products parsed by Gson. It checks one row's texts and which row
 * carries the selected background, both before and after a click. The helpers read views by
 * adapter position, and that works only after layout has created the holders.
 */
package com.torverex.cgjsq.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torverex.cgjsq.R;
import com.zsxf.framework.bean.RechageBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechageProductDataAdapterTest {

  @Test
  public void showsProductsAndHighlightsTheOnePicked() {
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    List<RechageBean> products = new Gson().fromJson("[{\"name\":\"月卡\",\"price\":\"30\",\"salePrice\":\"18\"},"
        + "{\"name\":\"年卡\",\"price\":\"198\",\"salePrice\":\"98\"}]", new TypeToken<ArrayList<RechageBean>>() {}.getType());
    RechageProductDataAdapter adapter = new RechageProductDataAdapter(activity, products);
    List<Integer> picked = new ArrayList<>();
    // The listener records each clicked position, so the assertion can check that a single click
    // gave exactly position 1.
    adapter.setOnItemClickListener(picked::add);
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);
    // RecyclerView creates view holders only during layout, so findViewHolderForAdapterPosition
    // would return null before this.
    layout(list);

    assertEquals("年卡", text(list, 1, R.id.rechage_item_title));
    // The price is shown as "原价： ¥" plus price, and the sale price as "¥" plus salePrice.
    assertEquals("原价： ¥198", text(list, 1, R.id.rechage_item_price));
    assertEquals("¥98", text(list, 1, R.id.rechage_item_sale_price));
    // Position 0 starts as the selected one.
    assertEquals(R.drawable.background_rechage_circle_selected, background(list, 0));
    assertEquals(R.drawable.background_rechage_circle, background(list, 1));

    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rechage_item_container).performClick();
    // Laying out again rebinds the rows, so the new backgrounds are on screen.
    layout(list);
    assertEquals(List.of(1), picked);
    assertEquals(R.drawable.background_rechage_circle, background(list, 0));
    assertEquals(R.drawable.background_rechage_circle_selected, background(list, 1));
  }

  private static void layout(RecyclerView list) {
    // A measure spec of 0 is UNSPECIFIED with size 0, and the fixed 1080×1920 layout then places
    // both rows.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
  }

  private static String text(RecyclerView list, int row, int id) {
    return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
  }

  private static int background(RecyclerView list, int row) {
    // getCreatedFromResId compares the drawable's resource id rather than Drawable instances,
    // which differ on each bind.
    return shadowOf(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rechage_item_container).getBackground()).getCreatedFromResId();
  }
}
