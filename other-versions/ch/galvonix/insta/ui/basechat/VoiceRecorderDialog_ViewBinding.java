/*
 * Connects a VoiceRecorderDialog to its layout. The constructor fills the timer, status and
 * visual-container fields. For each of the play, record and send buttons, it stores the view cast
 * to IGButton and attaches a debounced listener calling onTogglePlay, onToggleRecord or onSend;
 * the two toggles receive the clicked view. unbind clears the target, all six fields and the three
 * listeners, and throws when called twice.
 */
package ch.galvonix.insta.ui.basechat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class VoiceRecorderDialog_ViewBinding implements Unbinder {
  private VoiceRecorderDialog target;

  /**
   * The three button views are kept here because unbind nulls the dialog's own fields before
   * removing the listeners.
   */
  private View view7f0a04ec;

  private View view7f0a04ed;

  private View view7f0a04ee;

  @UiThread
  public VoiceRecorderDialog_ViewBinding(final VoiceRecorderDialog target, View source) {
    this.target = target;

    target.timerView = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'timerView'", IGTextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.recorder_dialog_status, "field 'statusView'", IGTextView.class);
    target.visualContainer = Utils.findRequiredViewAsType(source, R.id.recorder_dialog_visual_container, "field 'visualContainer'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click method, so a missing id fails with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.recorder_dialog_play, "field 'btnPlay' and method 'onTogglePlay'");
    target.btnPlay = Utils.castView(view, R.id.recorder_dialog_play, "field 'btnPlay'", IGButton.class);
    view7f0a04ec = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap cannot toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTogglePlay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recorder_dialog_record, "field 'btnRecord' and method 'onToggleRecord'");
    target.btnRecord = Utils.castView(view, R.id.recorder_dialog_record, "field 'btnRecord'", IGButton.class);
    view7f0a04ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleRecord(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recorder_dialog_send, "field 'btnSend' and method 'onSend'");
    target.btnSend = Utils.castView(view, R.id.recorder_dialog_send, "field 'btnSend'", IGButton.class);
    view7f0a04ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceRecorderDialog target = this.target;
    // target was nulled by the first call, so a repeat fails here before it touches the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerView = null;
    target.statusView = null;
    target.visualContainer = null;
    target.btnPlay = null;
    target.btnRecord = null;
    target.btnSend = null;

    // Removing the listeners drops their references to the dialog held by the views.
    view7f0a04ec.setOnClickListener(null);
    view7f0a04ec = null;
    view7f0a04ed.setOnClickListener(null);
    view7f0a04ed = null;
    view7f0a04ee.setOnClickListener(null);
    view7f0a04ee = null;
  }
}
