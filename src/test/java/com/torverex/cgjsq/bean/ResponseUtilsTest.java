/*
 * Tests ResponseUtils' success check and the user state it keeps: token, user type and expiry
 * date.
 */
package com.torverex.cgjsq.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseUtilsTest {

  @Test
  public void anotherCodeOrABodyThatIsNotJsonIsNoSuccess() {
    // Code "66" is not success, and a non-JSON body gives false instead of throwing.
    assertFalse(ResponseUtils.isSuccess("{\"code\":\"66\",\"msg\":\"no ad\"}"));
    assertFalse(ResponseUtils.isSuccess("<html>busy</html>"));
  }

  @Test
  public void vipNeedsTypeOneAndAnEndDateNotYetOverAndLogOutForgetsTheUser() {
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    long now = System.currentTimeMillis();
    ResponseUtils.setUserToken("t1");
    ResponseUtils.setUserType("1");
    // The format keeps only the day. An expiry of tomorrow reads as "2" days left, so today is
    // counted as well.
    ResponseUtils.setExpiresDate(day.format(new Date(now + 86_400_000L)));
    assertTrue(ResponseUtils.isVipUser());
    assertEquals("2", ResponseUtils.getExpiresDateDays());
    ResponseUtils.setExpiresDate(day.format(new Date(now)));
    // Expiring today still counts as VIP; expiring yesterday does not.
    assertTrue(ResponseUtils.isVipUser());
    ResponseUtils.setExpiresDate(day.format(new Date(now - 86_400_000L)));
    assertFalse(ResponseUtils.isVipUser());
    // Type "0" is never VIP, even with a future date.
    ResponseUtils.setUserType("0");
    ResponseUtils.setExpiresDate(day.format(new Date(now + 86_400_000L)));
    assertFalse(ResponseUtils.isVipUser());

    // Signed in only because of the token set at the start.
    assertTrue(ResponseUtils.isLogin());
    ResponseUtils.loginOut();
    assertFalse(ResponseUtils.isLogin());
  }
}
