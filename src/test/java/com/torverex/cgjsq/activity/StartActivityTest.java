/*
 * Robolectric tests drive StartActivity through its consent dialog, its rate download and its
 * ad-switch branch. They run against the replacement server that Servers.start launches. All tests
 * share the default SPUtils store, which is cleared before each one. Some tests put an API path in
 * the "replacement.down" system property and then expect the fallback behaviour, so the property
 * is cleared after each test.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.testing.Servers;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

  @Before
  public void noConsentYet() {
    // Clears every stored preference, so each test starts without the consent flag "ysxy" and
    // without cached rates.
    SPUtils.getInstance().clear();
  }

  @After
  public void siteUp() {
    // System properties are JVM-wide and outlive each Robolectric sandbox, so a path left here
    // would keep failing in later tests.
    System.clearProperty("replacement.down");
  }

  /** Runs the main looper, its clock too, until the activity has asked for the next screen. */
  static Intent nextScreen(StartActivity activity) throws Exception {
    Servers.waitFor(() -> {
      // Moving the clock forward 100 ms per pass lets delayed posts fire, where a plain idle()
      // would run only the tasks already due.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      // Peeking leaves the intent queued, so the get below still returns it.
      return shadowOf(activity).peekNextStartedActivity() != null;
    });
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void consentDialogDeclinesOrNeedsTheTickThenOpensTheMainScreenAndIsRemembered() throws Exception {
    Servers.start();
    StartActivity declined = Robolectric.setupActivity(StartActivity.class);
    // Declining finishes the activity and kills the process.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
    assertTrue(declined.isFinishing());
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));

    StartActivity activity = Robolectric.setupActivity(StartActivity.class);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // With the box unticked, agreeing only shows a toast and leaves the dialog open.
    dialog.findViewById(R.id.tv_close).performClick();
    assertEquals("请勾选隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());
    ((CheckBox) dialog.findViewById(R.id.yszc_box)).setChecked(true);
    dialog.findViewById(R.id.tv_close).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(MainActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    assertTrue(activity.isFinishing());

    StartActivity again = Robolectric.setupActivity(StartActivity.class);
    // The latest dialog is still the earlier one, so this launch showed none: the consent was
    // remembered.
    assertEquals(dialog, ShadowDialog.getLatestDialog());
    assertEquals(MainActivity.class.getName(), nextScreen(again).getComponent().getClassName());
  }

  @Test
  public void ratesComeFromTheServerOrFallBackToTheirDefaults() throws Exception {
    Servers.start();
    // A stored "ysxy" of "1" counts as consent already given, so no dialog blocks the rate
    // requests.
    SPUtils.getInstance().put("ysxy", "1");
    StartActivity activity = Robolectric.setupActivity(StartActivity.class);
    String[] keys = {"cur_rate_price_lpr", "cur_rate_price", "cur_base_rate_price"};
    Servers.waitFor(() -> Arrays.stream(keys).allMatch(SPUtils.getInstance()::contains));
    assertEquals("3.50", SPUtils.getInstance().getString(keys[0]));
    assertEquals("2.60", SPUtils.getInstance().getString(keys[1]));
    assertEquals("4.90", SPUtils.getInstance().getString(keys[2]));

    // The arrays pair by index: in pass i, paths[i] fails and only keys[i] takes defaults[i]. For
    // example, i = 0 fails /api/usd/lpr, so cur_rate_price_lpr becomes "3.6" while the other two
    // keep the server's values.
    String[] paths = {"/api/usd/lpr", "/api/usd/loans", "/api/usd/baseloans"};
    String[] defaults = {"3.6", "2.85", "4.5"};
    for (int i = 0; i < 3; i++) {
      System.setProperty("replacement.down", paths[i]);
      // Removing the keys first makes the wait below see fresh writes, not the values stored by
      // the earlier request.
      Arrays.stream(keys).forEach(SPUtils.getInstance()::remove);
      activity.initRatoPrice();
      Servers.waitFor(() -> Arrays.stream(keys).allMatch(SPUtils.getInstance()::contains));
      assertEquals(defaults[i], SPUtils.getInstance().getString(keys[i]));
    }
  }

  @Test
  public void adSwitchZeroAsksForTheSplashAdAndStillReachesTheMainScreen() throws Exception {
    Servers.start();
    SPUtils.getInstance().put("ysxy", "1");
    StartActivity activity = Robolectric.setupActivity(StartActivity.class);
    assertEquals(MainActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    assertEquals("0", SPUtils.getInstance().getString("app.ad.switch"));
    // A log line containing "toponad" shows the splash-ad branch ran for switch value "0".
    assertTrue(ShadowLog.getLogsForTag("StartActivity").stream().anyMatch(log -> log.msg.contains("toponad")));

    // With the config request failing, startup must still reach MainActivity.
    System.setProperty("replacement.down", "/api/config/getData");
    StartActivity offline = Robolectric.setupActivity(StartActivity.class);
    assertEquals(MainActivity.class.getName(), nextScreen(offline).getComponent().getClassName());
  }
}
