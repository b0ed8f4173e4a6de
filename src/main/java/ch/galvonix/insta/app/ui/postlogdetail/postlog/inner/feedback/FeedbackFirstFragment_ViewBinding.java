package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.feedback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.c;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import io.feeeei.circleseekbar.CircleSeekBar;

/**
 * Binds each of the sixteen views by id. Unbind nulls all of them, so the fragment must not touch
 * them afterwards.
 */
public class FeedbackFirstFragment_ViewBinding implements Unbinder {
  private FeedbackFirstFragment target;

  @UiThread
  public FeedbackFirstFragment_ViewBinding(FeedbackFirstFragment target, View source) {
    // Every @BindView field of the fragment must be assigned here, or it stays null.
    this.target = target;

    target.igIvOut = c.d(source, R.id.igIvOut, "field 'igIvOut'", IGImageView.class);
    target.igIvMiddle = c.d(source, R.id.igIvMiddle, "field 'igIvMiddle'", IGImageView.class);
    target.igIvInner = c.d(source, R.id.igIvInner, "field 'igIvInner'", IGImageView.class);
    target.igIvLatest = c.d(source, R.id.igIvLatest, "field 'igIvLatest'", IGImageView.class);
    target.csbOut = c.d(source, R.id.csbOut, "field 'csbOut'", CircleSeekBar.class);
    target.csbMiddle = c.d(source, R.id.csbMiddle, "field 'csbMiddle'", CircleSeekBar.class);
    target.csbInner = c.d(source, R.id.csbInner, "field 'csbInner'", CircleSeekBar.class);
    target.csbLatest = c.d(source, R.id.csbLatest, "field 'csbLatest'", CircleSeekBar.class);
    target.igTvOut = c.d(source, R.id.igTvOut, "field 'igTvOut'", IGTextView.class);
    target.igTvMiddle = c.d(source, R.id.igTvMiddle, "field 'igTvMiddle'", IGTextView.class);
    target.igTvInner = c.d(source, R.id.igTvInner, "field 'igTvInner'", IGTextView.class);
    target.igTvLatest = c.d(source, R.id.igTvLatest, "field 'igTvLatest'", IGTextView.class);
    target.igTvOutTitle = c.d(source, R.id.igTvOutTitle, "field 'igTvOutTitle'", IGTextView.class);
    target.igTvMiddleTitle = c.d(source, R.id.igTvMiddleTitle, "field 'igTvMiddleTitle'", IGTextView.class);
    target.igTvInnerTitle = c.d(source, R.id.igTvInnerTitle, "field 'igTvInnerTitle'", IGTextView.class);
    target.igTvLatestTitle = c.d(source, R.id.igTvLatestTitle, "field 'igTvLatestTitle'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws IllegalStateException rather than
    // running again.
    this.target = null;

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
