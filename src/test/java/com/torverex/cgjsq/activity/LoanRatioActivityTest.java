/*
 * Opens the LPR history screen against the test rates server. It checks the rows shown and the
 * back button, and checks that a failed request leaves the list without an adapter.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.testing.Servers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoanRatioActivityTest {

  /**
   * Cleared after every test so the failed rates path does not carry into other tests.
   */
  @After
  public void siteUp() {
    System.clearProperty("replacement.down");
  }

  @Test
  public void listsTheLprHistoryFromTheRatesServer() throws Exception {
    Servers.start();
    LoanRatioActivity activity = Robolectric.setupActivity(LoanRatioActivity.class);
    RecyclerView list = activity.findViewById(R.id.load_list_content);
    // The adapter is only attached once the rates answer arrives, so a non-null adapter marks that
    // the data has loaded.
    Servers.waitFor(() -> list.getAdapter() != null);
    // The list is measured and laid out so rows get view holders. Without this,
    // findViewHolderForAdapterPosition returns nothing.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);

    assertEquals(6, list.getAdapter().getItemCount());
    RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
    assertEquals("2024-10-21", ((TextView) second.itemView.findViewById(R.id.col1)).getText().toString());
    assertEquals("3.10", ((TextView) second.itemView.findViewById(R.id.col2)).getText().toString());
    assertEquals("3.60", ((TextView) second.itemView.findViewById(R.id.col3)).getText().toString());

    activity.findViewById(R.id.iv_back).performClick();
    assertEquals(true, activity.isFinishing());
  }

  @Test
  public void aFailedRequestLeavesTheListEmpty() throws Exception {
    Servers.start();
    System.setProperty("replacement.down", "/api/usd/lpr");
    LoanRatioActivity activity = Robolectric.setupActivity(LoanRatioActivity.class);
    // A failure has no visible state to wait for, so the main looper is run for two seconds, in 20
    // ms steps, before checking that the adapter is still null.
    long end = System.currentTimeMillis() + 2000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    RecyclerView list = activity.findViewById(R.id.load_list_content);
    assertEquals(null, list.getAdapter());
  }
}
