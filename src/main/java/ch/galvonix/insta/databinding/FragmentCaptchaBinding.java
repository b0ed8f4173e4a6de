/*
 * Inflates the fragment_captcha layout and exposes its ConstraintLayout root plus seven children:
 * a Button, a PinView, four TextViews and a LinearLayout. Creation runs from either inflate
 * overload into bind, which fetches each child by id in sequence and only then calls the private
 * constructor, so a returned binding holds no null views. The first absent child aborts bind with
 * a NullPointerException carrying the resource name of that id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import ch.galvonix.insta.R;

public final class FragmentCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelCaptcha;

  @NonNull
  public final PinView captchaInput;

  @NonNull
  public final TextView captchaInstruction;

  @NonNull
  public final TextView captchaText;

  @NonNull
  public final ConstraintLayout fragmentCaptcha;

  @NonNull
  public final TextView invalidCaptchaInput;

  @NonNull
  public final TextView submitBtnText;

  @NonNull
  public final LinearLayout submitCaptchaLayout;

  private FragmentCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelCaptcha, @NonNull PinView captchaInput,
      @NonNull TextView captchaInstruction, @NonNull TextView captchaText,
      @NonNull ConstraintLayout fragmentCaptcha, @NonNull TextView invalidCaptchaInput,
      @NonNull TextView submitBtnText, @NonNull LinearLayout submitCaptchaLayout) {
    this.rootView = rootView;
    this.btnCancelCaptcha = btnCancelCaptcha;
    this.captchaInput = captchaInput;
    this.captchaInstruction = captchaInstruction;
    this.captchaText = captchaText;
    this.fragmentCaptcha = fragmentCaptcha;
    this.invalidCaptchaInput = invalidCaptchaInput;
    this.submitBtnText = submitBtnText;
    this.submitCaptchaLayout = submitCaptchaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so getRoot has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptchaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order of checks: btn_cancel_captcha, captcha_input, captcha_instruction and captcha_text,
    // then the root cast, then invalid_captcha_input, submit_btn_text and submit_captcha_layout. A
    // missing captcha_text therefore throws before the cast is attempted.
    missingId: {
      id = R.id.btn_cancel_captcha;
      Button btnCancelCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCaptcha == null) {
        break missingId;
      }

      id = R.id.captcha_input;
      PinView captchaInput = ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.captcha_instruction;
      TextView captchaInstruction = ViewBindings.findChildViewById(rootView, id);
      if (captchaInstruction == null) {
        break missingId;
      }

      id = R.id.captcha_text;
      TextView captchaText = ViewBindings.findChildViewById(rootView, id);
      if (captchaText == null) {
        break missingId;
      }

      // The root is cast here, after four lookups. A root that is not a ConstraintLayout fails
      // with ClassCastException only when those four children were all present.
      ConstraintLayout fragmentCaptcha = (ConstraintLayout) rootView;

      id = R.id.invalid_captcha_input;
      TextView invalidCaptchaInput = ViewBindings.findChildViewById(rootView, id);
      if (invalidCaptchaInput == null) {
        break missingId;
      }

      id = R.id.submit_btn_text;
      TextView submitBtnText = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnText == null) {
        break missingId;
      }

      id = R.id.submit_captcha_layout;
      LinearLayout submitCaptchaLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitCaptchaLayout == null) {
        break missingId;
      }

      return new FragmentCaptchaBinding((ConstraintLayout) rootView, btnCancelCaptcha, captchaInput,
          captchaInstruction, captchaText, fragmentCaptcha, invalidCaptchaInput, submitBtnText,
          submitCaptchaLayout);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
