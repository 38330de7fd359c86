/*
 * Starts the bank information screen and checks that its top bar shows a non-empty title and that
 * the text beside it mentions LPR.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torverex.cgjsq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankInfoActivityTest {

  @Test
  public void showsTheBankInformation() {
    BankInfoActivity activity = Robolectric.setupActivity(BankInfoActivity.class);
    TextView topBar = activity.findViewById(R.id.my_topbar);
    assertTrue(topBar.isShown());
    assertTrue(topBar.getText().length() > 0);
    // The content view is found as the second child of the top bar's parent, so this check depends
    // on that layout order.
    TextView content = (TextView) ((android.view.ViewGroup) topBar.getParent()).getChildAt(1);
    assertTrue(content.getText().toString().contains("LPR"));
  }
}
