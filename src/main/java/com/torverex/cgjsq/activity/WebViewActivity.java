/*
 * Screen that shows one web page under a title bar, with a back button that closes the screen. The
 * page address comes from the "url" intent extra when that extra is non-empty. Otherwise the
 * "configKey" extra is sent to the config service, and the value of the first item in the answer
 * is loaded as the address. If that lookup fails in any way (network error, unsuccessful code or
 * an empty data list), a short toast is shown and the page stays blank.
 */
package com.torverex.cgjsq.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

/**
 * Shows a web page under the "title" extra: the "url" extra, or else the address that the config
 * answer for the "configKey" extra gives.
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        // WebView runs no JavaScript unless it is switched on here.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // isEmpty treats null and "" the same way, so a missing extra falls through to the config
        // lookup.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            loadConfigPage(getIntent().getStringExtra("configKey"));
        }
    }

    /**
     * 按配置项打开页面：the address is the config item's value
     */
    private void loadConfigPage(String configKey) {
        ReqConfig req = new ReqConfig();
        req.setAppId("cgjsq");
        // Uses the channel stored in preferences, or a fixed default when nothing is stored.
        req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        req.setAppCode("1.0.1");
        req.setKeyword(configKey);
        RequestConfig.getData(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(WebViewActivity.this, "页面加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The raw answer is unwrapped before its code is checked. A failed check leaves
                // bean null, which leads to the toast branch below.
                response = ResponseBaseUtils.getRealResponse(response);
                ConfigBean bean = ResponseUtils.isSuccess(response) ? new Gson().fromJson(response, ConfigBean.class) : null;
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    // Only the first config item is used; any further items are ignored.
                    webView.loadUrl(bean.getData().get(0).getConfigValue());
                } else {
                    Toast.makeText(WebViewActivity.this, "页面加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
