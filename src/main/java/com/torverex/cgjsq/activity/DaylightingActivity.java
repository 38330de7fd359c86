/*
 * Computes sunlight hours for a dwelling. It posts the location and both buildings' floor figures
 * from the launching Intent to a remote daylighting page, then scrapes the returned HTML into the
 * screen's text views. onCreate sets up the binding and bars before initView builds an OkHttp
 * client and enqueues the request, so the rest of the work happens later in the callback on an
 * OkHttp worker thread. Parsed values reach the views through runOnUiThread, and a network or
 * parsing failure ends in the "计算失败！" toast instead.
 */
package com.torverex.cgjsq.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.databinding.ActivityDaylightingInfoBinding;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 采光计算
 */
public class DaylightingActivity extends AppCompatActivity {
    private final String TAG = "DaylightingActivity";
    private ActivityDaylightingInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDaylightingInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        // SSLContext and TrustManagerFactory lookups throw checked exceptions, so initView
        // declares Exception; wrapping it in RuntimeException makes such a failure crash the
        // activity during creation.
        try {
            initView();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initView() throws Exception {
        String cityName = getIntent().getStringExtra("cityName");
        String longDeg = getIntent().getStringExtra("longDeg");
        String latDeg = getIntent().getStringExtra("latDeg");
        // Missing extras fall back to defaults: distance 10.0, floor 10 at 3.0 per floor, and an
        // opposing building of 11 floors at 3.0. Doubles are later formatted with %s, so the
        // default distance goes into the body as "10.0".
        Double distance = getIntent().getDoubleExtra("distance", 10.0);
        Integer myFloor = getIntent().getIntExtra("myFloor", 10);
        Double floorHeight = getIntent().getDoubleExtra("floorHeight", 3.0);
        Integer enemyFloor = getIntent().getIntExtra("enemyFloor", 11);
        Double enemyFloorHeight = getIntent().getDoubleExtra("enemyFloorHeight", 3.0);

        // The platform's trusted certificates and OkHttp's host name check.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory use the platform's default trust store.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        final SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustManagers, new SecureRandom());
        HostnameVerifier hostnameVerifier = OkHostnameVerifier.INSTANCE;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp needs the X509TrustManager alongside the socket factory, so this casts the first
        // manager the factory returned.
        builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
        builder.hostnameVerifier(hostnameVerifier);
        OkHttpClient client = builder.build();
        // The form body is built by hand with String.format. cityName and captcha are sent with no
        // value, so cityName only appears in the summary text built later.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), String.format("cityName=&longDeg=%s&latDeg=%s&distance=%s&myFloor=%s&floorHeight=%s&enemyFloor=%s&enemyFloorHeight=%s&captcha=", longDeg, latDeg, distance, myFloor, floorHeight, enemyFloor, enemyFloorHeight));
        Request request = new Request.Builder().post(body).url("https://sun.daylight.example/home/index").build();

        // enqueue returns at once; onFailure and onResponse run on an OkHttp background thread,
        // which is why views are touched only inside runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("计算失败！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    System.out.println(result);
                    Document document = Jsoup.parse(result);
                    //要解析的元素
                    String totalSunHours;
                    String enemySunHours;
                    String lessThan3Days;
                    String lessThan2Days;
                    String cf = "";
                    String xz = "";
                    String qf = "";
                    String dz = "";
                    String dh = "";
                    String resultText;
                    String fuheInfo;
                    // Result paragraphs are the p elements under .col-lg-12, read by position. The
                    // loop finds the first one containing "今年共有" as the anchor; if none matches,
                    // firstIdx stays 0 and reading starts at the first paragraph.
                    Elements elements = document.select(".col-lg-12").select("p");
                    int firstIdx = 0;
                    for (int n = 0; n < elements.size(); n++) {
                        if (elements.get(n).text().contains("今年共有")) {
                            firstIdx = n;
                            break;
                        }
                    }
                    // The yearly total is the second b element of the anchor paragraph; the next
                    // three paragraphs each carry their figure in their first b element.
                    totalSunHours = elements.get(firstIdx).select("b").get(1).text();
                    firstIdx++;
                    enemySunHours = elements.get(firstIdx).select("b").get(0).text();
                    firstIdx++;
                    lessThan3Days = elements.get(firstIdx).select("b").get(0).text();
                    firstIdx++;
                    lessThan2Days = elements.get(firstIdx).select("b").get(0).text();
                    firstIdx++;
                    cf = elements.get(firstIdx).text();
                    // Keeps the text between "可采光" and the first "小时", so "…可采光4.5小时" yields
                    // "4.5". A paragraph lacking either marker makes substring throw, which the
                    // catch below turns into the failure toast.
                    cf = cf.substring(cf.indexOf("可采光") + "可采光".length(), cf.indexOf("小时"));
                    firstIdx++;
                    xz = elements.get(firstIdx).text();
                    xz = xz.substring(xz.indexOf("可采光") + "可采光".length(), xz.indexOf("小时"));
                    firstIdx++;
                    qf = elements.get(firstIdx).text();
                    qf = qf.substring(qf.indexOf("可采光") + "可采光".length(), qf.indexOf("小时"));
                    firstIdx++;
                    dz = elements.get(firstIdx).text();
                    dz = dz.substring(dz.indexOf("可采光") + "可采光".length(), dz.indexOf("小时"));
                    firstIdx++;
                    dh = elements.get(firstIdx).text();
                    dh = dh.substring(dh.indexOf("可采光") + "可采光".length(), dh.indexOf("小时"));
                    // The verdict comes from the first p inside a blockquote and does not depend
                    // on firstIdx.
                    resultText = document.select("blockquote").select("p").get(0).text();
                    firstIdx++;
                    // The two increments skip one paragraph: with the anchor at index k, dh was
                    // read at k+8 and fuheInfo is read at k+10.
                    firstIdx++;
                    fuheInfo = elements.get(firstIdx).text();
                    // cf, xz, qf, dz and dh were reassigned, so they are not effectively final and
                    // need these copies before the lambda can capture them.
                    String finalCf = cf;
                    String finalXz = xz;
                    String finalQf = qf;
                    String finalDz = dz;
                    String finalDh = dh;
                    DaylightingActivity.this.runOnUiThread(() -> {
                        // Values longer than five characters are cut to one decimal place. For
                        // "12.3456" the dot is at index 2, so substring(0, 4) gives "12.3", while
                        // "12.34" is shown unchanged.
                        binding.txtCf.setText((finalCf.length() > 5 ? finalCf.substring(0, finalCf.indexOf(".") + 2) : finalCf) + "小时");
                        binding.txtXz.setText((finalXz.length() > 5 ? finalXz.substring(0, finalXz.indexOf(".") + 2) : finalXz) + "小时");
                        binding.txtQf.setText((finalQf.length() > 5 ? finalQf.substring(0, finalQf.indexOf(".") + 2) : finalQf) + "小时");
                        binding.txtDz.setText((finalDz.length() > 5 ? finalDz.substring(0, finalDz.indexOf(".") + 2) : finalDz) + "小时");
                        binding.txtDh.setText((finalDh.length() > 5 ? finalDh.substring(0, finalDh.indexOf(".") + 2) : finalDh) + "小时");
                        binding.txtResult.setText(resultText);
                        binding.txtFuheInfo.setText(fuheInfo);
                        // The two hour totals get the same one-decimal cut; the day counts are
                        // inserted exactly as scraped.
                        String info = String.format("今年%s的日照为%s小时\n您的住宅可享到的日照时间为%s小时\n今年共有%s天采光时间小于三小时!\n今年共有%s天采光时间小于两小时!",cityName,totalSunHours.length() > 5 ? totalSunHours.substring(0, totalSunHours.indexOf(".") + 2) : totalSunHours,enemySunHours.length() > 5 ? enemySunHours.substring(0, enemySunHours.indexOf(".") + 2) : enemySunHours,lessThan3Days,lessThan2Days);
                        binding.txtInfo.setText(info);
                    });
                } catch (Exception e) {
                    // A missing element, index or marker in the page lands here and gets the same
                    // toast as a network failure.
                    e.printStackTrace();
                    ToastUtils.showShort("计算失败！");
                }
            }
        });
    }
}
