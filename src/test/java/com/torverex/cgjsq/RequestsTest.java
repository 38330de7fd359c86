package com.torverex.cgjsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.testing.Servers;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

  private final List<String> answers = new ArrayList<>();
  private final List<Exception> errors = new ArrayList<>();
  private final StringCallback callback = new StringCallback() {
    @Override
    public void onError(Call call, Exception e, int id) {
      errors.add(e);
    }

    @Override
    public void onResponse(String response, int id) {
      assertTrue(Looper.myLooper() == Looper.getMainLooper());
      answers.add(response);
    }
  };

  @Before
  public void startServer() throws Exception {
    Servers.start();
  }

  @Test
  public void ratesAreAnsweredFromTheDataFile() throws Exception {
    OkHttpUtils.get().url("https://app.rates.example/api/usd/loans?appId=cgjsq").build().execute(callback);
    Servers.waitFor(() -> answers.size() == 1);

    assertTrue(ResponseUtils.isSuccess(answers.get(0)));
    JsonObject answer = JsonParser.parseString(answers.get(0)).getAsJsonObject();
    assertEquals(data("rates.json").get("loans"), answer.get("rows"));
  }

  @Test
  public void configIsLookedUpByKeyword() throws Exception {
    RequestConfig.getData(config("app.ad.switch"), callback);
    Servers.waitFor(() -> answers.size() == 1);
    RequestConfig.getData(config("no.such.keyword"), callback);
    Servers.waitFor(() -> answers.size() == 2);

    assertTrue(ResponseUtils.isSuccess(answers.get(0)));
    ConfigBean known = new Gson().fromJson(answers.get(0), ConfigBean.class);
    assertEquals(data("config.json").getAsJsonObject("app.ad.switch").get("configValue").getAsString(),
        known.getData().get(0).getConfigValue());
    assertTrue(new Gson().fromJson(answers.get(1), ConfigBean.class).getData().isEmpty());
  }

  @Test
  public void aPathTheServerDoesNotKnowReachesOnError() throws Exception {
    OkHttpUtils.get().url("https://app.rates.example/api/usd/unknown").build().execute(callback);
    Servers.waitFor(() -> errors.size() == 1);

    assertTrue(errors.get(0).getMessage().contains("404"));
    assertTrue(answers.isEmpty());
  }

  private static ReqConfig config(String keyword) {
    ReqConfig req = new ReqConfig();
    req.setAppId("cgjsq");
    req.setKeyword(keyword);
    return req;
  }

  private static JsonObject data(String file) throws Exception {
    try (Reader in = new FileReader("stubs/replacement/" + file)) {
      return JsonParser.parseReader(in).getAsJsonObject();
    }
  }
}
