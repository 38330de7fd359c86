package com.torverex.cgjsq.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.torverex.cgjsq.bean.ResponseUtils;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts the replacement server for tests, and waits for answers on the main looper. */
public class Servers {

  /**
   * Starts the server once per JVM. It is loaded by the system class loader, because Robolectric
   * loads test and app classes again in each sandbox.
   */
  public static void start() throws Exception {
    if (System.getProperty("replacement.started") != null) {
      return;
    }
    ClassLoader.getSystemClassLoader().loadClass("replacement.ReplacementServer").getMethod("start").invoke(null);
    System.setProperty("replacement.started", "true");
  }

  /** Runs the main looper until the condition holds; fails after ten seconds. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for an answer");
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  /** Signs in through the sign-in stand-in, as the app asks it to, and keeps the token it hands back. */
  public static void signIn() throws InterruptedException {
    Intent intent = new Intent().putExtra("myAppId", "cgjsq").putExtra("resultKey", "resultKey");
    Activity login = Robolectric.buildActivity(LoginBaseActivity.class, intent).setup().get();
    waitFor(login::isFinishing);
    ResponseUtils.setUserToken(shadowOf(login).getResultIntent().getStringExtra("resultKey"));
  }
}
