/*
 * Wraps the expandable_cardview layout, exposing its header, arrow and icon buttons, title,
 * container and stub beneath a CardView root. inflate builds the tree and defers to bind. bind
 * looks up six children one by one and takes a seventh, cardLayout, straight from the root. Any
 * absent child stops bind with a NullPointerException naming that child's resource.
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

public final class ExpandableCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton cardArrow;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final ImageButton cardIcon;

  /**
   * Refers to the same object as rootView, so it and getRoot() return one view.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final FrameLayout cardStub;

  @NonNull
  public final TextView cardTitle;

  private ExpandableCardviewBinding(@NonNull CardView rootView, @NonNull ImageButton cardArrow,
      @NonNull LinearLayout cardContainer, @NonNull RelativeLayout cardHeader,
      @NonNull ImageButton cardIcon, @NonNull CardView cardLayout, @NonNull FrameLayout cardStub,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.cardStub = cardStub;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and bound; the parent only lends layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.expandable_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCardviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.card_arrow;
      // Lookups follow field order, so with card_arrow and card_container both absent the
      // exception names card_arrow.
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

      id = R.id.card_icon;
      ImageButton cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // The root itself is the card layout, so it is taken by a cast rather than a lookup and
      // cannot trigger the missing-id path; a root that is not a CardView throws
      // ClassCastException here, after four children were already found.
      CardView cardLayout = (CardView) rootView;

      id = R.id.card_stub;
      // Each lookup replaces id before searching, so if only card_stub is missing, the break
      // leaves id as R.id.card_stub, even though the cast above ran between lookups.
      FrameLayout cardStub = ViewBindings.findChildViewById(rootView, id);
      if (cardStub == null) {
        break missingId;
      }

      id = R.id.card_title;
      // A view with this id that is not a TextView makes the assignment throw ClassCastException
      // instead of breaking out.
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and cardLayout are passed as the same
      // CardView.
      return new ExpandableCardviewBinding((CardView) rootView, cardArrow, cardContainer,
          cardHeader, cardIcon, cardLayout, cardStub, cardTitle);
    }
    // getResourceName gives package:type/entry text, so the missing-stub example yields a message
    // ending in id/card_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
