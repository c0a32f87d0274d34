/*
 * Static helpers with no shared state. The date helpers go through parseServerDate and then format
 * the Date with Turkish patterns. Parsing and formatting both use the device's default time zone,
 * so the calendar day is kept. The phone helpers work on digits only, so masked and unmasked input
 * give the same result.
 */
package com.caltaro.app.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.util.TypedValue;
import android.widget.EditText;

import com.caltaro.app.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting, validation and launch helpers shared by the screens.
 * Server dates come as "yyyy-MM-dd'T'HH:mm:ss" (anything after the seconds, such as fractions or
 * a zone, is ignored) or as a plain "yyyy-MM-dd".
 */
public class Utility {

    /**
     * Turkish locale, used for money separators, month names and lower-casing.
     */
    private static final Locale TR = new Locale("tr", "TR");
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Server patterns are parsed and formatted with Locale.US so that the digits stay ASCII
     * whatever the device language.
     */
    private static final String SERVER_DATE = "yyyy-MM-dd";
    /**
     * The birthday fields show the date as the date picker writes it, e.g. "5/3/1990".
     */
    private static final String BIRTHDAY_TEXT = "d/M/yyyy";

    /**
     * Turkish money format without the currency: 1234.5 gives "1.234,50".
     */
    public static String formatMoney(double amount) {
        // A new DecimalFormat is built per call, since the class is not thread-safe. Negative
        // amounts get a leading "-", so -1234.5 gives "-1.234,50".
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(TR));
        return format.format(amount);
    }

    public static boolean isValidEmail(String email) {
        // Leading and trailing spaces are ignored only for the check; null gives false.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A mobile number field is valid when it holds 11 digits starting with "05", masked or not
     * (e.g. "0(532)123 45 67").
     */
    public static boolean validatePhoneInputField(EditText editText) {
        String digits = editText.getText().toString().replaceAll("\\D", "");
        // A number written with its country code, such as "+90 532 123 45 67", has 12 digits and
        // fails.
        return digits.length() == 11 && digits.startsWith("05");
    }

    /**
     * Drops the leading zeros, so "05321234567" gives "5321234567"; callers add one "0" back.
     */
    public static String reFormatPhoneNumber(String phone) {
        // Only leading zeros go, so "0090532" gives "90532".
        return phone.replaceFirst("^0+", "");
    }

    /**
     * The mobile number as PushIO user id: digits only, in international form with country code
     * 90, e.g. "0(532)123 45 67" gives "905321234567".
     */
    public static String reFormatForPushIO(String mobile) {
        String digits = mobile.replaceAll("\\D", "").replaceFirst("^0+", "");
        // Only a 10-digit national number gets the prefix. "+90 532 123 45 67" already yields the
        // 12 digits "905321234567" and is returned unchanged, as are other lengths.
        if (digits.length() == 10) {
            digits = "90" + digits;
        }
        return digits;
    }

    /**
     * The short form of a sale code shown to the user: the part after the last "-" (e.g.
     * "WEB-100045" gives "100045"); a code without "-" is shown whole.
     */
    public static String shorSaleCode(String saleCode) {
        if (saleCode == null) {
            return null;
        }
        // lastIndexOf gives -1 when there is no "-", so substring(0) returns the whole code; a
        // trailing "-" gives "".
        return saleCode.substring(saleCode.lastIndexOf('-') + 1);
    }

    /**
     * An order date as "dd.MM.yyyy"; text that is not a server date is returned unchanged.
     */
    public static String convertDateToString(String serverDate) {
        Date date = parseServerDate(serverDate);
        // "2019-05-12T14:30:00.123+03:00" is cut to its first 19 characters and shown as
        // "12.05.2019".
        return date != null ? new SimpleDateFormat("dd.MM.yyyy", TR).format(date) : serverDate;
    }

    /**
     * A comment date in words, e.g. "12 Mayıs 2019"; text that is not a server date is returned
     * unchanged.
     */
    public static String formattedDate(String serverDate) {
        Date date = parseServerDate(serverDate);
        return date != null ? new SimpleDateFormat("d MMMM yyyy", TR).format(date) : serverDate;
    }

    /**
     * A server birthday as the birthday field shows it ("5/3/1990"); null or unparseable text
     * gives "".
     */
    public static String convertDateToStringForBirthday(String serverDate) {
        Date date = parseServerDate(serverDate);
        return date != null ? new SimpleDateFormat(BIRTHDAY_TEXT, TR).format(date) : "";
    }

    /**
     * The birthday field's text ("5/3/1990") as the server date sent in the contact update
     * ("1990-03-05T00:00:00"); text of another form is sent unchanged.
     */
    public static String convertStringngToDateForBirthday(String birthdayText) {
        try {
            // SimpleDateFormat is lenient by default, so "31/2/1990" rolls over to 3 March instead
            // of failing. The result always carries midnight.
            Date date = new SimpleDateFormat(BIRTHDAY_TEXT, TR).parse(birthdayText);
            return new SimpleDateFormat(SERVER_DATE_TIME, Locale.US).format(date);
        } catch (ParseException e) {
            return birthdayText;
        }
    }

    /**
     * A server birthday as a Date for Insider.
     *
     * @throws IllegalArgumentException when the text is not a server date
     */
    public static Date convertStringToDateForInsider(String serverDate) {
        Date date = parseServerDate(serverDate);
        if (date == null) {
            // Unlike the other date helpers this one throws, so a caller has to deal with bad
            // input itself.
            throw new IllegalArgumentException("Not a server date: " + serverDate);
        }
        return date;
    }

    /**
     * The Insider collaboration id of a category name: lower case, Turkish letters replaced by
     * their ASCII forms, anything else than letters and digits as "_". "Güneş Gözlüğü" gives
     * "gunes_gozlugu".
     */
    public static String formatInsiderCategory(String categoryName) {
        // Turkish lower-casing turns "I" into "ı" and "İ" into "i", and the replacements then map
        // ı to i, so both capitals end up as "i".
        String id = categoryName.trim().toLowerCase(TR)
                .replace('ı', 'i').replace('ğ', 'g').replace('ü', 'u')
                .replace('ş', 's').replace('ö', 'o').replace('ç', 'c');
        // Runs of other characters collapse to one "_", so "Saat & Aksesuar" gives
        // "saat_aksesuar"; a trailing "!" would leave a trailing "_".
        return id.replaceAll("[^a-z0-9]+", "_");
    }

    public static int setDpToPx(Context context, int dp) {
        // Rounded, not truncated: at density 1.5, 1dp gives 2 px and 10dp gives 15 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Opens the system share sheet with the text (a product link).
     */
    public static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.ext_share_title)));
    }

    /**
     * Starts the activity as the only one in a new task and finishes the current one.
     */
    public static void startActivityWithClearTasks(Activity activity, Class<?> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        // CLEAR_TASK only works together with NEW_TASK. It removes every activity of the task, so
        // back does not return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Null when the text is null or not a server date.
     */
    private static Date parseServerDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            // 19 is the length of a "yyyy-MM-ddTHH:mm:ss" value. Longer text is cut there so that
            // fractions and zone suffixes don't make parsing fail; shorter text is tried as a
            // plain date.
            if (text.length() >= 19) {
                return new SimpleDateFormat(SERVER_DATE_TIME, Locale.US).parse(text.substring(0, 19));
            }
            // parse reads from the start and ignores trailing text, so "2019-05-12T14:30" (16
            // characters) is read as the date alone at midnight.
            return new SimpleDateFormat(SERVER_DATE, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
