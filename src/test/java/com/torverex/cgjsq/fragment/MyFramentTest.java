/*
 * Tests the Me tab, MyFrament, against the replacement server. They cover signing in through
 * LoginBaseActivity, the About screen with its log-off, a failed user-info request, and a FAQ
 * answer that arrives after the fragment is gone. Each test clears the SPUtils store and may sign
 * in first through Servers.signIn. Setting "replacement.down" to a path fails that request.
 */
package com.torverex.cgjsq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.AboutActivity;
import com.torverex.cgjsq.activity.MainActivity;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.testing.Servers;
import com.torverex.cgjsq.testing.Views;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFramentTest {

  @Test
  public void signingInFromTheMeTabShowsTheServersUserWhoIsNoVip() throws Exception {
    Servers.start();
    SPUtils.getInstance().clear();
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    ((LinearLayout) main.get().findViewById(R.id.bottomTabView)).getChildAt(3).performClick();
    // Idling runs the tab switch and fragment transaction before the views are read.
    shadowOf(Looper.getMainLooper()).idle();
    TextView name = main.get().findViewById(R.id.my_user_name);
    TextView email = main.get().findViewById(R.id.about_contact_email);
    assertEquals("未登录", name.getText().toString());
    // The contact email comes from a separate server answer, so the test waits for it.
    Servers.waitFor(() -> "help@mail.example".equals(email.getText().toString()));

    main.get().findViewById(R.id.my_user_head).performClick();
    ShadowActivity.IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
    // Clicking the head while signed out asks for sign-in for a result with code 0x999, which is
    // 2457.
    assertEquals(0x999, request.requestCode);
    // Main is paused and stopped the way the login screen would cover it, so result delivery and
    // restart follow the lifecycle order.
    main.pause().stop();
    LoginBaseActivity login = Robolectric.buildActivity(LoginBaseActivity.class, request.intent).setup().get();
    Servers.waitFor(login::isFinishing);
    // The login's result code and intent are passed back to main, as onActivityResult would
    // receive them.
    shadowOf(main.get()).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    main.restart().resume();

    Servers.waitFor(() -> "本机用户".equals(name.getText().toString()));
    assertEquals("登录获取更多服务", ((TextView) main.get().findViewById(R.id.my_user_desc)).getText().toString());
    assertFalse(ResponseUtils.isVipUser());
  }

  @Test
  public void aboutRowOpensAboutWhereLogOffHidesTheAccountRows() throws Exception {
    Servers.start();
    SPUtils.getInstance().clear();
    Servers.signIn();
    FragmentActivity host = Views.host(new MyFrament());
    host.findViewById(R.id.my_line_aboutus).performClick();
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

    AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
    // These rows show only while signed in, which Servers.signIn ensures.
    int[] rows = {R.id.my_line_loginout, R.id.my_line_logoff, R.id.my_line_loginout_line, R.id.my_line_logoff_line};
    for (int row : rows) {
      assertEquals(View.VISIBLE, about.findViewById(row).getVisibility());
    }
    about.findViewById(R.id.my_line_logoff).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("您确定要注销吗？", shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling lets the log-off answer reach the screen before the rows are checked.
    shadowOf(Looper.getMainLooper()).idle();
    for (int row : rows) {
      assertEquals(View.GONE, about.findViewById(row).getVisibility());
    }
    assertFalse(ResponseUtils.isLogin());
  }

  @Test
  public void aFailedUserInfoRequestKeepsTheSignIn() throws Exception {
    Servers.start();
    SPUtils.getInstance().clear();
    Servers.signIn();
    System.setProperty("replacement.down", "/api/user/getUserInfo");
    // The finally block clears the failing path even if the wait times out, so later tests in the
    // JVM are unaffected.
    try {
      Views.host(new MyFrament());
      // The wait stops on either outcome, so a wrongful sign-out fails the assertion below instead
      // of timing out.
      Servers.waitFor(() -> !ResponseUtils.isLogin() || logged("getUserInfo error"));
    } finally {
      System.clearProperty("replacement.down");
    }
    assertTrue(ResponseUtils.isLogin());
  }

  @Test
  public void leavingTheMeTabBeforeTheFaqAnswerOpensNothing() throws Exception {
    Servers.start();
    SPUtils.getInstance().clear();
    MyFrament me = new MyFrament();
    FragmentActivity host = Views.host(me);
    host.findViewById(R.id.my_line_questions).performClick();
    // commitNow removes the fragment at once, before the FAQ answer can come back.
    host.getSupportFragmentManager().beginTransaction().remove(me).commitNow();
    // The log mentions faq.html only once the answer has been handled, so checking after that
    // proves nothing was started.
    Servers.waitFor(() -> logged("faq.html"));
    assertNull(shadowOf(host).getNextStartedActivity());
  }

  private static boolean logged(String text) {
    // Reads the lines ShadowLog captured under tag MyFrament.
    return ShadowLog.getLogsForTag("MyFrament").stream().anyMatch(log -> log.msg.contains(text));
  }
}
