/*
 * An expandable log entry that shows a subtitle and a block about the most recent reaction. The
 * constructors that take attributes inflate the log layout into the view. onFinishInflate then
 * looks up the label views and sets the fixed heading, and after that the public setters write
 * text into those labels. Each setter skips any label that has not been found, so calls made
 * before inflation finishes change nothing.
 */
package ch.galvonix.insta.app.ui.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.custom.expandable.IGExpandableViewForLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class IGExpandableLogView extends IGExpandableViewForLog {
    /**
     * These label references stay null until onFinishInflate assigns them.
     */
    protected TextView textViewSubTitle;
    protected TextView lastReactionTitle;
    protected TextView datetime;
    protected TextView channelLbl;
    protected TextView deviceLbl;
    protected TextView typeLbl;

    public IGExpandableLogView(Context context) {
        super(context);
    }

    public IGExpandableLogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
        initView(context);
    }

    public IGExpandableLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
        initView(context);
    }

    @Override
    protected void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ig_expandable_logview, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textViewSubTitle = findViewById(R.id.ig_expandable_logview_subtitle);
        lastReactionTitle = findViewById(R.id.ig_expandable_logview_last_reaction_title);
        datetime = findViewById(R.id.ig_expandable_logview_date_time);
        channelLbl = findViewById(R.id.ig_expandable_logview_channel_label);
        deviceLbl = findViewById(R.id.ig_expandable_logview_device_label);
        typeLbl = findViewById(R.id.ig_expandable_logview_type_label);

        lastReactionTitle.setText(L.Companion.get(R.string.ig_expandablelogview_last_reaction));
    }

    /**
     * Expects datetime as whole seconds since the epoch, in decimal text; Long.parseLong throws on
     * null or non-numeric input before any label changes. Each label gets its localized prefix
     * followed directly by the raw value, with no separator added.
     */
    public void setLastReaction(String datetime, String instagramaccountid, String devicename, String messagetypename){
        Timber.d("setLastReaction");
        // Seconds become the milliseconds Date needs, so "90" gives 90000 ms.
        Date date = new Date(Long.parseLong(datetime)*1000);
        // The date is shown in the device's default time zone, since no zone is set on the
        // formatter.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
        String formattedDate = format.format(date);
        if(this.datetime != null){
            this.datetime.setText(L.Companion.get(R.string.ig_date_time) + formattedDate);
        }
        if(this.channelLbl != null){
            this.channelLbl.setText(L.Companion.get(R.string.ig_expandablelogview_channel) + instagramaccountid);
        }
        if(this.deviceLbl != null){
            this.deviceLbl.setText(L.Companion.get(R.string.ig_expandablelogview_device) + devicename);
        }
        if(this.typeLbl != null){
            this.typeLbl.setText(L.Companion.get(R.string.ig_expandablelogview_messagetyp) + messagetypename);
        }
    }

    /**
     * The subtitle's background must be a GradientDrawable, or the cast throws ClassCastException;
     * setColor changes the fill of that drawable.
     */
    public void setSubBackground(int color){
        if(textViewSubTitle != null){
            ((GradientDrawable)textViewSubTitle.getBackground()).setColor(color);
        }
    }
    public void setSubTitle(String title){
        if(textViewSubTitle != null){
            textViewSubTitle.setText(title);
        }
    }


}
