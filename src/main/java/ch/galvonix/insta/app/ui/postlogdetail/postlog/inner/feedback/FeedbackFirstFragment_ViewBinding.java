/*
 * Links each of FeedbackFirstFragment's sixteen view fields to the view with the same id in the
 * inflated slide, and clears those links on unbind. The constructor must run before initView
 * touches any field, and unbind may run only once per binding.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.feedback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import io.feeeei.circleseekbar.CircleSeekBar;

public class FeedbackFirstFragment_ViewBinding implements Unbinder {
  private FeedbackFirstFragment target;

  @UiThread
  public FeedbackFirstFragment_ViewBinding(FeedbackFirstFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view is not of the given
    // class; the quoted field name only labels that error.
    target.igIvOut = Utils.findRequiredViewAsType(source, R.id.igIvOut, "field 'igIvOut'", IGImageView.class);
    target.igIvMiddle = Utils.findRequiredViewAsType(source, R.id.igIvMiddle, "field 'igIvMiddle'", IGImageView.class);
    target.igIvInner = Utils.findRequiredViewAsType(source, R.id.igIvInner, "field 'igIvInner'", IGImageView.class);
    target.igIvLatest = Utils.findRequiredViewAsType(source, R.id.igIvLatest, "field 'igIvLatest'", IGImageView.class);
    // The layout must declare CircleSeekBar views under the ids csbOut through csbLatest, or these
    // lookups throw.
    target.csbOut = Utils.findRequiredViewAsType(source, R.id.csbOut, "field 'csbOut'", CircleSeekBar.class);
    target.csbMiddle = Utils.findRequiredViewAsType(source, R.id.csbMiddle, "field 'csbMiddle'", CircleSeekBar.class);
    target.csbInner = Utils.findRequiredViewAsType(source, R.id.csbInner, "field 'csbInner'", CircleSeekBar.class);
    target.csbLatest = Utils.findRequiredViewAsType(source, R.id.csbLatest, "field 'csbLatest'", CircleSeekBar.class);
    target.igTvOut = Utils.findRequiredViewAsType(source, R.id.igTvOut, "field 'igTvOut'", IGTextView.class);
    target.igTvMiddle = Utils.findRequiredViewAsType(source, R.id.igTvMiddle, "field 'igTvMiddle'", IGTextView.class);
    target.igTvInner = Utils.findRequiredViewAsType(source, R.id.igTvInner, "field 'igTvInner'", IGTextView.class);
    target.igTvLatest = Utils.findRequiredViewAsType(source, R.id.igTvLatest, "field 'igTvLatest'", IGTextView.class);
    target.igTvOutTitle = Utils.findRequiredViewAsType(source, R.id.igTvOutTitle, "field 'igTvOutTitle'", IGTextView.class);
    target.igTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.igTvMiddleTitle, "field 'igTvMiddleTitle'", IGTextView.class);
    target.igTvInnerTitle = Utils.findRequiredViewAsType(source, R.id.igTvInnerTitle, "field 'igTvInnerTitle'", IGTextView.class);
    target.igTvLatestTitle = Utils.findRequiredViewAsType(source, R.id.igTvLatestTitle, "field 'igTvLatestTitle'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field means a second unbind sees null and
    // throws, instead of clearing twice.
    FeedbackFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to its views, so any read of them after
    // unbind gets null.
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
