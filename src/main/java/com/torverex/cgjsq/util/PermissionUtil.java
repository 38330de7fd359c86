/*
 * Decides whether the caller may proceed and reports the answer through PermissionListener.allow,
 * sometimes at once and sometimes later from a dialog or permission callback. It grants
 * immediately when either BaseUtils check passes, when the device runs below Android 6.0, or when
 * the permissions are already granted. Otherwise it shows a SelectDialog. After two or more
 * recorded denials that dialog only offers the app's settings page; before that it explains with
 * the caller's message and then runs the runtime request. A denial counter kept in SPUtils under
 * "denied" carries state between successive calls.
 */
package com.torverex.cgjsq.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.zsxf.framework.base.BaseUtils;

import java.util.List;

public class PermissionUtil {

    /**
     * This single permission string is what both the grant check and the runtime request use.
     */
    public final static String[] permissions = new String[]{
            "com.android.permission.GET_INSTALLED_APPS",
    };

    public static void check(Activity activity, String msg, final PermissionListener permissionListener) {

        // This shortcut runs before any version check, so the permission is never examined when
        // either call returns true.
        if (BaseUtils.isQQClientAvailable(activity) || BaseUtils.isWeixinAvilible(activity)) {
            permissionListener.allow(true);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isGranted(permissions)) {//授权了
                permissionListener.allow(true);
            } else {
                //没有授权先，显示对话框通知用户
                int denied= SPUtils.getInstance().getInt("denied",0);
                // For example, a counter of 0 or 1 gives the request dialog, and 2 or more gives
                // the settings dialog.
                if (denied>=2){
                    SelectDialog.show(activity, "温馨提示", "你已多次拒绝申请权限，请手动开启读取应用列表权限后操作", "去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The listener is not called on this path, so the caller hears nothing
                            // until check runs again.
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    }, "暂不使用", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            permissionListener.allow(false);
                        }
                    }).setCanCancel(true);
                }else{
                    SelectDialog.show(activity, "温馨提示", msg, "去获取权限", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    permissionListener.allow(true);
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    permissionListener.allow(false);
                                    // Stores the value read before the dialog plus one, so each
                                    // denial raises the counter by one; 1 becomes 2, and the next
                                    // call shows the settings dialog.
                                    SPUtils.getInstance().put("denied",denied+1);
                                }
                            }).request();
                        }
                    }, "暂不使用", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            permissionListener.allow(false);
                        }
                    }).setCanCancel(true);
                }

            }
        } else {
            //6.0版本之后由于Google增加了对权限的管理，
            // 所以当API大于管理版本时，我们需要手动的去申请这些权限
            permissionListener.allow(true);
        }

    }

    public interface PermissionListener {
        void allow(boolean isGranted);
    }

}
