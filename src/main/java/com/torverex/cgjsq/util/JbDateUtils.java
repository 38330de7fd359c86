package com.torverex.cgjsq.util;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.resp.RespLoginBean;

import okhttp3.Call;

public class JbDateUtils {

  private static final String SYS_TIME = "https://time.service.example/api/relationship/systime";
  public static final Object DATE_FORMAT_YMD = "yyyyMMdd";

  /**
   * Delivers server time in milliseconds. On a network error, a failure code or empty data the
   * device clock is passed instead, so the listener still gets a value.
   */
  public void getDate(DateListener dateListener){
    OkHttpUtils.get().url(SYS_TIME).build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        dateListener.success(System.currentTimeMillis());
      }

      @Override
      public void onResponse(String response, int id) {
        boolean success = ResponseUtils.isSuccess(response);
        if(success){
          Gson gson = new Gson();
          RespLoginBean bean = gson.fromJson(response, RespLoginBean.class);
          String data = bean.getData();
          if(!StringUtils.isEmpty(data)){
            // Server time only for a successful response with non-empty data, which must parse
            // as a long.
            dateListener.success(Long.valueOf(data));
            return;
          }
        }
        dateListener.success(System.currentTimeMillis());
      }
    });
  }


  public interface DateListener{
    void success(long time);
  }
}
