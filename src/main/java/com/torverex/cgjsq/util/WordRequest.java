/*
 * Fetches one page of sentence results from the Baidu Hanyu API with an asynchronous OkHttpUtils
 * GET and hands the response to the caller's callback.
 */
package com.torverex.cgjsq.util;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class WordRequest {

    static String url = "https://hanyu.baidu.com/hanyu/api/sentencelistv2?query=%E6%96%87%E5%AD%A6%E4%BD%9C%E5%93%81%E9%87%91%E5%8F%A5%E5%A4%A7%E5%85%A8&src_id=51328&query_type=exact&type=sentence&pn=1&ps=5&smpid=&tab_type=&gssda_res=%7B%7D";

    public static void queryPage(Integer pageNum, Integer pageSize, Callback callback) {
        // Only pn and ps vary, taking pageNum and pageSize; a null argument is concatenated as the
        // text null.
        String url = "https://hanyu.baidu.com/hanyu/api/sentencelistv2?query=%E6%96%87%E5%AD%A6%E4%BD%9C%E5%93%81%E9%87%91%E5%8F%A5%E5%A4%A7%E5%85%A8&src_id=51328&query_type=exact&type=sentence&pn=" + pageNum + "&ps=" + pageSize + "&smpid=&tab_type=&gssda_res=%7B%7D";
        // Each request carries a desktop browser User-Agent header.
        OkHttpUtils.get()
                .url(url)
                .addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36")
                .build()
                .execute(callback);
    }

}
