/*
 * Checks that WordRequest.queryPage returns the asked page of sentences as JSON, with the total
 * count and that page's entries.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;

import com.torverex.cgjsq.testing.Servers;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordRequestTest {

  @Test
  public void answersThePageAskedFor() throws Exception {
    Servers.start();
    AtomicReference<String> answer = new AtomicReference<>();
    // This asks for page 2 with a page size of 5: with 7 sentences in all, 5 fill page 1 and the 2
    // left fill this page.
    WordRequest.queryPage(2, 5, new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        // The error is stored as well, so the wait ends, and the JSON parse then fails the test.
        answer.set("error " + e);
      }

      @Override
      public void onResponse(String response, int id) {
        answer.set(response);
      }
    });
    Servers.waitFor(() -> answer.get() != null);
    JSONObject page = new JSONObject(answer.get());
    assertEquals(7, page.getInt("total"));
    JSONArray sentences = page.getJSONArray("data");
    assertEquals(2, sentences.length());
    assertEquals("长风破浪会有时，直挂云帆济沧海。", sentences.getJSONObject(0).getString("sentence"));
  }
}
