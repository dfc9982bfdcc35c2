/*
 * Subtracts doubles through BigDecimal.valueOf, so 0.3 minus 0.1 gives 0.2 instead of
 * 0.19999999999999998.
 */
package com.qf.suji.utils;

import java.math.BigDecimal;

public class DoubleUtils {

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
