/*
 * Holds the views of one child row in an expandable log list and fills them with a bold header, a
 * plain info line and an alarm message. The alarm message is loaded into two views at once: a
 * TextView as parsed HTML and a WebView as raw HTML. Callers set the text and then call
 * checkNotificationContentType, which picks which alarm view is visible. All three click handlers
 * pass the clicked view on to onClick.
 */
package ch.galvonix.insta.ui.postlog.viewholder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Log;
import ch.galvonix.insta.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;

public class LogViewHolder<L> extends ChildViewHolder<L> {

    @BindView(R.id.canClick)
    public View canClick;

    @BindView(R.id.webLayout)
    public View webLayout;

    @BindView(R.id.tvInfo)
    public TextView tvInfo;

    @BindView(R.id.tvInfoAlarm)
    public TextView tvInfoAlarm;

    @BindView(R.id.tvInfoAlarmWeb)
    public WebView tvInfoAlarmWeb;

    @BindView(R.id.tvHeader)
    public TextView mTvHeader;

    @BindView(R.id.item_log_llInfo)
    public LinearLayout llInfo;

    public LogViewHolder(View itemView) {
        super(itemView);
        // Binds the annotated fields and click handlers from itemView, so the fields stay null
        // until this call returns.
        ButterKnife.bind(this, itemView);
    }

    public void setHeader(String name) {
        mTvHeader.setText(name);
        // Passes the current typeface back in, so only the bold style is added and the font family
        // stays the same.
        mTvHeader.setTypeface(mTvHeader.getTypeface(), Typeface.BOLD);
    }

    public void setTvInfo(String info) {
        tvInfo.setText(info);
    }

    public void setTvInfoAlarm(String info) {
        // Null or empty input skips both updates, so both alarm views keep whatever content they
        // held before.
        if (!TextUtils.isEmpty(info)) {
            CharSequence text;
            text = HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY);
            tvInfoAlarm.setText(text);
            // The WebView gets the same HTML with no base URL, so checkNotificationContentType can
            // show either view without loading anything again.
            tvInfoAlarmWeb.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);
        }
    }

    public void checkNotificationContentType(Log log) {
        // Only a content type of exactly "1" takes the WebView path; null or any other value, such
        // as "0", takes the TextView path.
        if (log.getNotificationContentType() != null && log.getNotificationContentType().equals("1")) {
            tvInfoAlarmWeb.setVisibility(View.VISIBLE);
            webLayout.setVisibility(View.VISIBLE);

            tvInfoAlarm.setVisibility(View.GONE);
            // On the web path an empty message hides the WebView again, while webLayout stays
            // visible.
            if (!TextUtils.isEmpty(log.getMessage())) {
                tvInfoAlarmWeb.setVisibility(View.VISIBLE);
            } else {
                tvInfoAlarmWeb.setVisibility(View.GONE);
            }
        } else {
            tvInfoAlarmWeb.setVisibility(View.GONE);
            webLayout.setVisibility(View.GONE);

            tvInfoAlarm.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(log.getMessage())) {
                tvInfoAlarm.setVisibility(View.VISIBLE);
            } else {
                tvInfoAlarm.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.item_log_llInfo)
    public void onClickDetail(View v) {
        onClick(v);
    }

    @OnClick(R.id.canClick)
    public void onClickWeb(View v) {
        onClick(v);
    }

    @OnClick(R.id.btn_Active_Alarm)
    public void onClickButton(View v) {
        onClick(v);
    }
}
