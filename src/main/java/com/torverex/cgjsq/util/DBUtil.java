/*
 * Holds only a private log tag and declares no methods.
 */
package com.torverex.cgjsq.util;

public class DBUtil {
    private static final String TAG = "DBUtil";
}
