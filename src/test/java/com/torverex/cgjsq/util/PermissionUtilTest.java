/*
 * Takes PermissionUtil.check through two denied requests and then a third call. Each of the first
 * two calls shows the reason. Its positive button leads to utilcode's request screen, which the
 * test answers with a denial, so the callback gets false each time. The third call shows a message
 * sending the user to settings, and its positive button opens the app's details page in system
 * settings.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

  @Test
  public void afterTwoDenialsItPointsToTheAppSettings() {
    // utilcode keeps the application of an earlier test; a process start gives it this one
    Utils.init(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    List<Boolean> answers = new ArrayList<>();
    for (int i = 0; i < 2; i++) {
      PermissionUtil.check(activity, "需要读取应用列表", answers::add);
      assertEquals("需要读取应用列表", shadowOf(latest()).getMessage().toString());
      latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      // Runs the work the click posted to the main looper, so the start of the request screen is
      // recorded before it is read.
      shadowOf(Looper.getMainLooper()).idle();
      // the system's prompt: utilcode's request screen asks, and the user denies
      Intent prompt = shadowOf(activity.getApplication()).getNextStartedActivity();
      UtilsTransActivity request = Robolectric.buildActivity(UtilsTransActivity.class, prompt).setup().get();
      ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
      assertEquals(Arrays.asList(PermissionUtil.permissions), Arrays.asList(asked.requestedPermissions));
      // Denies the request; idling the looper then delivers the result to the callback.
      request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(Arrays.asList(false, false), answers);

    Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
    // Gives the package manager an activity for the app-details intent, so a lookup for that
    // intent finds one, as it would on a device.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(details, new ResolveInfo());
    PermissionUtil.check(activity, "需要读取应用列表", answers::add);
    assertEquals("你已多次拒绝申请权限，请手动开启读取应用列表权限后操作", shadowOf(latest()).getMessage().toString());
    latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
    // The third call only led to settings; the callback got no further answer.
    assertEquals(2, answers.size());
  }

  /**
   * Robolectric records the last dialog shown, and the cast fails if that dialog is not an
   * android.app.AlertDialog.
   */
  private static AlertDialog latest() {
    return (AlertDialog) ShadowAlertDialog.getLatestDialog();
  }
}
