// Stand-in for com.rk.libcurrencyview.CurrencyEditText (libcurrencyview): an amount field that shows what is typed as
// money, the currency symbol in front and thousands grouped, e.g. "$1,234.5".
package com.rk.libcurrencyview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class CurrencyEditText extends AppCompatEditText {

    private String currency = "";
    private boolean formatting;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A number keyboard, but no digits-only filter: the symbol and the separators are part of the text.
        setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    /** The symbol shown in front of the amount; the text already there is shown again with it. */
    public void setCurrency(String currency) {
        this.currency = currency != null ? currency : "";
        Editable text = getText();
        if (text != null) {
            formatting = true;
            text.replace(0, text.length(), format(text.toString()));
            formatting = false;
        }
    }

    /** Keeps the digits and the first decimal point (at most two decimals) and groups the whole part by thousands. */
    private String format(String raw) {
        StringBuilder whole = new StringBuilder();
        StringBuilder decimals = null;
        for (char c : raw.toCharArray()) {
            if (Character.isDigit(c)) {
                if (decimals == null) {
                    whole.append(c);
                } else if (decimals.length() < 2) {
                    decimals.append(c);
                }
            } else if (c == '.' && decimals == null) {
                decimals = new StringBuilder();
            }
        }
        if (whole.length() == 0 && decimals == null) {
            return "";
        }
        while (whole.length() > 1 && whole.charAt(0) == '0') {
            whole.deleteCharAt(0);
        }
        if (whole.length() == 0) {
            whole.append('0');
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(whole.charAt(i));
        }
        return currency + grouped + (decimals != null ? "." + decimals : "");
    }
}
