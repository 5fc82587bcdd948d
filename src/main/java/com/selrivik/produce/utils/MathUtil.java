/*
 * Formats floats as strings through the default-locale NumberFormat, limiting the number of
 * fraction digits. It can also turn a fraction or a num/total ratio into a percentage number,
 * printed without a percent sign. The two format overloads compute exactly what the two countRate
 * overloads compute.
 */
package com.selrivik.produce.utils;

import java.text.NumberFormat;

import org.springframework.stereotype.Component;

@Component
public class MathUtil {
    /**
     * 格式化数字
     *
     * @param num 数
     * @param bit 保留位数
     */
    public String formatBit(float num, int bit) {
        NumberFormat nf = NumberFormat.getInstance();
        // Only the maximum is set, so trailing zeros are dropped and grouping separators appear.
        // With bit 2 in an English locale, 1234.5f prints as "1,234.5".
        nf.setMaximumFractionDigits(bit);
        return nf.format(num);

    }

    public String formatBit(float num) {
        // No rounding or grouping is applied here: the result is Java's plain float text, so 0.1f
        // gives "0.1".
        return String.valueOf(num);

    }

    /**
     * @param num 数
     * @param bit 保留位数
     */
    public String countRate(float num, int bit) {

        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(bit);
        // The value is scaled by 100 before formatting, so 0.1234f with bit 1 gives "12.3".
        return nf.format(num * 100);

    }

    /**
     * 求百分数
     */
    public String countRate(float num, float total, int bit) {

        NumberFormat nf = NumberFormat.getInstance();

        nf.setMaximumFractionDigits(bit);

        // For example, num 3 and total 8 with bit 1 give "37.5". A total of 0 gives Infinity or
        // NaN, and NumberFormat prints those as symbols instead of throwing.
        return nf.format((num / total) * 100);

    }

    /**
     * 求百分数
     */
    public String format(float num, int bit) {

        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(bit);
        return nf.format(num * 100);

    }

    /**
     * 求百分数
     */
    public String format(float num, float total, int bit) {

        NumberFormat nf = NumberFormat.getInstance();

        nf.setMaximumFractionDigits(bit);

        return nf.format((num / total) * 100);

    }

}
