package com.telnovik.spoc.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Dates as the backend writes them ("yyyy-MM-dd HH:mm:ss") and stamps as it sends them (seconds).
 */
public class Utils {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * "2021-05-01 08:00:00" to its stamp in seconds, as text.
     */
    public static String dateToStamp(String date) {
        Date parsed = getTimeData(date);
        return parsed == null ? null : String.valueOf(parsed.getTime() / 1000);
    }

    /**
     * A stamp in seconds, as text, to "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(String stamp) {
        return getTimeShort(new Date(Long.parseLong(stamp) * 1000));
    }

    public static String getTimeShort(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date);
    }

    /**
     * The date that text names, or null when it is not a "yyyy-MM-dd HH:mm:ss" date.
     */
    public static Date getTimeData(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * A mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean isPhoneNumber(String mobile) {
        return PHONE.matcher(mobile).matches();
    }

    public static long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
