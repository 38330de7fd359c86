package com.torverex.cgjsq.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.fragment.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

  @Test
  public void includedTabsBindAndBoundClicksReachTheOwner() {
    SPUtils.getInstance().put("cur_rate_price_lpr", "3.45");
    SPUtils.getInstance().put("cur_rate_price", "2.6");
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new RecordFragment()).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    View oneView = activity.findViewById(R.id.one_view);
    View twoView = activity.findViewById(R.id.two_view);

    // the included tabs got the owner: their bound rate texts come from it
    assertEquals("3.45", ((EditText) oneView.findViewById(R.id.one_view_ratio)).getText().toString());
    assertEquals("2.6", ((EditText) twoView.findViewById(R.id.txt_ratio)).getText().toString());
    assertEquals(View.VISIBLE, oneView.getVisibility());

    activity.findViewById(R.id.tab2).performClick();
    assertEquals(View.GONE, oneView.getVisibility());
    assertEquals(View.VISIBLE, twoView.getVisibility());
  }
}
