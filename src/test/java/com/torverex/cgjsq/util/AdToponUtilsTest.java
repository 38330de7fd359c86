/*
 * Checks that asking AdToponUtils for a rewarded video still hands control back through the
 * callback when no ad can be shown, and that the failure is logged.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.torverex.cgjsq.testing.Servers;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdToponUtilsTest {

  @Test
  public void noVideoAdLetsTheCallerGoOn() throws Exception {
    Servers.start();
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    AtomicBoolean goOn = new AtomicBoolean();
    // The last assertion reads the logs under "test", the string passed here as the third
    // argument.
    new AdToponUtils(activity, activity, "test").getPlatformAdVideo(() -> goOn.set(true));
    Servers.waitFor(goOn::get);
    assertTrue(goOn.get());
    assertTrue(ShadowLog.getLogsForTag("test").stream().anyMatch(log -> log.msg.startsWith("onRewardedVideoAdFailed")));
  }
}
