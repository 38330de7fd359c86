/*
 * Checks the membership purchase screen's checks before paying. The products are listed from the
 * test server, and confirm refuses in this order: no payment configured, agreement not ticked,
 * then order creation failing. InitPayConfig's static flags turn a payment channel on, and each
 * test sets them for its own case. A second test checks that a product without WeChat switches the
 * choice to Alipay.
 */
package com.torverex.cgjsq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.testing.Servers;
import com.torverex.cgjsq.testing.Views;
import com.zsxf.framework.pay.InitPayConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RechangeActivityTest {

  /**
   * The flags are static, so they are reset after each test and later tests start with no payment
   * configured.
   */
  @After
  public void unconfigurePay() {
    InitPayConfig.ALI_INIT_FLAG = false;
    InitPayConfig.WX_INIT_FLAG = false;
  }

  @Test
  public void productsAreListedTheFirstPickedAndNothingIsPaidWithoutPayConfigOrTick() throws Exception {
    Servers.start();
    SPUtils.getInstance().clear();
    // Signs in first because purchases need a logged-in user.
    Servers.signIn();
    RechangeActivity activity = Robolectric.setupActivity(RechangeActivity.class);
    RecyclerView products = activity.findViewById(R.id.pro_list);
    // The list fills asynchronously; three products are expected from the test server.
    Servers.waitFor(() -> products.getAdapter().getItemCount() == 3);
    assertEquals("开通后30天内免除广告", Views.text(activity, R.id.pro_tip_txt));

    // With both flags false, the first refusal is 未配置支付信息, before the agreement tick is even
    // checked.
    activity.findViewById(R.id.pay_confirm_btn).performClick();
    assertEquals("未配置支付信息", message());
    InitPayConfig.ALI_INIT_FLAG = true;
    activity.findViewById(R.id.pay_confirm_btn).performClick();
    assertEquals("请勾选阅读协议", message());
    activity.findViewById(R.id.read_tip).performClick();
    activity.findViewById(R.id.pay_confirm_btn).performClick();
    // Even with Alipay configured and the agreement ticked, the order is refused. No payment
    // screen starts and the user does not become VIP.
    Servers.waitFor(() -> "暂不支持支付，订单未创建".equals(message()));
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(ResponseUtils.isVipUser());
  }

  @Test
  public void aProductWithoutWeChatPaysThroughAlipayEvenWhenWeChatWasPicked() throws Exception {
    Servers.start();
    SPUtils.getInstance().clear();
    Servers.signIn();
    // Only WeChat is configured here, and Alipay stays off.
    InitPayConfig.WX_INIT_FLAG = true;
    RechangeActivity activity = Robolectric.setupActivity(RechangeActivity.class);
    RecyclerView products = activity.findViewById(R.id.pro_list);
    Servers.waitFor(() -> products.getAdapter().getItemCount() == 3);
    activity.findViewById(R.id.paybtn_wechat).performClick();
    // The product at position 2 has no WeChat option, so picking it switches the radio to Alipay
    // even though WeChat was clicked.
    products.findViewHolderForAdapterPosition(2).itemView.performClick();
    assertTrue(((RadioButton) activity.findViewById(R.id.paybtn_alipay)).isChecked());
    activity.findViewById(R.id.read_tip).performClick();
    activity.findViewById(R.id.pay_confirm_btn).performClick();
    // Paying then goes through the unconfigured Alipay channel and reports 未配置支付信息.
    assertEquals("未配置支付信息", message());
  }

  private static String message() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }
}
