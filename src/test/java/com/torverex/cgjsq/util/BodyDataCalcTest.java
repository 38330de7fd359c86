/*
 * Checks basal metabolism at 60 kg for both values of the sex flag, and the fat-burning heart-rate
 * text for two ages.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BodyDataCalcTest {

  @Test
  public void basicMetabolismDependsOnSex() {
    assertEquals(Integer.valueOf(1402), BodyDataCalc.calcBasicMetabolism(60f, true));
    assertEquals(Integer.valueOf(1287), BodyDataCalc.calcBasicMetabolism(60f, false));
  }

  @Test
  public void fatBurningRangeIsSixtyToEightyPercentOfTheMaximum() {
    // These fit a maximum of 220 minus age: at 30 the maximum is 190, whose 60% and 80% are 114
    // and 152.
    assertEquals("114~152 次/分", BodyDataCalc.calcFatBurningHeartRate(30));
    assertEquals("111~148 次/分", BodyDataCalc.calcFatBurningHeartRate(35));
  }
}
