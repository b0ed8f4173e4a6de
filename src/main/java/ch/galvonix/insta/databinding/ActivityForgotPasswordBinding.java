/*
 * Binds the forgot-password layout, rooted at an IGScrollView, and exposes ten typed child views.
 * They are a header, a send button, a channel section with a via label, an email input layout and
 * its edit text, a radio group with email and SMS buttons, and a description text. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind looks up the ten views in
 * a fixed order, then either builds the binding or throws NullPointerException naming the first
 * missing ID. The root cast requires the layout's top view to be an IGScrollView.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGUnAuthorizedHeaderView activityForgotPasswordHeader;

  @NonNull
  public final IGButton btnSendResetLink;

  @NonNull
  public final LinearLayout channel;

  @NonNull
  public final IGTextView channelVia;

  /**
   * Holds the view with ID email, typed here as a text input layout; the login binding reads the
   * same ID name as an email edit text, and each bind casts to its own field type.
   */
  @NonNull
  public final IGTextInputLayout email;

  @NonNull
  public final IGTextInputEditText etEmail;

  @NonNull
  public final IGRadioButton radioEmail;

  @NonNull
  public final IGRadioGroup radioGroup;

  @NonNull
  public final IGRadioButton radioSms;

  @NonNull
  public final IGTextView tvForgotPasswordDesc;

  /**
   * Private and called only from bind after all ten lookups succeed, so no field is ever null.
   */
  private ActivityForgotPasswordBinding(@NonNull IGScrollView rootView,
      @NonNull IGUnAuthorizedHeaderView activityForgotPasswordHeader,
      @NonNull IGButton btnSendResetLink, @NonNull LinearLayout channel,
      @NonNull IGTextView channelVia, @NonNull IGTextInputLayout email,
      @NonNull IGTextInputEditText etEmail, @NonNull IGRadioButton radioEmail,
      @NonNull IGRadioGroup radioGroup, @NonNull IGRadioButton radioSms,
      @NonNull IGTextView tvForgotPasswordDesc) {
    this.rootView = rootView;
    this.activityForgotPasswordHeader = activityForgotPasswordHeader;
    this.btnSendResetLink = btnSendResetLink;
    this.channel = channel;
    this.channelVia = channelVia;
    this.email = email;
    this.etEmail = etEmail;
    this.radioEmail = radioEmail;
    this.radioGroup = radioGroup;
    this.radioSms = radioSms;
    this.tvForgotPasswordDesc = tvForgotPasswordDesc;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root as the inflated view itself; if attaching is
    // requested, the next step does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order: header, button, channel, channelVia, email, etEmail, radioEmail,
    // radioGroup, radioSms, description. If both channel and radioSms are missing, for example,
    // only channel is named in the exception.
    missingId: {
      id = R.id.activity_forgot_password_header;
      IGUnAuthorizedHeaderView activityForgotPasswordHeader =
          ViewBindings.findChildViewById(rootView, id);
      if (activityForgotPasswordHeader == null) {
        break missingId;
      }

      id = R.id.btn_send_reset_link;
      IGButton btnSendResetLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendResetLink == null) {
        break missingId;
      }

      id = R.id.channel;
      LinearLayout channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.channel_via;
      IGTextView channelVia = ViewBindings.findChildViewById(rootView, id);
      if (channelVia == null) {
        break missingId;
      }

      // The view with ID email must be an IGTextInputLayout; a different class at that ID throws
      // ClassCastException on assignment rather than the missing-view NullPointerException.
      id = R.id.email;
      IGTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.etEmail;
      IGTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.radio_email;
      IGRadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      IGRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_sms;
      IGRadioButton radioSms = ViewBindings.findChildViewById(rootView, id);
      if (radioSms == null) {
        break missingId;
      }

      id = R.id.tvForgotPasswordDesc;
      IGTextView tvForgotPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordDesc == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((IGScrollView) rootView,
          activityForgotPasswordHeader, btnSendResetLink, channel, channelVia, email, etEmail,
          radioEmail, radioGroup, radioSms, tvForgotPasswordDesc);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
