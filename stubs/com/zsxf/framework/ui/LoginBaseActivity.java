// Stands in for the maker's sign-in screen: no sign-in platform is reachable here, so it signs in this device's local user (never VIP) at the replacement server and hands back the token issued, under the extra named by "resultKey".
package com.zsxf.framework.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.RequestLogin;

import okhttp3.Call;

public class LoginBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReqLoginBean user = new ReqLoginBean();
        user.setAppId(getIntent().getStringExtra("myAppId"));
        user.setOpenId("local:" + getPackageName());
        user.setNickName("本机用户");
        RequestLogin.login(user, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                String token = new Gson().fromJson(response, RespLoginBean.class).getData();
                if (token != null) {
                    setResult(RESULT_OK, new Intent().putExtra(getIntent().getStringExtra("resultKey"), token));
                }
                finish();
            }
        });
    }
}
