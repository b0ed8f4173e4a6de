/*
 * Binds the audio control layout and gives typed access to a record button, two text views, a
 * progress bar, an ExoPlayer PlayerView and a RelativeLayout under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind looks up six children by id in field order and
 * takes controlLlAudio from the root itself. Any missing child stops the lookups and throws with
 * that child's resource name, so a returned holder has every view set.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class LayoutControlAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton controlBtnRecord;

  @NonNull
  public final IGTextView controlIGTvAudio;

  @NonNull
  public final IGTextView controlIGTvDuration;

  /**
   * Refers to the same LinearLayout object as rootView, because bind takes it from the root
   * instead of searching by id.
   */
  @NonNull
  public final LinearLayout controlLlAudio;

  @NonNull
  public final ProgressBar controlProgressBar;

  @NonNull
  public final PlayerView controlPvAudio;

  @NonNull
  public final RelativeLayout controlRlAudio;

  private LayoutControlAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton controlBtnRecord, @NonNull IGTextView controlIGTvAudio,
      @NonNull IGTextView controlIGTvDuration, @NonNull LinearLayout controlLlAudio,
      @NonNull ProgressBar controlProgressBar, @NonNull PlayerView controlPvAudio,
      @NonNull RelativeLayout controlRlAudio) {
    this.rootView = rootView;
    this.controlBtnRecord = controlBtnRecord;
    this.controlIGTvAudio = controlIGTvAudio;
    this.controlIGTvDuration = controlIGTvDuration;
    this.controlLlAudio = controlLlAudio;
    this.controlProgressBar = controlProgressBar;
    this.controlPvAudio = controlPvAudio;
    this.controlRlAudio = controlRlAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only gives the root layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is stored before its search, so after a break, id names the missing view; for
    // example, if controlPvAudio is absent, the record button, both text views and the progress
    // bar are found first, and controlRlAudio is never searched.
    missingId: {
      id = R.id.controlBtnRecord;
      ImageButton controlBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (controlBtnRecord == null) {
        break missingId;
      }

      id = R.id.controlIGTvAudio;
      IGTextView controlIGTvAudio = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvAudio == null) {
        break missingId;
      }

      id = R.id.controlIGTvDuration;
      IGTextView controlIGTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvDuration == null) {
        break missingId;
      }

      // No lookup here, so id is not updated and this step cannot cause a missing-view error; a
      // non-LinearLayout root fails with ClassCastException.
      LinearLayout controlLlAudio = (LinearLayout) rootView;

      id = R.id.controlProgressBar;
      ProgressBar controlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressBar == null) {
        break missingId;
      }

      id = R.id.controlPvAudio;
      PlayerView controlPvAudio = ViewBindings.findChildViewById(rootView, id);
      if (controlPvAudio == null) {
        break missingId;
      }

      id = R.id.controlRlAudio;
      RelativeLayout controlRlAudio = ViewBindings.findChildViewById(rootView, id);
      if (controlRlAudio == null) {
        break missingId;
      }

      return new LayoutControlAudioBinding((LinearLayout) rootView, controlBtnRecord,
          controlIGTvAudio, controlIGTvDuration, controlLlAudio, controlProgressBar, controlPvAudio,
          controlRlAudio);
    }
    // The numeric id is turned into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
