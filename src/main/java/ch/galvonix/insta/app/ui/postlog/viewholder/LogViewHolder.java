/*
 * Drives one child row of an expandable log list. It fills the row's header, info text and alarm
 * message, and shows the message either as parsed HTML in a TextView or as raw HTML in a WebView.
 * setTvInfoAlarm writes the message into both views, and checkNotificationContentType then decides
 * which one is visible. Taps on the info area, the delete icon and the web overlay all go to the
 * inherited onClick.
 */
package ch.galvonix.insta.app.ui.postlog.viewholder;

import android.graphics.Color;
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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Log;
import ch.galvonix.insta.app.ui.base.compoment.expandablerecyclerview.viewholders.ChildViewHolder;

public class LogViewHolder<L> extends ChildViewHolder<L> {
    @BindView(R.id.llInfo) public LinearLayout llInfo;
    @BindView(R.id.mTvHeader) public TextView mTvHeader;
    @BindView(R.id.tvInfoAlarm) public TextView tvInfoAlarm;
    @BindView(R.id.tvInfoAlarmWeb) public WebView tvInfoAlarmWeb;
    @BindView(R.id.web_layout) public View webLayout;
    @BindView(R.id.canClick) public View canClick;
    @BindView(R.id.tvInfo) public TextView tvInfo;
    public LogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    /**
     * Content type "1" selects the web path; anything else, including null, selects the text path.
     * In either path the message view is hidden when the message is null or empty. Example: type
     * "1" with message "" leaves webLayout visible but both message views gone.
     */
    public void checkNotificationContentType(Log log){
        if(log.getNotificationContentType()!=null && log.getNotificationContentType().equals("1")){
            tvInfoAlarmWeb.setVisibility(View.VISIBLE);
            webLayout.setVisibility(View.VISIBLE);
            tvInfoAlarm.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(log.getMessage())){
                tvInfoAlarmWeb.setVisibility(View.VISIBLE);
            }else{
                tvInfoAlarmWeb.setVisibility(View.GONE);
            }
        }else{
            tvInfoAlarmWeb.setVisibility(View.GONE);
            webLayout.setVisibility(View.GONE);
            tvInfoAlarm.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(log.getMessage())){
                tvInfoAlarm.setVisibility(View.VISIBLE);
            }else{
                tvInfoAlarm.setVisibility(View.GONE);
            }
        }
    }

    public void setHeader(String header) {
        mTvHeader.setText(header);
        // Passing the current typeface keeps its family and only adds bold.
        mTvHeader.setTypeface(mTvHeader.getTypeface(), Typeface.BOLD);
    }
    /**
     * All three handlers forward the tapped view to the same inherited onClick, so the receiver
     * must tell them apart by view id.
     */
    @OnClick({R.id.llInfo})
    public void onClickDetail(View view) {
        this.onClick(view);
    }

    @OnClick({R.id.iv_delete})
    public void onClickButton(View view) {
        this.onClick(view);
    }

    @OnClick({R.id.canClick})
    public void onClickWeb(View view) {
        this.onClick(view);
    }

    public void setTvInfoAlarm(String tvInfoAlarm) {
        // Null or empty input changes neither view, so earlier content stays.
        if(!TextUtils.isEmpty(tvInfoAlarm)){
            this.tvInfoAlarm.setText(HtmlCompat.fromHtml(tvInfoAlarm, HtmlCompat.FROM_HTML_MODE_LEGACY));
            tvInfoAlarmWeb.setBackgroundColor(Color.TRANSPARENT);
            // The WebView gets the unparsed HTML on a transparent background, so the row
            // background shows through.
            tvInfoAlarmWeb.loadDataWithBaseURL(null, tvInfoAlarm, "text/html", "UTF-8", null);
        }
    }

    public void setTvInfo(String tvInfo) {
        this.tvInfo.setText(tvInfo);
    }
}
