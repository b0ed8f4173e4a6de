// Stand-in for com.goodiebag.pinview.Pinview (Goodiebag Pinview): a row of four one-digit boxes for a PIN; typing moves to
// the next box, delete on an empty box goes back.
package com.goodiebag.pinview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {

    private static final int PIN_LENGTH = 4;

    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;
    /** True while the view changes the boxes itself, so the listener hears fromUser false. */
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Attributes such as the pin length are ignored here, while the library reads them,
        // pinLength among them.
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = dp(48);
        int margin = dp(6);
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText box = newBox(i);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(box, params);
            boxes.add(box);
        }
    }

    private EditText newBox(int index) {
        EditText box = new EditText(getContext());
        box.setGravity(Gravity.CENTER);
        // Digits are always masked here, while the library shows them unless its password
        // attribute is set.
        box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        box.setTransformationMethod(PasswordTransformationMethod.getInstance());
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        box.setTextColor(Color.BLACK);
        box.setPadding(0, 0, 0, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke(dp(1), Color.GRAY);
        background.setCornerRadius(dp(4));
        box.setBackground(background);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingValue) {
                    return;
                }
                if (s.length() == 1 && index + 1 < PIN_LENGTH) {
                    boxes.get(index + 1).requestFocus();
                }
                // Fires on every edit here, while Goodiebag's Pinview calls the listener once the
                // last box is filled.
                if (listener != null) {
                    listener.onDataEntered(Pinview.this, true);
                }
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.getText().length() == 0 && index > 0) {
                EditText previous = boxes.get(index - 1);
                previous.requestFocus();
                previous.setText("");
                return true;
            }
            return false;
        });
        return box;
    }

    /** The digits entered so far, in box order. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    /** Empties every box and puts the cursor back in the first. */
    public void clearValue() {
        settingValue = true;
        for (EditText box : boxes) {
            box.setText("");
        }
        settingValue = false;
        if (listener != null) {
            listener.onDataEntered(this, false);
        }
        boxes.get(0).requestFocus();
    }

    /** Focuses the first empty box (the last box when all are filled) and shows the keyboard. */
    public void requestPinEntryFocus() {
        EditText target = boxes.get(PIN_LENGTH - 1);
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                target = box;
                break;
            }
        }
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The listener hears every change of the entered digits. */
    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }
}
