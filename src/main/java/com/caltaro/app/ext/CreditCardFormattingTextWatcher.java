/*
 * Rebuilds the whole text from its digits after every edit and writes it back only when it
 * differs. isUpdating guards that write, because replacing the text calls afterTextChanged again.
 */
package com.caltaro.app.ext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a card number field as "####-####-####-####" while the user types: at most 16 digits,
 * a "-" after every fourth digit once the next digit is typed (so backspace works naturally).
 */
public class CreditCardFormattingTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 16;

    private final EditText editText;
    private boolean isUpdating;

    public CreditCardFormattingTextWatcher(EditText editText) {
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
        // Non-digits are stripped first, including the dashes this watcher inserted, so pasted
        // "1234 5678" becomes 12345678 before formatting.
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Inserts a dash before the 5th, 9th and 13th digits. For example, 9 digits give
            // "1234-5678-9", and exactly 4 give "1234" with no trailing dash.
            if (i > 0 && i % 4 == 0) {
                formatted.append('-');
            }
            formatted.append(digits.charAt(i));
        }
        if (!formatted.toString().equals(s.toString())) {
            isUpdating = true;
            s.replace(0, s.length(), formatted);
            // Places the cursor at the end, so after an edit in the middle of the number the
            // cursor jumps to the end.
            editText.setSelection(s.length());
            isUpdating = false;
        }
    }
}
