package com.torverex.cgjsq.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.bean.LoanRatio;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoanRatioItemAdapterTest {

  @Test
  public void putsDateAndBothRatesIntoTheirColumns() {
    Gson gson = new Gson();
    LoanRatioItemAdapter adapter = new LoanRatioItemAdapter(Arrays.asList(
        gson.fromJson("{\"date\":\"2025-05-20\",\"oneyear\":\"3.00\",\"fiveyears\":\"3.50\"}", LoanRatio.class),
        gson.fromJson("{\"date\":\"2024-10-21\",\"oneyear\":\"3.10\",\"fiveyears\":\"3.60\"}", LoanRatio.class)));

    BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
    adapter.onBindViewHolder(holder, 1);

    assertEquals("2024-10-21", ((TextView) holder.getView(R.id.col1)).getText().toString());
    assertEquals("3.10", ((TextView) holder.getView(R.id.col2)).getText().toString());
    assertEquals("3.60", ((TextView) holder.getView(R.id.col3)).getText().toString());
  }
}
