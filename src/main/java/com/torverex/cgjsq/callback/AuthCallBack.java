/*
 * The result of a permission request, one method per outcome.
 */
package com.torverex.cgjsq.callback;

/**
 * 权限申请结果
 */
public interface AuthCallBack {

    void onAuthSuccess();

    void onAuthReject();
}
