package com.torverex.cgjsq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torverex.cgjsq.testing.Servers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a person would: plays the Android system's part only. It launches the
 * manifest's launcher activity, starts each activity the app asks for (handing results back),
 * runs the main looper, and after each step prints the screen and writes target/launcher/N.png.
 * Steps come from -Dsteps, separated by ';': click:ID, type:ID=TEXT, back. ID is a view's id name
 * (a dialog's buttons: button1, button2), or ID/N for its Nth child (the tabs: bottomTabView/3), or
 * a text on screen (click:开始计算; type:贷款金额（万）=100 types into the next text field). Both act
 * on the view on screen: shown, and on a pager's current page.
 * Not a test (no Test suffix): run it with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

  /** An open activity, and the request that started it (requestCode -1: no result wanted). */
  private static class Screen {
    final ActivityController<? extends Activity> controller;
    final ShadowActivity.IntentForResult request;

    Screen(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult request) {
      this.controller = controller;
      this.request = request;
    }
  }

  private final Deque<Screen> stack = new ArrayDeque<>();
  private final Context app = RuntimeEnvironment.getApplication();
  private int shot = 0;
  private int toasts = 0;

  @Test
  public void run() throws Exception {
    Servers.start();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    start(new ShadowActivity.IntentForResult(main, -1, null));
    settle();
    show("start");
    for (String step : System.getProperty("steps", "").split(";")) {
      if (step.isBlank() || stack.isEmpty()) {
        continue;
      }
      perform(step.trim());
      settle();
      show(step.trim());
    }
  }

  private void perform(String step) {
    Activity top = stack.peek().controller.get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    boolean inDialog = dialog != null && dialog.isShowing() && owner(dialog.getContext()) == top;
    if (step.equals("back")) {
      for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
        KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
        if (inDialog) {
          dialog.dispatchKeyEvent(key);
        } else {
          top.dispatchKeyEvent(key);
        }
      }
      return;
    }
    String[] parts = step.split(":", 2);
    String[] name = parts[1].split("=", 2)[0].split("/(?=\\d+$)");
    int id = app.getResources().getIdentifier(name[0], "id", app.getPackageName());
    if (id == 0) {
      id = app.getResources().getIdentifier(name[0], "id", "android");
    }
    List<View> views = new ArrayList<>();
    if (inDialog) {
      onScreen(dialog.getWindow().getDecorView(), views);
    }
    onScreen(top.getWindow().getDecorView(), views);
    boolean toField = id == 0 && parts[0].equals("type"); // by text, a type step goes on to the first text field after the label
    View view = null;
    for (View v : views) {
      if (view == null && (id != 0 ? v.getId() == id : v instanceof TextView && name[0].equals(text((TextView) v)))) {
        view = v;
      } else if (view != null && toField && !(view instanceof EditText) && v instanceof EditText) {
        view = v;
      }
    }
    if (toField && !(view instanceof EditText)) {
      view = null; // a label with no text field after it
    }
    if (view != null && name.length > 1) {
      view = ((ViewGroup) view).getChildAt(Integer.parseInt(name[1]));
    }
    if (view == null) {
      System.out.println("(no view " + parts[1] + " on this screen)");
      return;
    }
    if (parts[0].equals("click")) {
      while (!view.isClickable() && view.getParent() instanceof View) {
        view = (View) view.getParent(); // a tap on a text goes to its nearest clickable parent
      }
      view.performClick();
    } else if (parts[0].equals("type")) {
      ((TextView) view).setText(parts[1].split("=", 2)[1]);
    } else {
      throw new IllegalArgumentException("unknown step " + step);
    }
  }

  /** Runs the main looper for a while in real time, so that answers from the network arrive. */
  private void settle() throws Exception {
    long end = System.currentTimeMillis() + 2500;
    while (System.currentTimeMillis() < end && !stack.isEmpty()) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      ShadowActivity.IntentForResult next = shadowOf(stack.peek().controller.get()).getNextStartedActivityForResult();
      if (next != null) {
        start(next);
      }
      closeFinished();
      Thread.sleep(10);
    }
  }

  @SuppressWarnings("unchecked")
  private void start(ShadowActivity.IntentForResult request) throws Exception {
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(request.intent, 0);
    String name = request.intent.getComponent() != null ? request.intent.getComponent().getClassName()
        : found.isEmpty() ? null : found.get(0).activityInfo.name;
    if (name == null) {
      System.out.println("(no app on this device opens " + request.intent + ")");
      return;
    }
    if (!stack.isEmpty()) {
      stack.peek().controller.pause().stop();
    }
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
    stack.push(new Screen(Robolectric.buildActivity(type, request.intent).setup(), request));
  }

  /** Closes finished activities; the one below gets its result and comes back. */
  private void closeFinished() {
    boolean topClosed = false;
    for (Screen screen : new ArrayList<>(stack)) {
      Activity activity = screen.controller.get();
      if (!activity.isFinishing()) {
        continue;
      }
      if (screen == stack.peek()) {
        topClosed = true;
        screen.controller.pause().stop();
      }
      stack.remove(screen);
      screen.controller.destroy();
      if (screen.request.requestCode >= 0 && !stack.isEmpty()) {
        shadowOf(stack.peek().controller.get()).receiveResult(screen.request.intent,
            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
      }
    }
    if (topClosed && !stack.isEmpty()) {
      stack.peek().controller.restart().resume();
    }
  }

  private void show(String step) throws Exception {
    System.out.println("== " + (++shot) + ". after " + step);
    List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (; toasts < shown.size(); toasts++) { // ToastUtils puts the text in the toast's own view
      View own = shown.get(toasts).getView();
      TextView message = own == null ? null : own.findViewById(android.R.id.message);
      System.out.println("toast: " + (message != null ? message.getText()
          : ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text")));
    }
    if (stack.isEmpty()) {
      System.out.println("(the app has exited)");
      return;
    }
    Activity top = stack.peek().controller.get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    boolean inDialog = dialog != null && dialog.isShowing() && owner(dialog.getContext()) == top;
    View root = top.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas); // drawing ends scrolls (a page turn) whose time has passed
    root.draw(canvas);
    List<String> texts = new ArrayList<>();
    texts(root, texts);
    System.out.println("screen: " + top.getClass().getSimpleName() + "\n  " + String.join(" | ", texts));
    if (inDialog) {
      texts.clear();
      View box = dialog.getWindow().getDecorView();
      texts(box, texts);
      System.out.println("dialog: " + String.join(" | ", texts));
      canvas.drawColor(0x99000000);
      canvas.translate((bitmap.getWidth() - box.getWidth()) / 2f, (bitmap.getHeight() - box.getHeight()) / 2f);
      box.draw(canvas);
    }
    File file = new File("target/launcher/" + shot + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("picture: " + file);
  }

  private static Activity owner(Context context) {
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity ? (Activity) context : null;
  }

  private static String text(TextView view) {
    return view.getText().toString().replace('\n', ' ');
  }

  /** Adds the views on screen in tree order: shown, and within their parent's width (a pager's other pages lie aside). */
  private static void onScreen(View view, List<View> out) {
    View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
    if (view.getVisibility() != View.VISIBLE || parent != null
        && (view.getRight() <= parent.getScrollX() || view.getLeft() >= parent.getScrollX() + parent.getWidth())) {
      return;
    }
    out.add(view);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      onScreen(((ViewGroup) view).getChildAt(i), out);
    }
  }

  private static void texts(View view, List<String> out) {
    if (view instanceof WebView && view.isShown()) {
      out.add("[page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
    } else if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
      return;
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      String box = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
      out.add(box + text((TextView) view));
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }
}
