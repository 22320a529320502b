/*
 * Converts between separate hours, minutes and seconds and a single count of seconds, and formats
 * that count as zero-padded text.
 */
package com.renlefen.liftclub.fragments.interval_routines;

import java.util.Locale;

/**
 * Conversions between the picker's hours, minutes and seconds and the stored seconds.
 */
public class IntervalTimerUtils {

    public static int getSecondsFromHMS(int hours, int minutes, int seconds) {
        return hours * 3600 + minutes * 60 + seconds;
    }

    /**
     * The text shown in the time fields, such as "00:01:30" for 90 seconds.
     */
    public static String secondsToHMS(int seconds) {
        // Hours are not wrapped at any limit, and Locale.US keeps the digits ASCII on any device.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
