/*
 * Picks a pseudo-random int in [start, end) for non-negative bounds.
 */
package com.torverex.cgjsq.util;

public class RandomUtils {

    public static Integer nextInt(Integer start, Integer end) {
        return ((int) (Math.random() * (end - start) + start));
    }
}
