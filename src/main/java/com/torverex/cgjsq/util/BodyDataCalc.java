/*
 * Static body formulas: daily basal metabolism from weight and sex, and a fat-burning heart rate
 * range from age.
 */
package com.torverex.cgjsq.util;

import java.math.BigDecimal;

public class BodyDataCalc {

    /**
     * 基础代谢率的计算(卡路里/日)
     */
    public static Integer calcBasicMetabolism(Float weight, boolean isMale) {
        if (isMale) { //男性
            // (48.5 × weight + 2954.7) / 4.184, rounded half-up; 70 kg gives 6349.7 / 4.184 ≈
            // 1517.6, so 1518. A null weight throws on unboxing.
            return new BigDecimal(48.5).multiply(new BigDecimal(weight.floatValue())).add(new BigDecimal(2954.7)).divide(new BigDecimal(4.184), 0, BigDecimal.ROUND_HALF_UP).intValue();
        } else {//女性
            return new BigDecimal(41.9).multiply(new BigDecimal(weight.floatValue())).add(new BigDecimal(2869.1)).divide(new BigDecimal(4.184), 0, BigDecimal.ROUND_HALF_UP).intValue();
        }
    }


    /**
     * 最大心率的60%~80% 燃脂心率区间
     */
    public static String calcFatBurningHeartRate(int age) {
        // Age 30 gives a maximum of 190 and the range 114~152.
        int maxHeartRate = 220 - age;
        BigDecimal min = new BigDecimal(maxHeartRate).multiply(new BigDecimal(0.6)).setScale(0, BigDecimal.ROUND_HALF_UP);
        BigDecimal max = new BigDecimal(maxHeartRate).multiply(new BigDecimal(0.8)).setScale(0, BigDecimal.ROUND_HALF_UP);
        return min.toString() + "~" + max.toString() + " 次/分";

    }


}
