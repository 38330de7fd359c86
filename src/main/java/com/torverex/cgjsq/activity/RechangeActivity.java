/*
 * Runs a membership purchase screen. It loads products from the server into a horizontal list,
 * tracks the chosen product and payment channel, and places an order when confirm is pressed.
 * onCreate builds the views, wires the agreement links and the pair of payment radio buttons, and
 * registers the WeChat pay helper. selectPro records the chosen product index in currentPosition,
 * which toPay reads. toPay checks login and the agreement tick, requests an order, and passes the
 * reply to a WeChat H5 page, the WeChat SDK helper or the Alipay helper. onResume and
 * onActivityResult refresh the user header from data kept in ResponseUtils.
 */
package com.torverex.cgjsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.umeng.socialize.UMShareAPI;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.adapter.RechageProAdapter;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.util.EmptyUtils;
import com.torverex.cgjsq.util.LoginUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqOrderBean;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.bean.resp.RespRechageBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.pay.alipay.AlipayUtils;
import com.zsxf.framework.pay.alipay.NotifyListener;
import com.zsxf.framework.pay.wxpay.WXPayUtil;
import com.zsxf.framework.request.RequestGetOrderInfo;
import com.zsxf.framework.request.RequestGetProductInfo;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.PayWebBaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class RechangeActivity extends AppCompatActivity implements View.OnClickListener{
    private static final String TAG = "RechangeActivity";
    /**
     * 充值列表
     * */
    private RecyclerView rechageRecView;
    /**
     * Built over the initial empty rechageList. After products load, it receives the new list
     * through setNewData rather than by sharing the field.
     */
    private RechageProAdapter rechageAapter;
    /**
     * Starts empty and is replaced by the server list. While it is empty, toPay stops at its range
     * check on currentPosition before any order is built.
     */
    private List<RechageBean> rechageList = new ArrayList<>();
    private TextView pay_price;
    private TextView pay_discount;
    private Context context;
    /***
     * 微信/支付宝支付业务
     */
    private FrameLayout rechage_wxpay_btn;
    private FrameLayout rechage_alipay_btn;
    private ImageView rechage_wxpay_img;
    private ImageView rechage_alipay_img;
    private PromptDialog promptDialog;
    private ImageView my_user_head;
    private TextView rechage_user_name;
    private TextView rechage_vip_desc;
    /**
     * Index into rechageList for the product being bought. The default 0 means the first product
     * is bought if the user never picks one.
     */
    private int currentPosition = 0;
    private ImageView ivBack;
    private String userNameString = "";
    private String vipDescString = "专享服务 会员特权";
    /**
     * The %s is filled with the day count from ResponseUtils.getExpiresDateDays; for "12" it reads
     * 会员到期时间还剩12天.
     */
    private String vipDaysString = "会员到期时间还剩%s天";
    /**
     * 1 means WeChat and 2 means Alipay. The default 2 matches initPayTypeEvent, which checks the
     * Alipay button.
     */
    private int payType = 2;
    private TextView pay_confirm_btn;
    private ViewFlipper flipper;

    /**
     * Each link opens WebViewActivity with a config key naming which document to load, plus the
     * page title.
     */
    private void initLink() {
        findViewById(R.id.yinsi).setOnClickListener(v->{
            toWebActivity("app.privacy.url", "隐私政策");
        });
        findViewById(R.id.xieyi).setOnClickListener(v->{
            toWebActivity("app.protocol.url", "用户协议");
        });
        findViewById(R.id.zidong).setOnClickListener(v->{
            toWebActivity("app.renewal.agreement", "自动续订协议");
        });
        findViewById(R.id.huiyuan).setOnClickListener(v->{
            toWebActivity("app.vip.service.protocol", "会员服务协议");
        });
    }

    private void toWebActivity(String key, String title){
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("configKey", key);
        intent.putExtra("title", title);
        startActivity(intent);
    }
    /***
     * 初始化广告轮播
     */
    public void initFlipper() {
        flipper = findViewById(R.id.flipper);
        // 设置每隔 3000 毫秒自动切换下一个广告
        flipper.setFlipInterval(3000);
        // 开始自动滚动
        flipper.setAutoStart(true);
    }

    /**
     * The two payment RadioButtons are not in one group, so each listener unchecks the other by
     * hand. The uncheck fires the other listener with flag false, which is ignored, so payType
     * keeps the value just set.
     */
    public void initPayTypeEvent(){
        RadioButton readTip = findViewById(R.id.read_tip);
        RadioButton payBtnWechat = findViewById(R.id.paybtn_wechat);
        RadioButton payBtnAlipay = findViewById(R.id.paybtn_alipay);
        payBtnWechat.setOnCheckedChangeListener((v, flag)->{
            if(flag){
                payBtnAlipay.setChecked(false);
                payType = 1;
            }
        });
        payBtnAlipay.setOnCheckedChangeListener((v, flag)->{
            if(flag){
                payBtnWechat.setChecked(false);
                payType = 2;
            }
        });
        // Checking Alipay fires the listener installed just above, so payType becomes 2 and WeChat
        // is unchecked. Because onResume calls this method too, every resume selects Alipay again.
        payBtnAlipay.setChecked(true);
    }

    /**
     * position must be a valid index into rechageList, or get throws IndexOutOfBoundsException.
     */
    public void selectPro(Integer position) {
        this.currentPosition = position;
        RadioButton radioButton = findViewById(R.id.read_tip);
        // Clears the agreement tick, so the user must tick it again after every product change;
        // toPay refuses to order while it is unticked.
        radioButton.setChecked(false);
        TextView textView = findViewById(R.id.pro_tip_txt);
        RechageBean rechageBean = rechageList.get(position);
        textView.setText(rechageList.get(position).getRemark());
        // signType 0 products offer WeChat and the member service agreement. Any other signType
        // hides WeChat, unchecks its button and checks Alipay (so payType is 2), and shows the
        // auto-renewal agreement instead.
        if(rechageBean.getSignType() == 0){
            findViewById(R.id.wechat_pay_view).setVisibility(View.VISIBLE);
            findViewById(R.id.zidong).setVisibility(View.GONE);
            findViewById(R.id.huiyuan).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.wechat_pay_view).setVisibility(View.GONE);
            RadioButton radioButton2 = findViewById(R.id.paybtn_wechat);
            radioButton2.setChecked(false);
            ((RadioButton) findViewById(R.id.paybtn_alipay)).setChecked(true);
            findViewById(R.id.zidong).setVisibility(View.VISIBLE);
            findViewById(R.id.huiyuan).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechange);
        promptDialog = new PromptDialog(this);
        //设置动画时间
        promptDialog.setViewAnimDuration(1000);
        StatusBarUtil.setNavbarColor(this);
        View topBar = findViewById(R.id.my_topbar);
        StatusBarUtil.setMyBarHeight(topBar,RechangeActivity.this);
        // Lets the window layout extend past the screen limits, including under the status bar.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        context = this;
        initView();
        initLink();
        initPayTypeEvent();
        WXPayUtil.registerApp(this);
        initFlipper();
    }

    /**
     * Name and VIP line are first filled from values cached in ResponseUtils. onResume may later
     * replace them with server data.
     */
    private void initView() {
        my_user_head = findViewById(R.id.my_user_head);
        rechage_user_name = findViewById(R.id.my_user_name);
        rechage_vip_desc = findViewById(R.id.my_user_desc);
        rechage_user_name.setOnClickListener(this);
        rechage_vip_desc.setOnClickListener(this);
        userNameString = ResponseUtils.getUserName();
        rechage_user_name.setText(userNameString);
        if(!ResponseUtils.isVipUser()){
            rechage_vip_desc.setText(vipDescString);
        }else {
            String date = ResponseUtils.getExpiresDateDays();
            rechage_vip_desc.setText(String.format(vipDaysString, date));
        }
        rechageRecView = findViewById(R.id.pro_list);
        //配置瀑布式管理器,构造为（列数，布局方向）
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        // The adapter is created before the product request starts, so the response's setNewData
        // always finds an adapter.
        rechageAapter = new RechageProAdapter(rechageList, this);
        getProductDataList();
        rechageRecView.setLayoutManager(manager);//设置布局管理器
        rechageRecView.setAdapter(rechageAapter);
        //点击事件
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.pay_confirm_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The user name and VIP line are also registered with this listener but match no case, so
        // clicks on them do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                supportFinishAfterTransition();
                break;
            case R.id.rechage_wxpay_btn:
                //更新支付方式按钮CSS
                updatePayBtnCss(1);
                payType = 1;
                break;
            case R.id.rechage_alipay_btn:
                updatePayBtnCss(2);
                payType = 2;
                break;
            case R.id.pay_confirm_btn:
                // WeChat is accepted if either its SDK or its H5 setup flag is set, and Alipay
                // needs its own flag. For example, payType 1 with only WX_H5_INIT_FLAG true calls
                // toPay(1). payType 2 with ALI_INIT_FLAG false shows 未配置支付信息.
                if((InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) && payType == 1){
                    toPay(1);
                }else if(InitPayConfig.ALI_INIT_FLAG && payType == 2) {
                    toPay(2);
                }else {
                    promptDialog.showError("未配置支付信息");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    /**
     * The parameter hides the field of the same name and changes only the images. Any value other
     * than 2 draws WeChat as selected.
     */
    private void updatePayBtnCss(int payType) {
        Integer unCheckImg = R.mipmap.unchecked;
        Integer checkImg = R.mipmap.select;
        if (payType == 1) {
            Glide.with(this).load(checkImg).into(rechage_wxpay_img);
            Glide.with(this).load(unCheckImg).into(rechage_alipay_img);
        } else if (payType == 2) {
            Glide.with(this).load(checkImg).into(rechage_alipay_img);
            Glide.with(this).load(unCheckImg).into(rechage_wxpay_img);
        } else {
            Glide.with(this).load(checkImg).into(rechage_wxpay_img);
            Glide.with(this).load(unCheckImg).into(rechage_alipay_img);
        }
    }

    /*****
     * 获取产品
     */
    public void getProductDataList() {
        // Asks for products with use type "0" and filter "common". A failed request, a non-success
        // reply or an empty data list leaves the current list as it was, and errors are only
        // logged.
        try {
            ReqRechageBean reqRechageBean = new ReqRechageBean();
            reqRechageBean.setUseType("0");
            reqRechageBean.setFilterCode("common");
            reqRechageBean.setAppId("cgjsq");
            RequestGetProductInfo.getData(reqRechageBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // The body is unwrapped before both the success check and the Gson parse, so
                    // both see the same payload.
                    response = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "h返回:" + response);
                    if (ResponseUtils.isSuccess(response)) {
                        RespRechageBean resoObj = new Gson().fromJson(response, RespRechageBean.class);
                        if (resoObj.getData() != null && resoObj.getData().size()>0) {
                            // currentPosition is not reset here, so an index chosen earlier now
                            // points into the new list.
                            rechageList = resoObj.getData();
                            RechageBean rechageBean = rechageList.get(0);
                            rechageAapter.setNewData(rechageList);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "h返回:" + e);
        }
    }

    private void updatePriceDesc(RechageBean rechageBean) {
        pay_price.setText("¥" + rechageBean.getSalePrice());
        // BigDecimal does the subtraction, and the result is rounded half-up to two places before
        // the conversion to double. For example, price 30 and sale price 19.9 give 10.10, shown as
        // 已优惠 ¥10.1.
        BigDecimal decimal = new BigDecimal(rechageBean.getPrice()).subtract(new BigDecimal(rechageBean.getSalePrice()));
        double num = decimal.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        pay_discount.setText("已优惠 ¥"+ num);
    }

    /**
     * The parameter hides the payType field, and the order and the reply branch use it. A user who
     * is not logged in goes to authLogin and no order is requested.
     */
    private void toPay(int payType) {
        try {
            if(ResponseUtils.isLogin()){
                if(rechageList == null || rechageList.size() == 0) {
                    promptDialog.showError("获取不到支付产品");
                }
                RadioButton radioButton = findViewById(R.id.read_tip);
                // The agreement tick is checked before the range check, so an unticked box reports
                // its error even when no product is available.
                if(!radioButton.isChecked()){
                    promptDialog.showError("请勾选阅读协议");
                    return;
                }
                // A position outside the list ends the method silently. For example, with an empty
                // list, size 0 and position 0 return here.
                if(this.currentPosition < 0 || this.currentPosition >= this.rechageList.size()) return;
                // The bean is captured here and used later by both payment helpers in the
                // callback, so they see the product chosen at confirm time.
                RechageBean rechageBean = this.rechageList.get(this.currentPosition);
                ReqOrderBean reqOrderBean = new ReqOrderBean();
                reqOrderBean.setPayType(payType);
                reqOrderBean.setProductId(rechageBean.getProductId());
                reqOrderBean.setAppId("cgjsq");
                reqOrderBean.setToken(ResponseUtils.getUserToken());
                // Reads the channel number stored under app_channel_no, falling back to a fixed
                // default when none is stored.
                reqOrderBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
                RequestGetOrderInfo.getData(reqOrderBean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        promptDialog.showError("支付失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body is not parsed and shows the generic payment error dialog.
                        // A non-empty one is unwrapped, and only code "0" counts as success.
                        if(EmptyUtils.isNotEmpty(response)){
                            response = ResponseBaseUtils.getRealResponse(response);
                            RespCommon respCommon = new Gson().fromJson(response, RespCommon.class);
                            if(respCommon != null && "0".equals(respCommon.getCode())){
                                // The same unwrapped body is parsed a second time as the full
                                // order bean once the common code check has passed.
                                RespOrderBean orderBean = new Gson().fromJson(response, RespOrderBean.class);
                                if(payType == 1){ //微信支付
                                    // A non-blank mwebUrl selects H5 payment in
                                    // PayWebBaseActivity. The trade number, pay domain and request
                                    // code 0x888 travel with it, and the activity is started for a
                                    // result. A blank URL uses the native SDK through WXPayUtil.
                                    if(!StringUtils.isTrimEmpty(orderBean.getData().getMwebUrl())){
                                        Intent intent = new Intent(RechangeActivity.this.context, PayWebBaseActivity.class);
                                        intent.putExtra("appId", "cgjsq");
                                        intent.putExtra("title", "正在支付...");
                                        intent.putExtra("url", orderBean.getData().getMwebUrl());
                                        intent.putExtra("outTradeNo", orderBean.getData().getOutTradeNo());
                                        intent.putExtra("domain", orderBean.getData().getPayDomain());
                                        intent.putExtra("requestCode", 0x888);
                                        intent.putExtra("resultKey", "resultKey");
                                        startActivityForResult(intent, 0x888);
                                    }else {
                                        WXPayUtil.startPay(orderBean, rechageBean);
                                    }
                                }else if(payType == 2){ //支付宝支付
                                    // On success the listener reports the prepay id, calls
                                    // ResponseUtils.updateLogin, then shows a dialog. On error it
                                    // only shows a dialog. Both dialogs have empty confirm and
                                    // cancel handlers.
                                    AlipayUtils alipayUtils = new AlipayUtils(RechangeActivity.this, new NotifyListener() {
                                        @Override
                                        public void success(Object license) {
                                            AlipayUtils.notifyOrder(orderBean.getData().getPrepayid());
                                            ResponseUtils.updateLogin();
                                            new XPopup.Builder(RechangeActivity.this.context).asConfirm("提示", "支付成功", "", "确定",
                                                    new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                        }
                                                    }, new OnCancelListener() {
                                                        @Override
                                                        public void onCancel() {
                                                            // 取消
                                                        }
                                                    }, false).show();
                                        }

                                        @Override
                                        public void error(Object license) {
                                          new XPopup.Builder(RechangeActivity.this.context).asConfirm("提示", "支付失败", "", "确定",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                    }
                                                }, new OnCancelListener() {
                                                    @Override
                                                    public void onCancel() {
                                                        // 取消
                                                    }
                                                }, false).show();
                                        }
                                    });
                                    alipayUtils.startPay(orderBean, rechageBean);
                                }
                            }else { //错误
                                // Any code other than "0" shows the server's message; the + ""
                                // turns a null message into the text null rather than failing.
                                new XPopup.Builder(context).asConfirm("提示", respCommon.getMsg() + "", "", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                // 取消
                                            }
                                        }, false).show();
                            }
                        }else {
                            new XPopup.Builder(context).asConfirm("提示", "支付异常,请稍微重试", "", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            // 取消
                                        }
                                    }, false).show();
                        }
                    }
                });
            }else {
                new LoginUtils(RechangeActivity.this).authLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
            promptDialog.showError("支付失败，请稍后重试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is first passed to UMShareAPI, whatever its request code, so its share and
        // login callbacks are delivered.
        super.onActivityResult(requestCode, resultCode, data);
        //友盟的回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only request code 0x999 with a non-empty resultKey extra is treated as a returned token.
        // It is stored, user info is fetched, and the VIP line is rewritten from the cached VIP
        // state.
        if(requestCode == 0x999){
            if(data != null){
                try {
                    String token = data.getStringExtra("resultKey");
                    if(!StringUtils.isEmpty(token)){
                        ResponseUtils.setUserToken(token);
                        LoginUtils.getUserInfo();
                        if (!ResponseUtils.isVipUser()) {
                            rechage_vip_desc.setText(vipDescString);
                        } else {
                            String date = ResponseUtils.getExpiresDateDays();
                            rechage_vip_desc.setText(String.format(vipDaysString, date));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /*****
     * 获取用户信息
     */
    private void getUserInfo(){
        try {
            if(ResponseUtils.isLogin()){
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("cgjsq");
                reqUser.setToken(ResponseUtils.getUserToken());
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error keeps the stored user and its token.
                        Log.d(TAG, "网络错误:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (ResponseUtils.isSuccess(response)) {
                            RespUserInfoBean.UserInfo userInfo = new Gson().fromJson(response, RespUserInfoBean.class).getData();
                            rechage_user_name.setText(userInfo.getUserName());
                            ResponseUtils.setUserName(userInfo.getUserName());
                            ResponseUtils.setUserAvatar(userInfo.getAvatar());
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                            // An empty avatar string falls back to the bundled default image
                            // instead of asking Glide to load an empty address.
                            if(StringUtils.isEmpty(userInfo.getAvatar())){
                                Glide.with(context).load(R.mipmap.default_avatar).fitCenter().into(my_user_head);
                            }else {
                                Glide.with(context).load(userInfo.getAvatar()).fitCenter().into(my_user_head);
                            }
                            // Here only user type "1" counts as VIP and shows the days left. Any
                            // other value, null included, shows the generic service line.
                            if("1".equals(userInfo.getUserType())){
                                String date = ResponseUtils.getExpiresDateDays();
                                rechage_vip_desc.setText(String.format(vipDaysString, date));
                            }else {
                                rechage_vip_desc.setText(vipDescString);
                            }
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Refreshes the header only when the user data has been flagged as changed. When logged
        // out, it resets the name and avatar but leaves the VIP line as it was.
        if(ResponseUtils.isUserDataUpdate()){ //用户数据更改需要更新界面信息
            if(ResponseUtils.isLogin()){
                getUserInfo();
            }else {
                rechage_user_name.setText("请登录账号");
                try {
                    Glide.with(this).load(R.mipmap.default_avatar).fitCenter().into(my_user_head);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The flag is cleared right after getUserInfo sends its request, not when the reply
            // arrives, so a later resume does not refresh again unless the flag is set anew.
            ResponseUtils.clearUserDataUpdate();
        }
        super.onResume();
        // Re-selects Alipay on every resume. After returning from another screen, such as the H5
        // payment page, the buttons show Alipay and payType is 2, while the agreement tick is left
        // as it was.
        initPayTypeEvent();
    }
}
