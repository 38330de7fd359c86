// Stands in for the maker's UpdateChecker: asks the replacement server for the newest version and tells of one; there is nothing to download.
package com.zsxf.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.request.Api;

import okhttp3.Call;

public class UpdateChecker {

    private final Activity activity;
    private final ReqVersion version;
    /** Asked for by the user: then "no newer version" and failures are told too. */
    private final boolean tellAll;

    private UpdateChecker(Activity activity, ReqVersion version, boolean tellAll) {
        this.activity = activity;
        this.version = version;
        this.tellAll = tellAll;
    }

    public static UpdateChecker getInstance(Activity activity, ReqVersion version) {
        return new UpdateChecker(activity, version, false);
    }

    public static UpdateChecker getInstance(Activity activity, ReqVersion version, boolean tellAll) {
        return new UpdateChecker(activity, version, tellAll);
    }

    public void checkForUpdates() {
        Api.post("/api/version/check", version, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (tellAll) {
                    Toast.makeText(activity, "检查更新失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject data = JsonParser.parseString(response).getAsJsonObject().getAsJsonObject("data");
                if (data.get("hasUpdate").getAsBoolean()) {
                    new AlertDialog.Builder(activity).setTitle("发现新版本")
                            .setMessage("最新版本：" + data.get("versionName").getAsString())
                            .setPositiveButton("确定", null).show();
                } else if (tellAll) {
                    Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
