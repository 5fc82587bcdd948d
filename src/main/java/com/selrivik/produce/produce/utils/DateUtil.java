/*
 * Spring component that gives today's date and the month and year bounds as yyyy-MM-dd text, and
 * parses or formats such text; every bound comes from LocalDate.now(), so it follows the server's
 * default time zone.
 */
package com.selrivik.produce.produce.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Date texts in yyyy-MM-dd form and their parsing, for the weighing and alarm queries.
 */
@Component
public class DateUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public String getTodayDateText() {
        return LocalDate.now().toString();
    }

    public String getMonthStart() {
        return LocalDate.now().withDayOfMonth(1).toString();
    }

    public String getMonthEnd() {
        return LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()).toString();
    }

    public String getYearStart() {
        return LocalDate.now().withDayOfYear(1).toString();
    }

    public String getYearEnd() {
        return LocalDate.now().with(TemporalAdjusters.lastDayOfYear()).toString();
    }

    /**
     * The day the given number of days before today.
     */
    public String getPastDate(int days) {
        // A negative count moves forward: -1 gives tomorrow and 0 gives today.
        return LocalDate.now().minusDays(days).toString();
    }

    public String getThisYear() {
        return String.valueOf(LocalDate.now().getYear());
    }

    /**
     * Parses yyyy-MM-dd; blank or absent text gives null.
     */
    public Date parseDate(String text) throws ParseException {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        // A new SimpleDateFormat is made on each call because the class is not thread-safe and
        // this component is a shared singleton; parsing is lenient, so an out-of-range day rolls
        // into the next month instead of failing.
        return new SimpleDateFormat(DATE_PATTERN).parse(text.trim());
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss.
     */
    public Date parseDateTime(String text) throws ParseException {
        // Unlike parseDate, null text throws a NullPointerException at trim.
        return new SimpleDateFormat(DATE_TIME_PATTERN).parse(text.trim());
    }

    public String formatDateText(Date date) {
        // Null stays null, and a date that parseDate produced formats back to the same text.
        return date == null ? null : new SimpleDateFormat(DATE_PATTERN).format(date);
    }
}
