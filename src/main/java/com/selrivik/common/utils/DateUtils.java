package com.selrivik.common.utils;

import cn.hutool.core.date.DateUtil;

import java.util.Date;

/**
 * Day and month starts used to match the date columns that hold a day.
 */
public class DateUtils {

    /**
     * Today at 00:00:00.
     */
    public static Date getTimesmorning() {
        return DateUtil.beginOfDay(new Date()).toJdkDate();
    }

    /**
     * The first day of this month at 00:00:00.
     */
    public static Date getTimesMonthmorning() {
        return DateUtil.beginOfMonth(new Date()).toJdkDate();
    }
}
