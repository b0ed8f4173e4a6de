/*
 * Wraps the expandable_logview layout, a CardView card with an expandable header, in an object
 * whose typed fields point to its title, subtitle, channel, device, type, datetime and
 * last-reaction views. inflate creates the view tree and hands it to bind. bind finds each
 * required child by ID and stops at the first one missing. The private constructor is only reached
 * after all twelve lookups succeed, so no field is ever null. The root appears twice, as the
 * private rootView returned by getRoot() and as the public cardLayout.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ExpandableLogviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton cardArrow;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final FrameLayout cardStub;

  @NonNull
  public final IGTextView cardSubTitle;

  @NonNull
  public final IGTextView cardTitle;

  @NonNull
  public final TextView channelLbl;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView deviceLbl;

  @NonNull
  public final TextView lastReactionTitle;

  @NonNull
  public final TextView typeLbl;

  private ExpandableLogviewBinding(@NonNull CardView rootView, @NonNull ImageButton cardArrow,
      @NonNull LinearLayout cardContainer, @NonNull RelativeLayout cardHeader,
      @NonNull CardView cardLayout, @NonNull FrameLayout cardStub,
      @NonNull IGTextView cardSubTitle, @NonNull IGTextView cardTitle,
      @NonNull TextView channelLbl, @NonNull TextView datetime, @NonNull TextView deviceLbl,
      @NonNull TextView lastReactionTitle, @NonNull TextView typeLbl) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardLayout = cardLayout;
    this.cardStub = cardStub;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.channelLbl = channelLbl;
    this.datetime = datetime;
    this.deviceLbl = deviceLbl;
    this.lastReactionTitle = lastReactionTitle;
    this.typeLbl = typeLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLogviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached. Layout params from a container are
    // then absent until the caller adds the root to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs. The inflater always receives false, so the
    // view is never attached twice. A true flag with a null parent fails inside addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.expandable_logview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLogviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_arrow;
      ImageButton cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_header;
      RelativeLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      // The card is the root view itself, cast here, so cardLayout needs no ID lookup. A root of
      // any other class throws ClassCastException here, after the first three lookups.
      CardView cardLayout = (CardView) rootView;

      id = R.id.card_stub;
      FrameLayout cardStub = ViewBindings.findChildViewById(rootView, id);
      if (cardStub == null) {
        break missingId;
      }

      id = R.id.card_sub_title;
      // findChildViewById casts its result to the type of the variable. A view with this ID that
      // is not an IGTextView therefore throws ClassCastException instead of returning null for the
      // check below.
      IGTextView cardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      IGTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.channel_lbl;
      TextView channelLbl = ViewBindings.findChildViewById(rootView, id);
      if (channelLbl == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.device_lbl;
      TextView deviceLbl = ViewBindings.findChildViewById(rootView, id);
      if (deviceLbl == null) {
        break missingId;
      }

      id = R.id.last_reaction_title;
      TextView lastReactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastReactionTitle == null) {
        break missingId;
      }

      id = R.id.type_lbl;
      TextView typeLbl = ViewBindings.findChildViewById(rootView, id);
      if (typeLbl == null) {
        break missingId;
      }

      return new ExpandableLogviewBinding((CardView) rootView, cardArrow, cardContainer, cardHeader,
          cardLayout, cardStub, cardSubTitle, cardTitle, channelLbl, datetime, deviceLbl,
          lastReactionTitle, typeLbl);
    }
    // id names the last lookup that was attempted, which is the first missing view in the order
    // checked. For example, with only type_lbl absent, every earlier check passes and the message
    // names type_lbl. The exception is a NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
