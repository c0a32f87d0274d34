/*
 * Rebuilds an expiry field from its digits after every edit and writes the result back. isUpdating
 * blocks the nested call that the write itself triggers.
 */
package com.caltaro.app.ext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a card expiry field as "MM/YY" while the user types: at most 4 digits, the "/" put in
 * once the third digit is typed (so backspace works naturally).
 */
public class TwoDigitsCardTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 4;

    private final EditText editText;
    private boolean isUpdating;

    public TwoDigitsCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isUpdating) {
            return;
        }
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > MAX_DIGITS) {
            // Extra digits are cut off, so "12/254" gives "12/25".
            digits = digits.substring(0, MAX_DIGITS);
        }
        // Two digits stay "12", three give "12/3" and four give "12/25". Deleting the "3" from
        // "12/3" leaves "12/", which becomes "12", so the slash never blocks deletion. Pasted
        // "12-25" also ends up as "12/25".
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            isUpdating = true;
            s.replace(0, s.length(), formatted);
            editText.setSelection(s.length());
            isUpdating = false;
        }
    }
}
