/*
 * Checks that JbDateUtils hands its callback the server's time when the request succeeds, and the
 * device clock when it fails.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torverex.cgjsq.testing.Servers;

import java.time.Instant;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

/** JbDateUtils runs instrumented here, so its device clock is Robolectric's, apart from the server's real clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.torverex.cgjsq.util")
public class JbDateUtilsTest {

  /**
   * Clears the failure switch after each test, so a later test in the same run reaches the time
   * endpoint again.
   */
  @After
  public void siteUp() {
    System.clearProperty("replacement.down");
  }

  @Test
  public void givesTheServersTime() throws Exception {
    Servers.start();
    AtomicLong time = new AtomicLong();
    long before = Instant.now().toEpochMilli();
    new JbDateUtils().getDate(time::set);
    // Zero stands for no answer yet, so the wait ends on the first nonzero time.
    Servers.waitFor(() -> time.get() != 0);
    // Bounding the value by the real clock before and after shows that it came from the server,
    // not from Robolectric's clock.
    assertTrue(time.get() >= before && time.get() <= Instant.now().toEpochMilli());
  }

  @Test
  public void givesTheDeviceClockWhenTheServerFails() throws Exception {
    Servers.start();
    System.setProperty("replacement.down", "/api/relationship/systime");
    AtomicLong time = new AtomicLong();
    new JbDateUtils().getDate(time::set);
    Servers.waitFor(() -> time.get() != 0);
    assertEquals(ShadowSystem.currentTimeMillis(), time.get());
  }
}
