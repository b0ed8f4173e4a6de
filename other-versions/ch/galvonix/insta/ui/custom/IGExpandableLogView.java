/*
 * Log card view that inflates the expandable_logview layout, looks up its labels once inflation
 * finishes, and fills them with localized captions followed by details of the last reaction. The
 * label fields stay null until onFinishInflate has run. Until then, setLastReaction, setSubTitle
 * and setSubBackground skip each label whose field is still null. The reaction time arrives as a
 * string of epoch seconds and is shown as a formatted date and time.
 */
package ch.galvonix.insta.ui.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.custom.expandable.IGExpandableViewForLog;

import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

public class IGExpandableLogView extends IGExpandableViewForLog {


    protected TextView textViewSubTitle;

    protected TextView channelLbl;
    protected TextView deviceLbl;
    protected TextView typeLbl;
    protected TextView lastReactionTitle;
    protected TextView datetime;


    @Override
    protected void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.expandable_logview, this);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textViewSubTitle = findViewById(R.id.card_sub_title);
        lastReactionTitle = (TextView) findViewById(R.id.last_reaction_title);
        datetime = findViewById(R.id.datetime);

        channelLbl = findViewById(R.id.channelLbl);
        deviceLbl = findViewById(R.id.deviceLbl);
        typeLbl = findViewById(R.id.typeLbl);

        // No null check here, so if the layout lacks last_reaction_title this line throws
        // NullPointerException.
        lastReactionTitle.setText(Language.getText(TextIds.LOG_LAST_REACTION_TITLE.toString()));


    }


    /**
     * datetime must be a decimal string of seconds since the epoch. A non-numeric value makes
     * Long.parseLong throw NumberFormatException before any label changes.
     */
    public void setLastReaction(final String datetime, final String channel, final String device, final String type) {
        Timber.d("setLastReaction");

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
        // Seconds become milliseconds, e.g. "1700000000" gives 1700000000000L, which the formatter
        // renders as day.month.year hours:minutes in the default time zone.
        long datetimeLong = Long.parseLong(datetime) * 1000L;
        String datetimeString = sdf.format(datetimeLong);

        // Each label gets its localized caption followed directly by the value, with no separator
        // added here.
        if (this.datetime != null)
            this.datetime.setText(Language.getText(TextIds.LOG_LAST_REACTION_DATETIME.toString())
                    + datetimeString);
        if (this.channelLbl != null)
            this.channelLbl.setText(Language.getText(TextIds.LOG_LAST_REACTION_CHANNEL.toString())
                    + channel);
        if (this.deviceLbl != null)
            this.deviceLbl.setText(Language.getText(TextIds.LOG_LAST_REACTION_DEVICE.toString())
                    + device);
        if (this.typeLbl != null)
            this.typeLbl.setText(Language.getText(TextIds.LOG_LAST_REACTION_TYPE.toString())
                    + type);

    }

    public void setSubBackground(int color) {
        if (textViewSubTitle != null) {
            // The background is recoloured in place, so the layout must give card_sub_title a
            // GradientDrawable background. Any other drawable type throws ClassCastException on
            // this cast.
            GradientDrawable bgShape = (GradientDrawable) textViewSubTitle.getBackground();
            bgShape.setColor(color);
        }
    }

    public void setSubTitle(String subTitle) {
        if (textViewSubTitle != null) {
            textViewSubTitle.setText(subTitle);
        }
    }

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

}
