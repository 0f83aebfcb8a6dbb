/*
 * Static helpers that turn instants, durations and time-zone data into display strings and parse
 * server strings back into Date objects. The locale usually comes from LocalisationManager, and
 * each call builds a fresh SimpleDateFormat instead of sharing one. Date formatting ends up in
 * formatDate(Date, TimeZone, String, Locale) or in formatDateV2, which resolves FormattingType
 * skeletons through Android's getBestDateTimePattern. Elapsed-time output is built from the
 * seconds/minutes/hours/days array that breakIntoTimeParts returns. initFromResources must run
 * before any method that reads the static format strings, because they stay null until it assigns
 * them.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.Resources;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@Deprecated
public class DateTimeUtils {

    /**
     * Public pattern for callers: abbreviated month, then the day without zero padding, such as
     * "Mar 5".
     */
    public static final String FORMAT_SHORT_WITH_DAYS_AUTOFIT = "MMM d";

    private static final String FORMAT_SHORT_WITH_DAY_REVERSE = "dd.MM";
    private static final String FORMAT_SHORT_WITH_DAY_AND_YEAR_REVERSE = "dd.MM.YYYY";
    private static final String FORMAT_SHORT_WITH_DAY = "MM.dd";
    private static final String FORMAT_MEDIUM_WITH_DAY_REVERSE = "dd MMM";
    private static final String FORMAT_MEDIUM_WITH_DAY = "MMM dd";
    private static final String FORMAT_MEDIUM_WITH_YEAR_REVERSE = "yyyy MMM";
    private static final String FORMAT_MEDIUM_WITH_YEAR = "MMM yyyy";

    /**
     * Distinct bit flags that callers may OR together; formatElapsedTime masks each bit on its
     * own, so more than one rule can be active at once.
     */
    public static final byte KEY_NOT_TRIM_SECONDS = 0x01;
    public static final byte KEY_SOFT_TRIM_SECONDS = 0x02;
    public static final byte KEY_HARD_TRIM_SECONDS = 0x04;

    /**
     * Each is a leading space, a numeric specifier and a localized unit abbreviation, all set by
     * initFromResources; formatElapsedTime joins them and trims the outer spaces.
     */
    private static String ELAPSED_FORMAT_MONTHS;
    private static String ELAPSED_FORMAT_DAYS;
    private static String ELAPSED_FORMAT_HOURS;
    private static String ELAPSED_FORMAT_MINUTES;
    private static String ELAPSED_FORMAT_SECONDS;

    private static String FORMAT_TIME_12HOUR;
    private static String FORMAT_TIME_24HOUR;
    private static String FORMAT_DATETIME;
    private static String FORMAT_TIME;
    private static String FORMAT_DAY_MONTH;
    private static String FORMAT_DAY_OF_THE_WEEK;
    /**
     * Public and mutable; formatDate(Date, TimeZone) uses it as its pattern, so it is null until
     * initFromResources runs.
     */
    public static String SHORT_MONTH_DATE_FORMAT_PATTERN;

    /**
     * Picks which pair of fields isOrderStraight compares in the device's date order.
     */
    private enum DayOrder {
        DAY_MONTH,
        MONTH_YEAR
    }

    /**
     * The skeleton is passed to getBestDateTimePattern for most values; HOURS_FORMAT_12 uses its
     * skeleton directly as a pattern, and for TIME the skeleton is ignored in favour of the
     * device's 12- or 24-hour pattern.
     */
    public enum FormattingType {
        DATE_WITH_TIME("HH:mm MM.dd.yy"),
        DATE_MEDIUM("MMMddyyyy"),
        DATE_SHORT("MMddyyyy"),
        DATE_SHORT_WITH_DAY("MMdd"),
        DATE_MEDIUM_WITH_DAY("MMM d"),
        DATE_MEDIUM_WITH_YEAR("MMMyyyy"),
        DATE_YEAR("yyyy"),
        TIME("HHmm"),
        HOURS_FORMAT_12("hh aa");

        private final String skeleton;

        FormattingType(String skeleton){
            this.skeleton = skeleton;
        }
    }


    /**
     * No time zone is set, so parsing and formatting use the default zone; a new instance per call
     * keeps callers from sharing one mutable formatter.
     */
    public static DateFormat npServerDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocalisationManager.serverLocale);
    }

    private DateTimeUtils() {
    }

    public static String formatDateTime(long time) {
        return formatDateTime(new Date(time));
    }

    public static String formatDateTime(Date date) {
        return formatDateTime(date, TimeZone.getDefault());
    }

    /**
     * Joins the medium date and the user's time pattern, giving "<medium date> - 14:30" on a
     * 24-hour device.
     */
    public static String formatDateTime(Date date, TimeZone timeZone) {
        String formatedDate = formatDateV2(date, timeZone, FormattingType.DATE_MEDIUM);
        String formatedTime = formatDateV2(date, timeZone, FormattingType.TIME);
        return formatedDate + " - " + formatedTime;
    }


    /**
     * Puts the time first and joins with a single space, the reverse of formatDateTime.
     */
    public static String formatTimeDate(Date date, TimeZone timeZone, FormattingType type) {
        String formatedDate = formatDateV2(date, timeZone, type);
        String formatedTime = formatDateV2(date, timeZone, FormattingType.TIME);
        return formatedTime + " " + formatedDate;
    }

    @Deprecated
    public static String formatDate(long time) {
        return formatDate(new Date(time));
    }

    @Deprecated
    public static String formatDate(Date date) {
        return formatDate(date, TimeZone.getDefault());
    }

    @Deprecated
    public static String formatDate(Date date, TimeZone timeZone) {
        return formatDate(date, timeZone, SHORT_MONTH_DATE_FORMAT_PATTERN);
    }

    @Deprecated
    public static String formatDate(Date date, TimeZone timeZone, String pattern) {
        return formatDate(date, timeZone, pattern, LocalisationManager.getInstance().getLocale());
    }

    public static String formatDate(Date date, String pattern) {
        return formatDate(date, TimeZone.getDefault(), pattern, LocalisationManager.getInstance().getLocale());
    }

    /**
     * Every other formatDate overload ends here; capitalizing the first letter matters for locales
     * whose month or weekday names start in lowercase.
     */
    public static String formatDate(Date date, TimeZone timeZone, String pattern, Locale locale) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
        formatter.setTimeZone(timeZone);
        String dateFormat = formatter.format(date);
        dateFormat = StringUtils.capitalizeFirstLetter(dateFormat);
        return dateFormat;
    }

    public static String formatDateV2(Date date) {
        return formatDateV2(date, TimeZone.getDefault());
    }


    public static String formatDateV2(Date date, TimeZone timeZone) {
        return formatDateV2(date, timeZone, FormattingType.DATE_MEDIUM);
    }

    public static String formatDateV2(Date date, TimeZone timeZone, FormattingType type) {
        return formatDateV2(date, timeZone, type, LocalisationManager.getInstance().getLocale());
    }


    /**
     * HOURS_FORMAT_12 and TIME go through formatDate and so get a capitalized first letter, while
     * every other type is formatted directly from the locale's best pattern with no
     * capitalization.
     */
    public static String formatDateV2(Date date, TimeZone timeZone, FormattingType type, Locale locale) {
        String skeleton;
        if (type == FormattingType.HOURS_FORMAT_12) {
            skeleton = type.skeleton;
        } else if (type == FormattingType.TIME) {
            // The time pattern depends on the device 24-hour setting read through the application
            // context, not on the locale argument.
            skeleton = getUserTimeFormat(TortevoApplication.getInstance().getApplicationContext());
        } else {
            // getBestDateTimePattern keeps the skeleton's fields but applies the locale's field
            // order and separators.
            String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, type.skeleton);
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
            formatter.setTimeZone(timeZone);
            return formatter.format(date);
        }
        return formatDate(date, timeZone, skeleton, locale);
    }

    /**
     * Reads the device's date field order. DAY_MONTH is straight when the day comes after the
     * month, and MONTH_YEAR when the year comes after the month; with order d, M, y the day index
     * 0 is not above the month index 1, so DAY_MONTH yields false.
     */
    private static boolean isOrderStraight(DayOrder type) {
        char []order = android.text.format.DateFormat.getDateFormatOrder(TortevoApplication.getInstance());
        int dayIndex = ArrayUtils.findIndex(order, 'd');
        int monthIndex = ArrayUtils.findIndex(order, 'M');
        int yearIndex = ArrayUtils.findIndex(order, 'y');
        boolean straight = true;
        if (type == DayOrder.DAY_MONTH) {
            straight = dayIndex > monthIndex;
        } else if (type == DayOrder.MONTH_YEAR) {
            straight = yearIndex > monthIndex;
        }

        return straight;
    }

    @Deprecated
    public static String formatTime(long millis) {
        // The long is formatted as an instant in the default zone, so FORMAT_TIME shows wall-clock
        // fields with literal H, M and S markers, e.g. "14H 05M 30S".
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_TIME,
                LocalisationManager.getInstance().getLocale());
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(millis);
    }

    @Deprecated
    public static String formatDayMonth(long millis) {
        return formatDayMonth(TimeZone.getDefault(), millis);
    }
    @Deprecated
    public static String formatDayMonth(TimeZone timeZone, long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DAY_MONTH,
                LocalisationManager.getInstance().getLocale());
        formatter.setTimeZone(timeZone);
        return formatter.format(millis);
    }
    @Deprecated
    public static String formatDayOfWeek(Date date) {
        return formatDayOfWeek(date, TimeZone.getDefault());
    }
    @Deprecated
    public static String formatDayOfWeek(Date date, TimeZone timeZone) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DAY_OF_THE_WEEK,
                LocalisationManager.getInstance().getLocale());
        formatter.setTimeZone(timeZone);
        return formatter.format(date);
    }

    /**
     * Counts whole 24-hour blocks between now and the given instant, with division truncating
     * toward zero: 36 hours ahead gives 1, and 12 hours in the past gives 0, not -1.
     */
    public static int daysDiff(long milis) {
        return (int) ((milis - System.currentTimeMillis()) / 86400000L);
    }

    /**
     * add, unlike roll, carries into month and year, so 10 days after the 25th lands in the next
     * month; on a daylight-saving change the wall-clock time is kept rather than adding exactly 24
     * hours.
     */
    public static Date offsetDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /**
     * Formats elapsed time as days, hours, minutes and seconds.
     * @param elapsedSeconds elapsed time in seconds.
     * @return formatted time string.
     */
    public static String formatElapsedTime(long elapsedSeconds) {
        // Seconds are always appended, and a limit of 0 means every non-zero part from days down
        // to minutes is shown.
        return formatElapsedTime(null, elapsedSeconds, 0, KEY_NOT_TRIM_SECONDS);
    }
	/**
	 * Formats elapsed time as days, hours, minutes and seconds.
	 * @param elapsedSeconds elapsed time in seconds.
	 * @param numberOfElements number of time parts to show from the left.
	 * @return formatted time string.
	 */
	public static String formatElapsedTime(long elapsedSeconds, int numberOfElements) {
		// Soft trim with a part limit: after the first non-zero part, up to numberOfElements parts
		// are shown in all, zeros included, and seconds appear only while the limit has room or
		// when nothing else was written.
		return formatElapsedTime(null, elapsedSeconds, numberOfElements, KEY_SOFT_TRIM_SECONDS);
	}
	/**
	 * Formats elapsed time as days, hours, minutes and seconds.
	 * @param elapsedSeconds elapsed time in seconds.
	 * @param trimSeconds trim flag for seconds.
	 * @return formatted time string.
	 */
	public static String formatElapsedTime(long elapsedSeconds, byte trimSeconds) {
		return formatElapsedTime(null, elapsedSeconds, 0, trimSeconds);
	}
	/**
	 * Formats elapsed time as days, hours, minutes and seconds.
	 * @param elapsedSeconds elapsed time in seconds.
	 * @param numberOfElements number of time parts to show from the left.
	 * @param trimSeconds trim flag for seconds.
	 * @return formatted time string.
	 */
	public static String formatElapsedTime(long elapsedSeconds, int numberOfElements, byte trimSeconds) {
		return formatElapsedTime(null, elapsedSeconds, numberOfElements, trimSeconds);
	}
	/**
	 * Formats elapsed time as days, hours, minutes and seconds.
	 * @param recycle builder to reuse.
	 * @param elapsedSeconds elapsed time in seconds.
	 * @param numberOfElements number of time parts to show from the left.
	 * @param trimSeconds trim flag for seconds.
	 * @return formatted time string.
	 */
	public static String formatElapsedTime(final StringBuilder recycle, long elapsedSeconds, int numberOfElements, byte trimSeconds) {
        // Example with numberOfElements 2 and soft trim: 93784 s splits into 1 d 2 h 3 min 4 s.
        // Days are appended and counter becomes 1, hours are appended because 1 < 2 and counter
        // becomes 2, minutes are skipped because counter is no longer below the limit, and seconds
        // are also skipped, leaving days then hours.
        Locale locale = LocalisationManager.getInstance().getLocale();
		long[] parts = breakIntoTimeParts(elapsedSeconds);
		long days = parts[3];
		long hours = parts[2];
		long minutes = parts[1];
		long seconds = parts[0];

		// The reused builder is cleared first, so anything already in it is lost; it is left
		// holding the untrimmed text, while a new String is returned.
		StringBuilder sb = (recycle == null) ? new StringBuilder(8) : recycle;
		sb.setLength(0);

		// Collecting the tail.
		int counter = 0;
		if (days > 0) {
			sb.append(String.format(locale, ELAPSED_FORMAT_DAYS, days));
			// counter only grows when a limit is set, so with numberOfElements 0 every later test
			// reduces to whether that part is non-zero.
			if (numberOfElements > 0) {
                counter++;
            }
		}

		// && binds tighter than ||: a part is shown if it is non-zero and nothing has been counted
		// yet, or if an earlier part was counted and the limit is not reached, in which case even
		// a zero hour appears.
		if (hours > 0 && counter == 0 || counter > 0 && counter < numberOfElements && numberOfElements > 0) {
			sb.append(String.format(locale, ELAPSED_FORMAT_HOURS, hours));
			if (numberOfElements > 0) {
                counter++;
            }
		}

		if (minutes > 0 && counter == 0 || counter > 0 && counter < numberOfElements && numberOfElements > 0) {
			sb.append(String.format(locale, ELAPSED_FORMAT_MINUTES, minutes));
			if (numberOfElements > 0) {
                counter++;
            }
		}

		// Parsing the mask.
		boolean notTrim = (trimSeconds & KEY_NOT_TRIM_SECONDS) == KEY_NOT_TRIM_SECONDS;
		boolean hardTrim = (trimSeconds & KEY_HARD_TRIM_SECONDS) == KEY_HARD_TRIM_SECONDS;
		boolean softTrim = (trimSeconds & KEY_SOFT_TRIM_SECONDS) == KEY_SOFT_TRIM_SECONDS;
		
		// If the time is lower than 1 minute.
		if (sb.toString().trim().isEmpty() && hardTrim) {
			sb.append(String.format(locale, ELAPSED_FORMAT_MINUTES, minutes));
		}
		
		// Append seconds unless they are trimmed.
		if (notTrim || sb.toString().trim().isEmpty() || 
				!hardTrim && (!softTrim && numberOfElements == 0 || counter > 0 && counter < numberOfElements && numberOfElements > 0)) {
			sb.append(String.format(locale, ELAPSED_FORMAT_SECONDS, seconds));
		}
		
		return sb.toString().trim();
	}

	/**
	 * Returns the parts smallest first as {seconds, minutes, hours, days}: 93784 s gives {4, 3, 2,
	 * 1}. Negative input passes none of the thresholds and comes back entirely in the seconds
	 * slot.
	 */
	public static long[] breakIntoTimeParts(long elapsedSeconds) {
        long secondsInMinute = 60;
        long secondsInHour = secondsInMinute * 60;
        long secondsInDay = secondsInHour * 24;

        long day, hour, minute, second;
        day = hour = minute = 0;
        
        if (elapsedSeconds >= secondsInDay) {
            day = elapsedSeconds / secondsInDay;
            elapsedSeconds = elapsedSeconds - (day * secondsInDay);
        }

        if (elapsedSeconds >= secondsInHour) {
            hour = elapsedSeconds / secondsInHour;
            elapsedSeconds = elapsedSeconds - (hour * secondsInHour);
        }

        if (elapsedSeconds >= secondsInMinute) {
            minute = elapsedSeconds / secondsInMinute;
            elapsedSeconds = elapsedSeconds - (minute * secondsInMinute);
        }

        second = elapsedSeconds;
        
        return new long[]{second, minute, hour, day};
    }

	/**
	 * Walks days, hours and minutes from largest to smallest as two-digit colon-separated blocks,
	 * skipping leading zero blocks unless showFirstEmptyBlocks is set, and prepends "00:" until
	 * counterForEnsure blocks exist. For 65 s with seconds and a minimum of 3, it writes "01:05"
	 * and then pads it to "00:01:05".
	 */
	public static String formatTimeWithColons(long time, boolean showFirstEmptyBlocks, int counterForEnsure, boolean secondsNeeded) {
		StringBuilder result = new StringBuilder();
		String format = "%02d";
	    long[] parts = breakIntoTimeParts(time);

	    int counter = 0;

        Locale locale = LocalisationManager.getInstance().getLocale();
		
	    lineParsing: for (int i = parts.length - 1; i > 0; --i) {
	    	// Once one block is written, counter is non-zero, so later zero blocks are kept; 3605
	    	// s gives "01:00:05" with seconds on.
	    	if (parts[i] != 0 || showFirstEmptyBlocks || counter != 0) {
		    	if (counter != 0) result.append(":");
		    	result.append(String.format(locale, format, parts[i]));
		    	++counter;
	    	} else continue lineParsing;
	    }
	    
	    if (secondsNeeded) { 
	    	if (counter != 0) result.append(":");
    		result.append(String.format(locale, format, parts[0]));
			++counter;
    	}
	    
	    if (counter < counterForEnsure) {
	    	for (int i = counter; i < counterForEnsure; i++) {
	    		result.insert(0, "00:");
	    	}
	    }
	    
	    return result.toString().trim();
	}
	
	/**
	 * Converts minutes to seconds and hard-trims, so seconds never show: 90 gives 5400 s, which is
	 * one hour and thirty minutes, and 0 gives a zero-minute part.
	 */
	public static String formatPeriod(long min) {
		return formatElapsedTime(min * 60, KEY_HARD_TRIM_SECONDS);
	}

    public static Date parseDate(String dateString, TimeZone timeZone, Locale locale) {
        return parseDate(dateString, "yyyyMMdd", timeZone, locale);
    }

    /**
     * Expects ISO-8601 with milliseconds and a literal Z, read as UTC; unlike the other parsers it
     * uses the default locale and returns null on mismatch.
     */
    public static Date parseFullDate(String dateString) {
        Date date = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" );
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = df.parse(dateString);
        } catch (ParseException e) {
            //leave null
        }
        return date;
    }

    /**
     * SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll into
     * the next year instead of failing; only a ParseException yields null.
     */
    public static Date parseDate(String dateString, String pattern, TimeZone timeZone, Locale locale) {
        SimpleDateFormat parser = new SimpleDateFormat(pattern, locale);
        parser.setTimeZone(timeZone);

        Date date = null;
        try {
            date = parser.parse(dateString);
        } catch (ParseException e) {
            //leave null
        }
        return date;
    }

    public static Date parseTime(String timeString) {
        return parseDate(timeString, TimeZone.getDefault(), LocalisationManager.serverLocale);
    }

    /**
     * Parses hour and AM/PM marker such as "07 PM"; every field not in the pattern keeps the
     * parser's default.
     */
    public static Date parseHours(String timeString, TimeZone timeZone) {
        return parseTime(timeString, FormattingType.HOURS_FORMAT_12.skeleton, timeZone, LocalisationManager.serverLocale);
    }

    public static Date parseTime(String timeString, TimeZone timeZone, Locale locale) {
        return parseTime(timeString, "HHmmss", timeZone, locale);
    }


    /**
     * Same as parseDate except that a failed parse is logged before null is returned.
     */
    public static Date parseTime(String timeString, String pattern, TimeZone timeZone, Locale locale) {
        SimpleDateFormat parser = new SimpleDateFormat(pattern, locale);
        parser.setTimeZone(timeZone);

        Date date = null;
        try {
            date = parser.parse(timeString);
        } catch (ParseException ex) {
            Timber.e(ex, "Exception parsing time: %s", timeString);
            //leave date null
        }
        return date;
    }

    /**
     * Builds a label for the interval's filter; every branch formats in UTC. A null filter makes
     * the switch throw NullPointerException, and a filter with no case returns the empty string.
     */
    public static String formatWorkoutInterval(Interval interval) {
        Date date = interval.getStartDate();
        WorkoutsParameters.IntervalFilter intervalFilter = interval.getIntervalFilter();
        String formattedInterval = "";
        TimeZone timeZoneUTC = TimeZone.getTimeZone("UTC");
        Locale locale = LocalisationManager.getInstance().getLocale();
        switch (intervalFilter) {
            case SINGLE:
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
                    format.setTimeZone(timeZoneUTC);
                    // The local date string is parsed as UTC midnight and formatted back in UTC,
                    // so the shown day does not shift with the device zone; a parse failure is
                    // logged and leaves the label empty.
                    Date dateFromSting = format.parse(interval.getStartDateLocal());
                    formattedInterval = DateTimeUtils.formatDateV2(dateFromSting, timeZoneUTC, FormattingType.DATE_MEDIUM);
                } catch (ParseException e) {
                    Timber.d(e, "[formatWorkoutInterval] failed to parse SINGLE start date local");
                }
                break;
            case WEEK:
                Date endDate = interval.getEndDate();
                formattedInterval = String.format(locale, "%s - %s",
                        DateTimeUtils.formatDateV2(date, timeZoneUTC, FormattingType.DATE_MEDIUM),
                        DateTimeUtils.formatDateV2(endDate, timeZoneUTC, FormattingType.DATE_MEDIUM));
                break;
            case MONTH:
                formattedInterval = DateTimeUtils.formatDateV2(date, timeZoneUTC, FormattingType.DATE_MEDIUM_WITH_YEAR);
                break;
            case YEAR:
                formattedInterval = DateTimeUtils.formatDateV2(date, timeZoneUTC, FormattingType.DATE_YEAR);
                break;
        }
        return formattedInterval;
    }

    public static long getStartYesterdayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // Works in the default zone: step back one calendar day, then zero every time field to
        // reach that day's first millisecond.
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Must run before formatElapsedTime, formatPeriod, the TIME formatting type and the
     * pattern-less formatDate overloads, which all read fields assigned here.
     */
    public static void initFromResources(Resources res) {
        DateTimeUtils.ELAPSED_FORMAT_MONTHS = " %d" + res.getString(R.string.months_shortest_abbreviation);
        DateTimeUtils.ELAPSED_FORMAT_DAYS = " %,d" + res.getString(R.string.days_shortest_abbreviation);
        DateTimeUtils.ELAPSED_FORMAT_HOURS = " %,02d" + res.getString(R.string.hours_shortest_abbreviation);
        DateTimeUtils.ELAPSED_FORMAT_MINUTES = " %02d" + res.getString(R.string.minutes_shortest_abbreviation);
        DateTimeUtils.ELAPSED_FORMAT_SECONDS = " %02d" + res.getString(R.string.seconds_shortest_abbreviation);

        FORMAT_TIME_12HOUR = "h:mm a";
        FORMAT_TIME_24HOUR = "HH:mm";
        FORMAT_DATETIME = "MMM dd',' yyyy '-' %s";
        FORMAT_TIME = "HH'H' mm'M' ss'S'";
        FORMAT_DAY_MONTH = "MM/dd";
        FORMAT_DAY_OF_THE_WEEK = "EEEE";
        SHORT_MONTH_DATE_FORMAT_PATTERN = "MMM dd',' y";
    }

    /**
     * Expects "HH:mm-HH:mm"; on 12-hour devices it becomes e.g. "9:00AM-5:30PM". Both formatters
     * use the default zone, so the wall-clock values come back unchanged. A parse failure returns
     * the input as is, and 24-hour devices skip conversion.
     */
    public static String workingHoursToUserTimeFormat(Context context, String hours) {
        if (!android.text.format.DateFormat.is24HourFormat(context)) {

            String[] splitted = hours.split("-");
            Locale locale = LocalisationManager.getInstance().getLocale();
            final SimpleDateFormat sdfSource = new SimpleDateFormat("HH:mm", locale);
            final SimpleDateFormat sdfDestination = new SimpleDateFormat("h:mma", locale);

            Date from, to;
            try {
                from = sdfSource.parse(splitted[0]);
                to = sdfSource.parse(splitted[1]);

                hours = sdfDestination.format(from) + "-" + sdfDestination.format(to);
            } catch (ParseException e) {
                Timber.d("Parse failed or non-time string: %s", hours);
            }
        }
        return hours;
    }

    public static String formatTime(Context context, Date time, TimeZone clubTimeZone) {
        return formatDate(time, clubTimeZone, getUserTimeFormat(context));
    }

    public static String getUserTimeFormat(Context context) {
        if (android.text.format.DateFormat.is24HourFormat(context)) {
            return FORMAT_TIME_24HOUR;
        }
        return FORMAT_TIME_12HOUR;
    }

    public static final boolean isInPast(long time) {
        return time < System.currentTimeMillis();
    }

    /**
     * Returns the start of the calendar day containing millis in the given zone; the same instant
     * can land on different days in different zones.
     */
    public static Date createMidnightDate(long millis) {
        return createMidnightDate(millis, TimeZone.getDefault());
    }

    public static Date createMidnightDate(long millis, TimeZone clubTimeZone) {
		Locale locale = LocalisationManager.getInstance().getLocale();
        Calendar calendar = Calendar.getInstance(locale);
		calendar.setTimeZone(clubTimeZone);
		calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Changes the passed calendar in place, keeping its date and zone.
     */
    public static void moveToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static long getCurrentTimeWithHomeClubOffset() {
        // getRawOffset ignores daylight saving, so formatting this shifted value in UTC shows the
        // home club's standard wall-clock time, which is off by the DST amount during summer.
        return System.currentTimeMillis() + TortevoApplication.getInstance().getUserHomeclubTimezone().getRawOffset();
    }

    @Deprecated
    public static long createTimestampFromCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // Counts from the last midnight. For example, 14:30:00 gives 14.5 hours, 52,200,000 ms.
        long timestamp = calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000;
        timestamp += calendar.get(Calendar.MINUTE) * 60 * 1000;
        timestamp += calendar.get(Calendar.SECOND) * 1000;
        timestamp += calendar.get(Calendar.MILLISECOND);
        return timestamp;
    }

    /**
     * Milliseconds since midnight in the given zone: 09:15:30.250 gives 32,400,000 + 900,000 +
     * 30,000 + 250 = 33,330,250. The largest value is below 86,400,000, so int arithmetic cannot
     * overflow.
     */
    public static long createTimestamp(TimeZone timeZone, Calendar calendarInput) {
        Calendar calendar = Calendar.getInstance(timeZone, LocalisationManager.serverLocale);
        calendar.setTimeInMillis(calendarInput.getTimeInMillis());
        long timestamp = calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000;
        timestamp += calendar.get(Calendar.MINUTE) * 60 * 1000;
        timestamp += calendar.get(Calendar.SECOND) * 1000;
        timestamp += calendar.get(Calendar.MILLISECOND);
        return timestamp;
    }

    public static TimeZone getTimeZoneFromID(String timezoneID) {
        // Falls back to the device zone for empty or unknown IDs rather than to the GMT that
        // getTimeZone would return.
        return isTimeZoneValid(timezoneID) ? TimeZone.getTimeZone(timezoneID) : TimeZone.getDefault();
    }

    /**
     * TimeZone.getTimeZone returns GMT for an unknown ID, so an ID is valid only when the resolved
     * zone's ID matches it, ignoring case; an unknown name resolves to "GMT" and fails, while
     * "GMT" itself passes.
     */
    public static boolean isTimeZoneValid(String originalTimeZoneID) {
        if (android.text.TextUtils.isEmpty(originalTimeZoneID)) {
            return false;
        }

        TimeZone tz = TimeZone.getTimeZone(originalTimeZoneID);
        String currentTZID = tz.getID();

        return currentTZID.equalsIgnoreCase(originalTimeZoneID);
    }

    /**
     * Get the difference in years between two dates
     * @param target date
     * @param current date
     * @return the number of full years between two dates
     */
    public static int getFullYearsBetween(Date target, Date current) {

        // create calendar objects using the dates given
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(target);

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(current);

        // get the year values from the two objects to find the difference
        int years = currentCal.get(Calendar.YEAR) - targetCal.get(Calendar.YEAR);
        // Example: a target on the 15th and a current date on the 14th of the same month ten years
        // later gives 10 - 1 = 9.
        int targetMonth = targetCal.get(Calendar.MONTH);
        int currentMonth = currentCal.get(Calendar.MONTH);
        if  (currentMonth < targetMonth) {
            // the last year is not complete yet
            years--;
        } else if (currentMonth == targetMonth){
            // if months are same compare days
            if (currentCal.get(Calendar.DATE) < targetCal.get(Calendar.DATE)) {
                years--;
            }
        }
        if (years < 0) { // never return a negative number of years
            years = 0;
        }
        return years;
    }

    public static String getHumanReadableTimeZone(TimeZone timeZone) {
        StringBuilder sb = new StringBuilder();
        if (timeZone.getRawOffset() >= 0) {
            sb.append("+");
        } else {
            sb.append("-");
        }

        // The absolute raw offset is formatted as a UTC instant, so 19,800,000 ms prints as
        // "05:30" after the sign; daylight saving is not included.
        sb.append(formatDate(new Date(Math.abs(timeZone.getRawOffset())), TimeZone.getTimeZone("UTC"), "HH:mm"));

        return sb.toString();
    }

    public static String formatHRMWorkoutDuration(int originSeconds) {
        // Minutes are not wrapped into hours, so 3725 s prints as "62:05".
        long minutes = TimeUnit.SECONDS.toMinutes(originSeconds);
        long seconds = originSeconds - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(LocalisationManager.getInstance().getLocale(), "%02d:%02d", minutes, seconds);
    }

    public static String getTimeZoneAbbreviation(TimeZone timezone, Date date) {
        // Asks for the daylight or standard short name in effect at the given date.
        String timezoneShortFormat = timezone.getDisplayName(timezone.inDaylightTime(date), TimeZone.SHORT);
        // A short name with digits is a numeric offset form rather than a named abbreviation, so
        // the zone ID is shown instead.
        if (StringUtils.containsDigits(timezoneShortFormat)) {
            timezoneShortFormat = timezone.getID();
        }
        return timezoneShortFormat;
    }
}
