/*
 * Binds the lone-workers settings layout: an auto-refresh switch with its time picker, an interval
 * row, a divider and a save button, all under one ConstraintLayout root. inflate creates the
 * layout and passes it to bind. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. It returns a holder only when
 * every lookup succeeds, so no field of a returned holder is null.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.screens.common.components.ExtendedTimePicker;

public final class FragmentLoneWorkersSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoRefreshContainer;

  @NonNull
  public final TextView autoRefreshLabel;

  @NonNull
  public final SwitchCompat autoRefreshSwitch;

  /**
   * bind's unchecked lookup throws ClassCastException on assignment if the view with this id is
   * not an ExtendedTimePicker.
   */
  @NonNull
  public final ExtendedTimePicker autoRefreshTimerPicker;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ConstraintLayout intervalContainer;

  @NonNull
  public final TextView intervalLabel;

  @NonNull
  public final TextView intervalValue;

  @NonNull
  public final ConstraintLayout intervalValueContainer;

  /**
   * The same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout loneWorkersSettingsContainer;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so the only way in is bind, which fills all twelve arguments after its checks.
   */
  private FragmentLoneWorkersSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoRefreshContainer, @NonNull TextView autoRefreshLabel,
      @NonNull SwitchCompat autoRefreshSwitch,
      @NonNull ExtendedTimePicker autoRefreshTimerPicker, @NonNull View divideLine,
      @NonNull ConstraintLayout intervalContainer, @NonNull TextView intervalLabel,
      @NonNull TextView intervalValue, @NonNull ConstraintLayout intervalValueContainer,
      @NonNull ConstraintLayout loneWorkersSettingsContainer, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.autoRefreshContainer = autoRefreshContainer;
    this.autoRefreshLabel = autoRefreshLabel;
    this.autoRefreshSwitch = autoRefreshSwitch;
    this.autoRefreshTimerPicker = autoRefreshTimerPicker;
    this.divideLine = divideLine;
    this.intervalContainer = intervalContainer;
    this.intervalLabel = intervalLabel;
    this.intervalValue = intervalValue;
    this.intervalValueContainer = intervalValueContainer;
    this.loneWorkersSettingsContainer = loneWorkersSettingsContainer;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoneWorkersSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToParent true it must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_lone_workers_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoneWorkersSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id is
    // exactly the missing one. For example, if autoRefreshSwitch is absent, the message names its
    // id, and the picker and later views are never looked up.
    missingId: {
      id = R.id.autoRefreshContainer;
      ConstraintLayout autoRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshContainer == null) {
        break missingId;
      }

      id = R.id.autoRefreshLabel;
      TextView autoRefreshLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshLabel == null) {
        break missingId;
      }

      id = R.id.autoRefreshSwitch;
      SwitchCompat autoRefreshSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshSwitch == null) {
        break missingId;
      }

      id = R.id.autoRefreshTimerPicker;
      ExtendedTimePicker autoRefreshTimerPicker = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshTimerPicker == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.intervalContainer;
      ConstraintLayout intervalContainer = ViewBindings.findChildViewById(rootView, id);
      if (intervalContainer == null) {
        break missingId;
      }

      id = R.id.intervalLabel;
      TextView intervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (intervalLabel == null) {
        break missingId;
      }

      id = R.id.intervalValue;
      TextView intervalValue = ViewBindings.findChildViewById(rootView, id);
      if (intervalValue == null) {
        break missingId;
      }

      id = R.id.intervalValueContainer;
      ConstraintLayout intervalValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (intervalValueContainer == null) {
        break missingId;
      }

      // No id is set for this step: a non-ConstraintLayout root throws ClassCastException here,
      // not the missing-view exception.
      ConstraintLayout loneWorkersSettingsContainer = (ConstraintLayout) rootView;

      // Looked up last, so a missing save button is reported only when all nine earlier children
      // were found.
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentLoneWorkersSettingsBinding((ConstraintLayout) rootView,
          autoRefreshContainer, autoRefreshLabel, autoRefreshSwitch, autoRefreshTimerPicker,
          divideLine, intervalContainer, intervalLabel, intervalValue, intervalValueContainer,
          loneWorkersSettingsContainer, saveButton);
    }
    // getResourceName gives the full name in package:type/entry form, which makes the message more
    // readable than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
