/*
 * Checks the settings screen's filing number and its account actions for a signed-in user. The
 * filing number arrives from the config request. Log out hides the account rows and clears the
 * login. Log off also clears the login, and the test then asks the server for the old token's user
 * until the server answers 登录已失效.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.testing.Servers;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.request.RequestGetUserInfo;

import okhttp3.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

  @Test
  public void filingNumberComesFromConfigAndLogOutHidesTheAccountRows() throws Exception {
    Servers.start();
    // Clearing preferences and then signing in gives a fresh logged-in state, so both account rows
    // start visible.
    SPUtils.getInstance().clear();
    Servers.signIn();
    SetupActivity activity = Robolectric.setupActivity(SetupActivity.class);
    TextView filing = activity.findViewById(R.id.about_app_bak);
    // The filing text is set only after the config answer arrives, so the test waits for the exact
    // value.
    Servers.waitFor(() -> "ICP备00000000号".equals(filing.getText().toString()));
    View logOut = activity.findViewById(R.id.my_line_loginout);
    View logOff = activity.findViewById(R.id.my_line_logoff);
    assertEquals(View.VISIBLE, logOut.getVisibility());
    assertEquals(View.VISIBLE, logOff.getVisibility());

    logOut.performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("您确定要退出吗？", shadowOf(dialog).getMessage().toString());
    // Confirming removes both account rows and the stored login.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, logOut.getVisibility());
    assertEquals(View.GONE, logOff.getVisibility());
    assertFalse(ResponseUtils.isLogin());
  }

  @Test
  public void confirmedLogOffCancelsTheAccountAtTheServer() throws Exception {
    Servers.start();
    SPUtils.getInstance().clear();
    Servers.signIn();
    // The request is built from the token before log off clears it, so the old token can still be
    // queried afterwards.
    ReqUser user = new ReqUser();
    user.setAppId("cgjsq");
    user.setToken(ResponseUtils.getUserToken());
    SetupActivity activity = Robolectric.setupActivity(SetupActivity.class);
    activity.findViewById(R.id.my_line_logoff).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ResponseUtils.isLogin());

    // asks for the user of the old token until the server no longer knows it
    String[] answer = {null};
    // The array holds the state. null means no request is in flight, so one is sent; "" means a
    // request is waiting. An error, or a response without 登录已失效, resets it to null so the next
    // poll asks again. The wait ends once the stored response is non-empty.
    Servers.waitFor(() -> {
      if (answer[0] == null) {
        answer[0] = "";
        RequestGetUserInfo.getUserInfo(user, new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            answer[0] = null;
          }

          @Override
          public void onResponse(String response, int id) {
            answer[0] = response.contains("登录已失效") ? response : null;
          }
        });
      }
      return answer[0] != null && !answer[0].isEmpty();
    });
  }
}
