/*
 * Checks that a weather request for a city returns JSON whose data object names that city and its
 * weather.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;

import com.torverex.cgjsq.testing.Servers;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherRequestTest {

  @Test
  public void answersTheWeatherOfTheCitySent() throws Exception {
    Servers.start();
    AtomicReference<String> answer = new AtomicReference<>();
    WeatherRequest.requestWeather(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        // The error is stored as well, so a failed request also ends the wait, and the JSON parse
        // below then fails the test.
        answer.set("error " + e);
      }

      @Override
      public void onResponse(String response, int id) {
        answer.set(response);
      }
    }, "上海");
    Servers.waitFor(() -> answer.get() != null);
    JSONObject weather = new JSONObject(answer.get()).getJSONObject("data");
    assertEquals("上海", weather.getString("city"));
    assertEquals("多云", weather.getString("weather"));
  }
}
