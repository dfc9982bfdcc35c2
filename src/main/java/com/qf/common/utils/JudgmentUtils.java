/*
 * True only for one or more ASCII digits, so null, signs and decimal points all give false.
 */
package com.qf.common.utils;

public class JudgmentUtils {

    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
