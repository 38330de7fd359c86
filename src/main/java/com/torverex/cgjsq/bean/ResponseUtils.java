package com.torverex.cgjsq.bean;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * Answers of the servers, and the signed-in user kept in preferences: token, name, avatar, type
 * ("1" is VIP) and the membership's end date (yyyy-MM-dd, its last day).
 */
public class ResponseUtils {

    private static final String TOKEN = "user_token";
    private static final String NAME = "user_name";
    private static final String AVATAR = "user_avatar";
    private static final String TYPE = "user_type";
    private static final String END_DATE = "user_end_date";
    private static final String DATA_UPDATE = "user_data_update";
    private static final long DAY = 24 * 60 * 60 * 1000L;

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

    public static void setUserToken(String token) {
        SPUtils.getInstance().put(TOKEN, token);
    }

    public static String getUserToken() {
        return SPUtils.getInstance().getString(TOKEN);
    }

    public static boolean isLogin() {
        return !StringUtils.isEmpty(getUserToken());
    }

    public static void setUserName(String name) {
        SPUtils.getInstance().put(NAME, name);
    }

    public static String getUserName() {
        return SPUtils.getInstance().getString(NAME);
    }

    public static void setUserAvatar(String avatar) {
        SPUtils.getInstance().put(AVATAR, avatar);
    }

    public static void setUserType(String type) {
        SPUtils.getInstance().put(TYPE, type);
    }

    public static void setExpiresDate(String endDate) {
        SPUtils.getInstance().put(END_DATE, endDate);
    }

    /**
     * 会员：类型为 "1"，且到期日还没过完
     */
    public static boolean isVipUser() {
        return "1".equals(SPUtils.getInstance().getString(TYPE)) && expiresIn() > 0;
    }

    /**
     * 会员剩余天数, counting the end date itself: on the last day it is "1".
     */
    public static String getExpiresDateDays() {
        return String.valueOf(Math.max(0, (expiresIn() + DAY - 1) / DAY));
    }

    /** Milliseconds until the membership's end date is over; 0 or less when over or unknown. */
    private static long expiresIn() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return format.parse(SPUtils.getInstance().getString(END_DATE)).getTime() + DAY - System.currentTimeMillis();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 退出登录：清除本地保存的用户信息
     */
    public static void loginOut() {
        for (String key : new String[]{TOKEN, NAME, AVATAR, TYPE, END_DATE}) {
            SPUtils.getInstance().remove(key);
        }
    }

    /**
     * "1" tells the screens that show the user to reload it once.
     */
    public static void setUserDataUpdate(String flag) {
        SPUtils.getInstance().put(DATA_UPDATE, flag);
    }

    public static boolean isUserDataUpdate() {
        return "1".equals(SPUtils.getInstance().getString(DATA_UPDATE));
    }

    public static void clearUserDataUpdate() {
        SPUtils.getInstance().remove(DATA_UPDATE);
    }

    /**
     * 更新用户信息：a signed-in user is reloaded from the server the next time a screen shows it.
     */
    public static void updateLogin() {
        if (isLogin()) {
            setUserDataUpdate("1");
        }
    }

    /**
     * The sign-in request for a platform's authorisation result (UMeng's keys); type is the
     * platform code (2 WeChat, 3 QQ).
     */
    public static ReqLoginBean getUserInfo(Map<String, String> map, String type) {
        ReqLoginBean bean = new ReqLoginBean();
        bean.setLoginType(type);
        bean.setOpenId(map.get("openid"));
        bean.setUnionId(map.get("unionid"));
        bean.setNickName(map.get("name"));
        bean.setAvatar(map.get("iconurl"));
        return bean;
    }
}
