/*
 * Fetches a list of LoanRatio records from a fixed endpoint and shows them in a vertical list.
 * onCreate inflates the view binding and then calls init. init wires the back button and sends a
 * single GET. A successful response is unwrapped and checked, and its "rows" array is parsed into
 * the adapter.
 */
package com.torverex.cgjsq.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.adapter.LoanRatioItemAdapter;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.LoanRatio;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.databinding.ActivityLoanRatioBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanRatioActivity extends AppCompatActivity {
    /**
     * Set in onCreate before init runs, since init reads its views.
     */
    private ActivityLoanRatioBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanRatioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        init();
    }

    private void init(){
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // Sent once per onCreate; the result is not cached, so recreating the activity fetches
        // again.
        OkHttpUtils.get()
                .url("https://app.api.example/api/usd/lpr?appId=cgjsq")
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves the list without an adapter, and no message is
                    // shown.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        response = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(response)) {
                            try {
                                // If "rows" is missing or not an array, getJSONArray throws a
                                // JSONException, which is rethrown unchecked from the callback.
                                JSONObject jsonObject = new JSONObject(response);
                                Gson gson = new Gson();
                                // The TypeToken gives Gson the element type of the generic List,
                                // so each entry becomes a LoanRatio.
                                List<LoanRatio> loanRatio = gson.fromJson(jsonObject.getJSONArray("rows").toString(), new TypeToken<List<LoanRatio>>() {
                                }.getType());
                                // The adapter and layout manager are attached only after a
                                // successful parse.
                                binding.loadListContent.setAdapter(new LoanRatioItemAdapter(loanRatio));
                                binding.loadListContent.setLayoutManager(new LinearLayoutManager(LoanRatioActivity.this));
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }

                        }
                    }
                });
    }
}
