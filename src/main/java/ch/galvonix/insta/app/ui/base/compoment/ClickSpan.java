/*
 * clickify finds matches with plain indexOf on the view's text and wraps each one in its own
 * ClickSpan, all sharing one listener. It then writes the spannable back and switches on link
 * movement so taps reach the spans.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Clickable span that runs a callback. clickify makes every occurrence of a part of a text view's
 * text clickable; spans set by earlier calls are kept.
 */
public class ClickSpan extends ClickableSpan {

    private final OnClickListener mListener;

    public ClickSpan(OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mListener != null) {
            mListener.onClick();
        }
    }

    public static void clickify(TextView view, final String clickableText, final OnClickListener listener) {
        CharSequence text = view.getText();
        String string = text.toString();
        int start = string.indexOf(clickableText);
        // An empty clickableText would match at every index without the search ever advancing, so
        // it is rejected before the loop.
        if (clickableText.isEmpty() || start < 0) {
            return;
        }
        Spannable spannable = SpannableString.valueOf(text);
        while (start >= 0) {
            int end = start + clickableText.length();
            spannable.setSpan(new ClickSpan(listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes at the end of the last match, so matches never overlap: "aaa"
            // with "aa" gets one span over 0..2.
            start = string.indexOf(clickableText, end);
        }
        view.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnClickListener {
        void onClick();
    }
}
