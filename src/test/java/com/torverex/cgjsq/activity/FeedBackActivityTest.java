/*
 * Checks the feedback form's input validation and the paged result list. The first test submits
 * eleven entries through the screen and then scrolls the result list to load the second page. The
 * second test adds eleven entries directly through RequsetFeedBack, makes the page request fail
 * once, and checks that the next scroll asks for that page again. Each check reads the latest
 * alert dialog's message.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.testing.Servers;
import com.torverex.cgjsq.testing.Views;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.request.RequsetFeedBack;

import java.time.Duration;

import okhttp3.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

  @Test
  public void eachCheckShowsItsErrorAndSubmittedFeedbackIsListedPageByPage() throws Exception {
    Servers.start();
    // SharedPreferences are cleared so that stored ids or state from earlier tests do not change
    // which feedback is listed.
    SPUtils.getInstance().clear();
    FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
    EditText contact = activity.findViewById(R.id.feedback_contact);
    EditText comment = activity.findViewById(R.id.feedback_comment);
    // The checks come in this order: an empty contact, then a contact that is neither a valid
    // phone number nor an address ("1380000"), then a valid contact with an empty comment.
    activity.findViewById(R.id.feedback_submit).performClick();
    assertEquals("联系方式不能为空", message());
    contact.setText("1380000");
    activity.findViewById(R.id.feedback_submit).performClick();
    assertEquals("请输入正确的联系方式", message());
    contact.setText("me@mail.example");
    activity.findViewById(R.id.feedback_submit).performClick();
    assertEquals("意见描述不能为空", message());

    // A one-element array lets the lambda store the started intent. After the loop it holds the
    // intent from the last submission.
    Intent[] list = new Intent[1];
    // Eleven submissions are one more than the first page of ten, so the eleventh row can only
    // arrive with a second page request.
    for (int i = 1; i <= 11; i++) {
      contact.setText("13800000000");
      comment.setText("意见" + i);
      activity.findViewById(R.id.feedback_submit).performClick();
      // Runs the main thread's delayed work before waiting for the started activity.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      Servers.waitFor(() -> (list[0] = shadowOf(activity).getNextStartedActivity()) != null);
      assertEquals("反馈成功", message());
    }

    FeedBackResultActivity result = Robolectric.buildActivity(FeedBackResultActivity.class, list[0]).setup().get();
    RecyclerView rows = result.findViewById(R.id.feedback_list_rec_view);
    Servers.waitFor(() -> rows.getAdapter().getItemCount() == 10);
    // 意见11 is among the first ten rows, which shows that the newest entries are listed first.
    assertNotNull(Views.byText(rows, "意见11"));
    // Scrolling to row 9, the last one loaded, triggers the next page, which brings the count to
    // 11. Scrolling to row 10 then binds 意见1.
    rows.smoothScrollToPosition(9);
    Servers.waitFor(() -> rows.getAdapter().getItemCount() == 11);
    rows.smoothScrollToPosition(10);
    Servers.waitFor(() -> Views.byText(rows, "意见1") != null);
    // The contact 13800000000 is shown as 138******00, with only the first three and last two
    // digits kept.
    assertEquals("138******00", Views.byText(rows, "138******00").getText().toString());
  }

  @Test
  public void aNextPageThatFailsIsAskedForAgainOnTheNextScroll() throws Exception {
    Servers.start();
    SPUtils.getInstance().clear();
    // app_aoid is given the same value as the imei of the entries added below, so the result
    // screen lists exactly those eleven entries.
    SPUtils.getInstance().put("app_aoid", "paging-device");
    // The counter lives in an array so the callbacks can update it. onError does nothing, so a
    // failed add leaves the wait below short of 11.
    int[] added = {0};
    for (int i = 1; i <= 11; i++) {
      ReqFeedBack feedback = new ReqFeedBack();
      feedback.setImei("paging-device");
      feedback.setFeed_back("意见" + i);
      RequsetFeedBack.addData(feedback, new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
          added[0]++;
        }
      });
    }
    Servers.waitFor(() -> added[0] == 11);

    FeedBackResultActivity result = Robolectric.setupActivity(FeedBackResultActivity.class);
    RecyclerView rows = result.findViewById(R.id.feedback_list_rec_view);
    Servers.waitFor(() -> rows.getAdapter().getItemCount() == 10);
    // The page path is failed only after the first page has loaded, so only the request for page
    // two fails.
    System.setProperty("replacement.down", "/api/feedback/getData");
    try {
      rows.smoothScrollToPosition(9);
      Servers.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "加载失败".equals(message()));
    } finally {
      // Clearing the property in finally keeps the path failing for no longer than this step, even
      // if the wait throws.
      System.clearProperty("replacement.down");
    }
    // Scrolling back to the top and then to row 9 again must trigger a new request for page two,
    // which now succeeds and brings the count to 11.
    rows.smoothScrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    rows.smoothScrollToPosition(9);
    Servers.waitFor(() -> rows.getAdapter().getItemCount() == 11);
  }

  private static String message() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }
}
