/*
 * Wires VoiceRecorderDialog to its layout. The constructor stores the timer text, the status text,
 * the visual container and the three buttons in the dialog's fields, and attaches debounced click
 * listeners that call onTogglePlay, onToggleRecord and onSend. unbind clears those fields and
 * listeners and forgets the dialog, so it can run only once; a second call throws
 * IllegalStateException.
 */
package ch.galvonix.insta.app.ui.basechat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class VoiceRecorderDialog_ViewBinding implements Unbinder {
  private VoiceRecorderDialog target;

  private View playButtonView;

  private View recordButtonView;

  private View sendButtonView;

  @UiThread
  public VoiceRecorderDialog_ViewBinding(final VoiceRecorderDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has a different type.
    target.timerView = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'timerView'", IGTextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.recorder_dialog_status, "field 'statusView'", IGTextView.class);
    target.visualContainer = Utils.findRequiredViewAsType(source, R.id.recorder_dialog_visual_container, "field 'visualContainer'", RelativeLayout.class);
    // Each button view is looked up once, cast into the dialog's field, and also kept here so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.recorder_dialog_play, "field 'btnPlay' and method 'onTogglePlay'");
    target.btnPlay = Utils.castView(view, R.id.recorder_dialog_play, "field 'btnPlay'", IGButton.class);
    playButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one quick double tap cannot toggle
    // playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on to match the handler's View parameter.
        target.onTogglePlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recorder_dialog_record, "field 'btnRecord' and method 'onToggleRecord'");
    target.btnRecord = Utils.castView(view, R.id.recorder_dialog_record, "field 'btnRecord'", IGButton.class);
    recordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same pattern as the play button; onToggleRecord takes the clicked view.
        target.onToggleRecord(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recorder_dialog_send, "field 'btnSend' and method 'onSend'");
    target.btnSend = Utils.castView(view, R.id.recorder_dialog_send, "field 'btnSend'", IGButton.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onSend takes no View parameter, so nothing is passed.
        target.onSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceRecorderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    // Once timerView is null, the null check in updateTimer keeps late timer ticks from touching
    // the view.
    target.timerView = null;
    target.statusView = null;
    target.visualContainer = null;
    target.btnPlay = null;
    target.btnRecord = null;
    target.btnSend = null;

    // Listeners are removed from the stored views, because the dialog's button fields have just
    // been nulled.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
