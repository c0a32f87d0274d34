// Stand-in for MaskEditText (com.santalu:maskedittext, not served by any registry): an EditText that
// formats what is typed to the mask given in the layout (app:mask, declared in res/values/stubs.xml;
// '#' is a slot, any other character a literal). getRawText() returns only the characters in the slots.
package com.santalu.maskedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltaro.app.R;

public class MaskEditText extends AppCompatEditText {

    private static final char SLOT = '#';

    private String mask;
    private boolean formatting;

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText);
        mask = a.getString(R.styleable.MaskEditText_mask);
        a.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask == null) {
                    return;
                }
                String formatted = format(unmask(s.toString()));
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    Selection.setSelection(s, s.length());
                    formatting = false;
                }
            }
        });
    }

    /** The characters in the mask's slots, without the mask's literals. */
    public String getRawText() {
        String text = getText() == null ? "" : getText().toString();
        return mask == null ? text : unmask(text);
    }

    /** Walks text and mask together: a literal in its place is dropped, any other character fills the next slot. */
    private String unmask(String text) {
        StringBuilder raw = new StringBuilder();
        int m = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (m < mask.length() && mask.charAt(m) != SLOT && c == mask.charAt(m)) {
                m++;
                continue;
            }
            while (m < mask.length() && mask.charAt(m) != SLOT) {
                m++;
            }
            if (m >= mask.length()) {
                break;
            }
            raw.append(c);
            m++;
        }
        return raw.toString();
    }

    /** Lays the raw characters into the slots; a literal is written only when more raw characters follow it. */
    private String format(String raw) {
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int m = 0; m < mask.length() && r < raw.length(); m++) {
            out.append(mask.charAt(m) == SLOT ? raw.charAt(r++) : mask.charAt(m));
        }
        return out.toString();
    }
}
