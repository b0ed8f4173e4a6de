/*
 * Connects a LogViewHolder to the views under a source view and later disconnects it. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * target. It also attaches debounced click listeners that call onClickDetail, onClickWeb and
 * onClickButton. Each clickable view is also kept in a field of its own, so unbind can remove its
 * listener after the target's fields are cleared.
 */
package ch.galvonix.insta.ui.postlog.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class LogViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private LogViewHolder target;

  private View boundLlInfoView;

  private View boundCanClickView;

  /**
   * The alarm button has no matching field on the holder, so this reference is the only way unbind
   * can reach it to detach its listener.
   */
  private View boundActiveAlarmView;

  @UiThread
  public LogViewHolder_ViewBinding(final LogViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is not under source, so every
    // id used here must exist in the row layout.
    view = Utils.findRequiredView(source, R.id.item_log_llInfo, "field 'llInfo' and method 'onClickDetail'");
    target.llInfo = Utils.castView(view, R.id.item_log_llInfo, "field 'llInfo'", LinearLayout.class);
    boundLlInfoView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps reach onClickDetail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDetail(clicked);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'mTvHeader'", TextView.class);
    target.tvInfoAlarm = Utils.findRequiredViewAsType(source, R.id.tvInfoAlarm, "field 'tvInfoAlarm'", TextView.class);
    target.tvInfoAlarmWeb = Utils.findRequiredViewAsType(source, R.id.tvInfoAlarmWeb, "field 'tvInfoAlarmWeb'", WebView.class);
    target.webLayout = Utils.findRequiredView(source, R.id.webLayout, "field 'webLayout'");
    view = Utils.findRequiredView(source, R.id.canClick, "field 'canClick' and method 'onClickWeb'");
    target.canClick = view;
    boundCanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWeb(clicked);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_Active_Alarm, "method 'onClickButton'");
    boundActiveAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButton(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogViewHolder target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfo = null;
    target.mTvHeader = null;
    target.tvInfoAlarm = null;
    target.tvInfoAlarmWeb = null;
    target.webLayout = null;
    target.canClick = null;
    target.tvInfo = null;

    // Listeners are removed through the kept view references, because the holder's fields were set
    // to null just above.
    boundLlInfoView.setOnClickListener(null);
    boundLlInfoView = null;
    boundCanClickView.setOnClickListener(null);
    boundCanClickView = null;
    boundActiveAlarmView.setOnClickListener(null);
    boundActiveAlarmView = null;
  }
}
