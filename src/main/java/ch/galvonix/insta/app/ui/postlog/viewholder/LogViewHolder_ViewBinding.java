/*
 * Wires LogViewHolder to its layout. The constructor looks up each required view by id, casts it
 * into the holder's public fields and attaches debounced click listeners that call the holder's
 * handlers. It keeps the three clickable views so that unbind can detach their listeners and null
 * every field. It holds the holder only until unbind, which may run just once.
 */
package ch.galvonix.insta.app.ui.postlog.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class LogViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is set to null by unbind, which is what makes a second unbind throw.
     */
    private LogViewHolder target;
    private View llInfoView;
    private View canClickView;
    /**
     * The delete icon has no field on the holder, so this reference is the only way unbind can
     * reach its listener.
     */
    private View buttonView;
    @UiThread
    public LogViewHolder_ViewBinding(final LogViewHolder target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent; this description names the field and
        // handler in the error message.
        view = Utils.findRequiredView(source, R.id.llInfo, "field 'llInfo' and method 'onClickDetail'");
        target.llInfo = Utils.castView(view, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
        llInfoView = view;
        // DebouncingOnClickListener ignores taps that arrive before the previous one has been
        // handled, so a quick double tap calls onClickDetail once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDetail(v);
            }
        });
        target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.mTvHeader, "field 'mTvHeader'", TextView.class);
        target.tvInfoAlarm = Utils.findRequiredViewAsType(source, R.id.tvInfoAlarm, "field 'tvInfoAlarm'", TextView.class);
        target.tvInfoAlarmWeb = Utils.findRequiredViewAsType(source, R.id.tvInfoAlarmWeb, "field 'tvInfoAlarmWeb'", WebView.class);
        // The field is typed View, so no cast is needed here.
        target.webLayout = Utils.findRequiredView(source, R.id.web_layout, "field 'webLayout'");
        view = Utils.findRequiredView(source, R.id.canClick, "field 'canClick' and method 'onClickWeb'");
        target.canClick = view;
        canClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickWeb(v);
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClickButton'");
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickButton(v);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        LogViewHolder target = this.target;
        // Fails fast on a repeated unbind instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llInfo = null;
        target.mTvHeader = null;
        target.tvInfoAlarm = null;
        target.tvInfoAlarmWeb = null;
        target.webLayout = null;
        target.canClick = null;
        target.tvInfo = null;
        llInfoView.setOnClickListener(null);
        llInfoView = null;
        canClickView.setOnClickListener(null);
        canClickView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
