package com.torverex.cgjsq.bean;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseUtilsTest {

  @Test
  public void anotherCodeOrABodyThatIsNotJsonIsNoSuccess() {
    assertFalse(ResponseUtils.isSuccess("{\"code\":\"66\",\"msg\":\"no ad\"}"));
    assertFalse(ResponseUtils.isSuccess("<html>busy</html>"));
  }
}
