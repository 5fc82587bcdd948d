package com.selrivik.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Growth of one figure over another in percent, rounded to two places.
 */
public class PercentUtil {

    /**
     * (a - b) / b * 100, for example 120 over 100 gives 20.0 and 80 over 100 gives -20.0. Against
     * a base of 0 the growth is 100.0 when a is positive and 0.0 otherwise; a null counts as 0.
     */
    public static Double getGrowth(Number a, Number b) {
        BigDecimal now = a == null ? BigDecimal.ZERO : new BigDecimal(a.toString());
        BigDecimal base = b == null ? BigDecimal.ZERO : new BigDecimal(b.toString());
        if (base.signum() == 0) {
            return now.signum() > 0 ? 100.0 : 0.0;
        }
        return now.subtract(base).multiply(BigDecimal.valueOf(100))
                .divide(base.abs(), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
