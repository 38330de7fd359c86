/*
 * One Robolectric test follows the privacy link in StartActivity's consent dialog. It hands the
 * started intent to WebViewActivity and checks the address it loads, which comes from the
 * replacement server, and the page title.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.testing.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

  @Test
  public void theConsentDialogsPrivacyLinkOpensTheConfiguredAddress() throws Exception {
    Servers.start();
    // An empty store means no consent yet, so the dialog holding the link is shown.
    SPUtils.getInstance().clear();
    StartActivity start = Robolectric.setupActivity(StartActivity.class);
    ShadowDialog.getLatestDialog().findViewById(R.id.yszc_txt).performClick();
    Intent intent = shadowOf(start).getNextStartedActivity();
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    WebView web = activity.findViewById(R.id.web_view);
    // The address arrives from the server after setup, so the test runs the looper until the
    // WebView has loaded something.
    Servers.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
    assertEquals("https://app.server.example/privacy.html", shadowOf(web).getLastLoadedUrl());
    assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
  }
}
