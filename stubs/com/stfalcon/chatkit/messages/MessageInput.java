// Stand-in for com.stfalcon.chatkit.messages.MessageInput (chatkit): text field with send, attachment and voice buttons.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MessageInput extends LinearLayout {

    private final ImageButton attachmentButton;
    private final ImageButton voiceButton;
    private final EditText messageInput;
    private final ImageButton messageSendButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private VoiceListener voiceListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to LinearLayout. Chatkit's MessageInput also reads its own XML attributes
     * from them, such as the hint, the button icons and colours, and whether the attachment button
     * shows. None of these change anything here, where the attachment and voice buttons always
     * show.
     */
    public MessageInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        setPadding(pad, pad, pad, pad);

        attachmentButton = iconButton(android.R.drawable.ic_input_add);
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        });
        voiceButton = iconButton(android.R.drawable.ic_btn_speak_now);
        voiceButton.setOnClickListener(v -> {
            if (voiceListener != null) {
                voiceListener.onAddVoice();
            }
        });

        messageInput = new EditText(context);
        messageInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        messageInput.setMaxLines(5);

        messageSendButton = iconButton(android.R.drawable.ic_menu_send);
        GradientDrawable sendBackground = new GradientDrawable();
        sendBackground.setShape(GradientDrawable.OVAL);
        sendBackground.setColor(Color.rgb(0x33, 0x99, 0xFF));
        messageSendButton.setBackground(sendBackground);
        messageSendButton.setEnabled(false);
        messageSendButton.setOnClickListener(v -> submit());
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text of only whitespace keeps the send button disabled in this stub, while
                // chatkit's MessageInput enables it for any text that is not empty.
                messageSendButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        addView(attachmentButton, new LayoutParams(dp(40), dp(40)));
        addView(voiceButton, new LayoutParams(dp(40), dp(40)));
        addView(messageInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(messageSendButton, new LayoutParams(dp(40), dp(40)));
    }

    /** The send button. */
    public ImageButton getButton() {
        return messageSendButton;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public void setVoiceListener(VoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    /** Hands the typed text to the listener; the field is cleared when the listener accepts it. */
    private void submit() {
        CharSequence input = messageInput.getText();
        if (inputListener != null && inputListener.onSubmit(input)) {
            messageInput.setText("");
        }
    }

    private ImageButton iconButton(int icon) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackground(null);
        return button;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public interface InputListener {
        /** Returns true when the text was accepted, so the field is cleared. */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface VoiceListener {
        void onAddVoice();
    }
}
