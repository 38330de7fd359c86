/*
 * Sends a one-off device registration. It builds a JSON body with the app id, the app version, the
 * stored channel, this installation's UUID, and the device's brand, model and OS release, then
 * posts it asynchronously with OkHttp. The result is only logged; the caller hears nothing of
 * success or failure.
 */
package com.torverex.cgjsq.base;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Registers this device with the maker's API; the answer is only logged.
 */
public class DeviceUtils {

    private static final String TAG = "DeviceUtils";

    /**
     * 注册设备
     */
    public static void addDevice(Activity activity) {
        Map<String, String> device = new HashMap<>();
        device.put("appId", "cgjsq");
        device.put("appCode", "1.0.1");
        device.put("channelNumber", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        // This is the same UUID on every call and every run, because DeviceUuidFactory keeps it in
        // preferences.
        device.put("deviceNo", String.valueOf(DeviceUuidFactory.getInstance(activity).getDeviceUuid()));
        device.put("brand", Build.BRAND);
        device.put("model", Build.MODEL);
        device.put("osVersion", Build.VERSION.RELEASE);
        Request request = new Request.Builder().url("https://app.server.example/api/device/add")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(device)))
                .build();
        // enqueue returns at once. Both callbacks run later on an OkHttp worker thread, not on the
        // main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "addDevice: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as text, then the response is closed to release its
                // connection.
                Log.d(TAG, "addDevice: " + response.body().string());
                response.close();
            }
        });
    }
}
