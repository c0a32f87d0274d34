/*
 * Keeps an EditText's text in mask form. After every edit, afterTextChanged rebuilds the text from
 * its digits with mask and writes it back, and isUpdating guards against the edit that this write
 * causes. unmask strips the mask's literal characters again to recover the typed value.
 */
package com.caltaro.app.ext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats an EditText against a mask while the user types. Each "#" in the mask takes one digit;
 * the other mask characters are put in between, each only once a digit follows it. With
 * "#(###)### ## ##" the digits 05321234567 show as "0(532)123 45 67". Digits beyond the mask are
 * dropped.
 */
public class MaskEditTextChangedListener implements TextWatcher {

    private final String mask;
    private final EditText editText;
    private boolean isUpdating;

    public MaskEditTextChangedListener(Context context, String mask, EditText editText) {
        this.mask = mask;
        this.editText = editText;
    }

    /**
     * Puts the digits of value into the mask.
     */
    public static String mask(String mask, String value) {
        // Every non-digit in value, including the mask's own characters, is thrown away first, so
        // masking already masked text gives the same text back.
        String digits = value.replaceAll("\\D", "");
        StringBuilder masked = new StringBuilder();
        int d = 0;
        // The loop stops as soon as the digits run out, so a literal after the last digit is never
        // added. "0532" gives "0(532", and deleting the "1" from "0(532)1" leaves "0(532" rather
        // than getting stuck at the ")".
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            char m = mask.charAt(i);
            if (m == '#') {
                masked.append(digits.charAt(d++));
            } else {
                masked.append(m);
            }
        }
        return masked.toString();
    }

    /**
     * Removes the mask's own characters from text, leaving what was typed into the "#" slots.
     */
    public static String unmask(String text, String mask) {
        String literals = mask.replace("#", "");
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each character that occurs anywhere among the literals is dropped, so "0(532)123 45
            // 67" gives "05321234567".
            if (literals.indexOf(c) < 0) {
                raw.append(c);
            }
        }
        return raw.toString();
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
        String masked = mask(mask, s.toString());
        if (!masked.equals(s.toString())) {
            // s.replace fires afterTextChanged again, and the flag makes that inner call return at
            // once. The cursor is then put at the end, because the whole text was replaced.
            isUpdating = true;
            s.replace(0, s.length(), masked);
            editText.setSelection(s.length());
            isUpdating = false;
        }
    }
}
