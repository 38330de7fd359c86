package com.torverex.cgjsq.bean;

import org.json.JSONObject;

public class ResponseUtils {

    /**
     * A response is a success when it is a JSON object whose "code" is 0, sent as a number (rates
     * server) or as a string (the maker's API). Anything else, null included, is not.
     */
    public static boolean isSuccess(String response) {
        try {
            return "0".equals(new JSONObject(response).get("code").toString());
        } catch (Exception e) {
            return false;
        }
    }
}
