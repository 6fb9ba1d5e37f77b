/*
 * Checks that the day difference counts changes of calendar date rather than elapsed 24-hour
 * spans, and that its sign follows the argument order.
 */
package com.welnolio.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateDiffUtilityTest
{
    private static Date date(int p_iYear, int p_iMonth, int p_iDay, int p_iHour)
    {
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the seconds and milliseconds, so every date falls exactly at half
        // past the given hour.
        calendar.clear();
        calendar.set(p_iYear, p_iMonth, p_iDay, p_iHour, 30);
        return calendar.getTime();
    }

    @Test
    public void countsCalendarDaysAndIsNegativeBackwards()
    {
        Date lateJan1 = date(2024, Calendar.JANUARY, 1, 23);
        Date earlyJan2 = date(2024, Calendar.JANUARY, 2, 1);
        // 23:30 to 01:30 next day is two hours yet counts as one day; 1 January to 1 March 2024
        // gives 31 + 29 = 60, 2024 being a leap year.
        assertEquals(1, DateDiffUtility.getDateDifferenceDays(lateJan1, earlyJan2));
        assertEquals(-1, DateDiffUtility.getDateDifferenceDays(earlyJan2, lateJan1));
        assertEquals(60, DateDiffUtility.getDateDifferenceDays(lateJan1, date(2024, Calendar.MARCH, 1, 12)));
    }
}
