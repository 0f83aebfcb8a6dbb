/*
 * Static helpers that turn a Deal's value and time fields into display text, with no shared state.
 * getDiscountTextSpanned picks text by the deal's value type and styles only the price case.
 * getDaysLeft combines the remaining milliseconds with a calendar-day check to choose between
 * "passed", "today" and a day count, and displayDaysLeft writes that string into a TextView.
 * getDealValidTime and getOfferTimeText both build "start - end" ranges: the first uses a
 * caller-supplied time zone, the second the user's home club zone taken from the application
 * instance.
 */
package com.tortevo.mobile.deals.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.deals.model.Deal;

import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DealsUtils {

    /**
     * Returns a Spannable for every value type, but only the PRICE branch attaches spans. The
     * other branches leave spannable null and are wrapped as plain text after the switch.
     */
    public static Spannable getDiscountTextSpanned(Context ctx, Deal deal) {
        String resultString;
        Spannable spannable = null;
        switch (deal.getValueType()) {
            case PERCENT:
                // The int cast truncates the percent, so 12.9 is shown as 12.
                resultString = ctx.getString(
                        R.string.D_percent_off,
                        (int) deal.getPercent()
                );
                break;
            case FREE_TEXT:
                resultString = deal.getFreeText();
                break;
            case PRICE:
                // The symbol is resolved for Locale.US whatever the device locale is.
                // Currency.getInstance throws if the deal's currency code is not a recognised ISO
                // 4217 code.
                final String currencySymbol = Currency.getInstance(deal.getCurrency()).getSymbol(Locale.US);
                final String formattedPriceNow = currencySymbol + StringUtils.formatDouble(deal.getPriceNow());
                final String formattedPriceWas = currencySymbol + StringUtils.formatDouble(deal.getPriceWas());

                // With now 10 and was 15 in USD, and assuming formatDouble prints them as "10" and
                // "15", this gives "$10 $15".
                resultString = String.format("%1$s %2$s", formattedPriceNow, formattedPriceWas);
                spannable = new SpannableString(resultString);

                // the old price is struck through and shown in its own color
                final int strikeStartIndex = resultString.indexOf(formattedPriceWas, formattedPriceNow.length());
                // The search starts after the new price, so equal prices such as "$10 $10" still
                // strike the second copy. In that example start is 4 and end is 4 + 3 = 7.
                final int strikeEndIndex = strikeStartIndex + formattedPriceWas.length();
                final int strikeColor = ctx.getResources().getColor(R.color.deal_old_price);
                spannable.setSpan(new StrikethroughSpan(),
                        strikeStartIndex,
                        strikeEndIndex,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(strikeColor),
                        strikeStartIndex,
                        strikeEndIndex,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                // Reached when the value type is none of the three handled cases; an empty string
                // is returned.
                resultString = "";
                break;
        }
        // Only PRICE has built its own Spannable by this point; every other branch is wrapped
        // here.
        if (spannable == null) {
            spannable = new SpannableString(resultString);
        }
        return spannable;

    }

    public static void displayDaysLeft(final Context ctx, final Deal deal, final TextView imageTimestamp) {
        imageTimestamp.setText(getDaysLeft(ctx, deal));
    }

    public static String getDaysLeft(Context ctx, Deal deal)
    {
        // expireIn is in milliseconds; dividing by DAY_IN_MILLIS gives fractional days, so 36
        // hours becomes 1.5.
        final long millis = deal.getExpireIn();
        final double days = (double) millis / DateUtils.DAY_IN_MILLIS;

        // Both calendars use the default time zone. "Today" means the deal's endTime falls on the
        // same year and day-of-year as now, checked independently of expireIn.
        Calendar endCalendar = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();

        // true when the deal ends on the current calendar day
        boolean today = false;
        endCalendar.setTimeInMillis(deal.getEndTime());
        if(endCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) &&
                endCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR))
        {
            today = true;
        }
        String str;
        // The order of checks matters. Negative time always reads "passed". Under one day reads
        // "today" only if the end is also on today's date; at 23:00 with an end at 06:00 tomorrow,
        // 0.3 days falls through to ceil(0.3) = 1 day left. Likewise 2.1 days shows 3.
        if (days < 0) {
            str = ctx.getString(R.string.passed);
        } else if (days < 1 && today) {
            str = ctx.getString(R.string.today);
        } else {
            str = ctx.getString(R.string.deal_days_left, (int) Math.ceil(days));
        }
        return str;
    }

    public static CharSequence getDealValidTime(TimeZone clubTimeZone, Deal deal) {
        // Both ends use the DATE_MEDIUM_WITH_DAY format in the given zone and are joined by " - ".
        final String from = DateTimeUtils.formatDateV2(new Date(deal.getStartTime()), clubTimeZone, DateTimeUtils.FormattingType.DATE_MEDIUM_WITH_DAY);
        final String to = DateTimeUtils.formatDateV2(new Date(deal.getEndTime()), clubTimeZone, DateTimeUtils.FormattingType.DATE_MEDIUM_WITH_DAY);

        return String.format("%s - %s", from, to);
    }

    public static String getOfferTimeText(Deal deal) {
        // The zone comes from the application singleton rather than a parameter, so callers cannot
        // choose it here, unlike getDealValidTime.
        TimeZone timezone = TortevoApplication.getInstance().getUserHomeclubTimezone();
        String validTimeFrom = DateTimeUtils.formatDayMonth(timezone, deal.getStartTime());
        String validTimeTo = DateTimeUtils.formatDayMonth(timezone, deal.getEndTime());
        return String.format("%1$s - %2$s", validTimeFrom, validTimeTo);
    }
}
