package com.selrivik.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Display form of money and cost figures: thousands grouped, two decimals, for example
 * "12,345.60". A blank or null figure shows as "0.00".
 */
public class NumberUtils {

    public static String format(String value) {
        if (value == null || value.trim().isEmpty() || "null".equals(value.trim())) {
            return "0.00";
        }
        return new DecimalFormat("#,##0.00").format(new BigDecimal(value.trim()));
    }

    public static String format(Double value) {
        return value == null ? format((String) null) : format(BigDecimal.valueOf(value).toPlainString());
    }
}
