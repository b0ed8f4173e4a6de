/*
 * Binds the sixteen views of FeedbackFirstFragment, four per slot (outer, middle, inner, latest):
 * a title, a circle seek bar, an icon and a percentage text. The constructor looks up each view by
 * id in the inflated layout and stores it in the matching fragment field, and unbind sets all
 * sixteen back to null. The fragment's initView writes to these fields, so the constructor must
 * run before it.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.feedback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import io.feeeei.circleseekbar.CircleSeekBar;

public class FeedbackFirstFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null means the bindings are already cleared.
   */
  private FeedbackFirstFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view found has another type, with
   * the quoted field name in the message; the first failure leaves every later field unassigned.
   */
  @UiThread
  public FeedbackFirstFragment_ViewBinding(FeedbackFirstFragment target, View source) {
    this.target = target;

    // Field and id are paired by hand here; renaming either one needs the same change in this list
    // and in unbind.
    target.igIvOut = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igIvOut, "field 'igIvOut'", IGImageView.class);
    target.igIvMiddle = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igIvMiddle, "field 'igIvMiddle'", IGImageView.class);
    target.igIvInner = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igIvInner, "field 'igIvInner'", IGImageView.class);
    target.igIvLatest = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igIvLatest, "field 'igIvLatest'", IGImageView.class);
    // The seek bar ids use the igIcSB prefix while the fields use csb, so here the id does not
    // follow the field name.
    target.csbOut = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igIcSBOut, "field 'csbOut'", CircleSeekBar.class);
    target.csbMiddle = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igIcSBMiddle, "field 'csbMiddle'", CircleSeekBar.class);
    target.csbInner = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igIcSBInner, "field 'csbInner'", CircleSeekBar.class);
    target.csbLatest = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igIcSBLatest, "field 'csbLatest'", CircleSeekBar.class);
    target.igTvOut = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igTvOut, "field 'igTvOut'", IGTextView.class);
    target.igTvMiddle = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igTvMiddle, "field 'igTvMiddle'", IGTextView.class);
    target.igTvInner = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igTvInner, "field 'igTvInner'", IGTextView.class);
    target.igTvLatest = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igTvLatest, "field 'igTvLatest'", IGTextView.class);
    // The title views are bound last; their ids end in Title, which keeps them apart from the
    // value texts above.
    target.igTvOutTitle = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igTvOutTitle, "field 'igTvOutTitle'", IGTextView.class);
    target.igTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igTvMiddleTitle, "field 'igTvMiddleTitle'", IGTextView.class);
    target.igTvInnerTitle = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igTvInnerTitle, "field 'igTvInnerTitle'", IGTextView.class);
    target.igTvLatestTitle = Utils.findRequiredViewAsType(source, R.id.inner_alarm_live_log_igTvLatestTitle, "field 'igTvLatestTitle'", IGTextView.class);
  }

  /**
   * target is cleared first, so a second unbind throws IllegalStateException. Afterwards every
   * view field is null and initView must not run again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were assigned, one line per field, so a field
    // added to the constructor needs a matching line here.
    target.igIvOut = null;
    target.igIvMiddle = null;
    target.igIvInner = null;
    target.igIvLatest = null;
    target.csbOut = null;
    target.csbMiddle = null;
    target.csbInner = null;
    target.csbLatest = null;
    target.igTvOut = null;
    target.igTvMiddle = null;
    target.igTvInner = null;
    target.igTvLatest = null;
    target.igTvOutTitle = null;
    target.igTvMiddleTitle = null;
    target.igTvInnerTitle = null;
    target.igTvLatestTitle = null;
  }
}
