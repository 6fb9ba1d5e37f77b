package com.welnolio.utils;

import java.util.Calendar;
import java.util.Date;

public class DateDiffUtility {
	   /**
  * This methos return the difference between two java.util.Date in number of "days".
  *
  * @param startDate - start date
  * @param endDate -  end date
  * @return int - number of days from startDate to endDate
  */
   public static int getDateDifferenceDays(Date startDate, Date endDate)
   {

      Calendar subtractFromCalendar = Calendar.getInstance();
      subtractFromCalendar.setTime(startDate);
      // Milliseconds are not cleared, but the whole-day division below absorbs them.
      subtractFromCalendar.set(Calendar.HOUR_OF_DAY, 0);
      subtractFromCalendar.set(Calendar.MINUTE, 0);
      subtractFromCalendar.set(Calendar.SECOND, 0);
      Date subtractFromDate = subtractFromCalendar.getTime();

      Calendar toBeSubtaredCalendar = Calendar.getInstance();
      toBeSubtaredCalendar.setTime(endDate);
      toBeSubtaredCalendar.set(Calendar.HOUR_OF_DAY, 0);
      toBeSubtaredCalendar.set(Calendar.MINUTE, 0);
      toBeSubtaredCalendar.set(Calendar.SECOND, 0);
      Date toBeSubtaredDate = toBeSubtaredCalendar.getTime();

      long nMilliSecInOneDay = 24 * 60 * 60 * 1000;

      long nDateOneMilliSeconds = subtractFromDate.getTime();
      long nDateTwoMilliSeconds = toBeSubtaredDate.getTime();

      int nDateOne = (int)(nDateOneMilliSeconds / nMilliSecInOneDay);
      int nDateTwo = (int)(nDateTwoMilliSeconds / nMilliSecInOneDay);

      // The result is negative when endDate is earlier. Only calendar days count, so Jan 1 23:00
      // to Jan 2 01:00 gives 1.
      return nDateTwo - nDateOne;
   }
}
