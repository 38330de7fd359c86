/*
 * Shows a paged, single-column list of feedback records fetched for the id saved under "app_aoid",
 * or for the device UUID when that is empty. initView builds the list and requests page 1. A
 * scroll listener requests the next page when the last row is visible. It shares pageIndex,
 * totalPage and loadFlag with the network callback. The first successful page sets totalPage from
 * the server total and replaces the list; later pages are appended.
 */
package com.torverex.cgjsq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.adapter.FeedBackListAdapter;
import com.torverex.cgjsq.base.DeviceUuidFactory;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.util.EmptyUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBackList;
import com.zsxf.framework.bean.resp.RespFeedBackListBean;
import com.zsxf.framework.request.RequsetFeedBack;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class FeedBackResultActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = "FeedBackResultActivity";


    private ImageView ivBack;

    private FeedBackListAdapter fbAdapter;
    /**
     * The scroll listener compares the last visible position with this list's size to detect the
     * end. After a successful first page it refers to the response's rows list, and later pages
     * are added to that list.
     */
    private List<FeedBackBean> dataList = new ArrayList<>();
    /**
     * Pages are 1-based. pageIndex == 1 is how the response handler tells a first load, which
     * replaces the list, from a later page, which is appended.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int total = 0;
    /**
     * Starting at 1 means no next page can be requested until page 1 has set the real count.
     */
    private int totalPage = 1;

    /**
     * Cleared right after a next-page request is sent, so further scrolls do not send more
     * requests while that one is pending.
     */
    private boolean loadFlag = true;//默认没加载完成，可以加载更多
    /**
     * Never set back to true, so the "no more data" prompt appears at most once per activity.
     */
    private boolean showMore = true;//默认是有更多数据的

    private RecyclerView feedback_list_rec_view;
    private PromptDialog promptDialog;
    private LinearLayout data_message;
    private LinearLayout no_message;//没有更多数据的提示


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback_list);

        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);

        promptDialog = new PromptDialog(this);  //自定义对话框
        promptDialog.setViewAnimDuration(1000L);  //动画时间单位长

        initView();

    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);

        feedback_list_rec_view = findViewById(R.id.feedback_list_rec_view);

        data_message = findViewById(R.id.data_message);
        no_message = findViewById(R.id.no_message);

        // A grid with one column lays rows out like a vertical list, and gives
        // findLastVisibleItemPosition to the scroll listener.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);//1表示的每行显示的表格个数
        feedback_list_rec_view.setLayoutManager(gridLayoutManager);
        fbAdapter = new FeedBackListAdapter(this, dataList);
        feedback_list_rec_view.setAdapter(fbAdapter);

        feedback_list_rec_view.setFocusable(false);
        feedback_list_rec_view.setNestedScrollingEnabled(false);

        feedback_list_rec_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Checked on every scroll state change. Position must be above 0, so a list with a
                // single row never triggers paging or the prompt. Example: 10 rows, last visible
                // position 9, and 9 + 1 == 10 passes.
                int lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                if (lastVisiblePosition > 0 && (lastVisiblePosition + 1) == dataList.size()){    //在最后一条的显示下
                    // Example: total 25 gives totalPage 3; from page 1 the first scroll to the end
                    // requests page 2.
                    if(loadFlag && totalPage > pageIndex){
                        // The page number is advanced before the request is sent. loadFlag stays
                        // false until a successful response sets it back to true, or a network
                        // error puts the page number back.
                        pageIndex ++;
                        getFeedBackListData();
                        loadFlag = false;
                    }else if(loadFlag && pageIndex >= totalPage && showMore){
                        promptDialog.showInfo("没有更多数据...");
                        showMore = false;
                    }
                }
            }
        });

        // Initial load, with pageIndex still 1.
        getFeedBackListData();

    }

    //处理点击事件
    @Override
    public void onClick(View v){
        if (v.getId() == R.id.iv_back) {
            supportFinishAfterTransition();
        }
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }


    /**
     * 获取最近的反馈记录
     *
     */
    public void getFeedBackListData(){
        try{
            ReqFeedBackList reqFeedBackList = new ReqFeedBackList();
            // The device UUID is used only when no aoid has been saved.
            String uuid = String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid());//设备id
            String aoid = SPUtils.getInstance().getString("app_aoid", "");
            if(StringUtils.isEmpty(aoid)){
                aoid = uuid;
            }
            reqFeedBackList.setImei(aoid);
            // Paging values are sent as strings.
            reqFeedBackList.setPageSize(String.valueOf(pageSize));
            reqFeedBackList.setPageIndex(String.valueOf(pageIndex));
            reqFeedBackList.setAppId("cgjsq");
            reqFeedBackList.setToken(ResponseUtils.getUserToken());

            RequsetFeedBack.getData(reqFeedBackList, new StringCallback() {
                // The first load leaves loadFlag true, so its failure only shows the error and
                // keeps pageIndex at 1.
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed next page is asked for again on the next scroll to the last row.
                    if (!loadFlag) {
                        pageIndex --;
                        loadFlag = true;
                    }
                    promptDialog.showError("加载失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    // The raw body is unwrapped first. isSuccess and then code "0" must both pass
                    // before any rows are used.
                    response = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(response)) {
                        RespFeedBackListBean respFeedBackListBean = new Gson().fromJson(response, RespFeedBackListBean.class);
                        if(respFeedBackListBean != null && "0".equals(respFeedBackListBean.getCode())){
                            // The total is read only on page 1. Example: total 25, pageSize 10
                            // gives 25 / 10 = 2 plus 1 for the remainder 5, so 3 pages; total 20
                            // gives exactly 2.
                            if (EmptyUtils.isNotEmpty(respFeedBackListBean.getTotal()) && pageIndex == 1){
                                total = Integer.valueOf(respFeedBackListBean.getTotal());
                                totalPage = total / pageSize + (total % pageSize > 0 ? 1 : 0);//计算总页数
                            }
                            // Set before the rows are checked, so an empty later page still allows
                            // the next scroll to try again.
                            loadFlag = true;
                            //数据获取成功
                            if(respFeedBackListBean.getRows() != null && respFeedBackListBean.getRows().size() > 0){
                                // When rows are empty or null, neither panel's visibility is
                                // changed.
                                data_message.setVisibility(View.VISIBLE);
                                no_message.setVisibility(View.GONE);
                                if (pageIndex == 1){
                                    // Replacing the reference keeps the end-of-list check
                                    // consistent with what the adapter was given.
                                    dataList = respFeedBackListBean.getRows();
                                    fbAdapter.updateData(respFeedBackListBean.getRows());
                                }else{
                                    dataList.addAll(respFeedBackListBean.getRows());
                                    fbAdapter.addData(respFeedBackListBean.getRows());//通知adapter中的数据改变了，这里就是集合数据的add
                                }
                            }
                        }else{
                            // On this path, and when isSuccess fails, pageIndex and loadFlag keep
                            // their current values.
                            promptDialog.showInfo("没有更多数据...");
                        }
                    }
                }
            });
        }catch (Exception e){

        }
    }
}
