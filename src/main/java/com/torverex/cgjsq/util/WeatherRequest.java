/*
 * Posts a weather query for one city to the app server and delivers the asynchronous OkHttpUtils
 * result to the caller's callback.
 */
package com.torverex.cgjsq.util;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class WeatherRequest {

    private final static String serverUrl = "https://app.server.example";

    public static void requestWeather(Callback callback, String city) {
        // The city is appended as-is, without URL encoding.
        String url = "/api/weather/weather?appCode=1.0.1&appId=YOUR_APP_ID&city=" + city;
        OkHttpUtils.post()
                .url(serverUrl + url)
                .build()
                .execute(callback);
    }

}
