/*
 * Hosts a detail screen that shows either an alarm fragment or an event fragment inside one
 * fragment container, chosen from the launching intent. The two static intent builders fill
 * string-keyed extras; onCreate injects the presenter, reads those extras into fields, then setUp
 * adds DetailAlarmFragment when an episode id is present and DetailEventFragment otherwise. The
 * system back action goes through the presenter's popFragment, the toolbar arrow closes the
 * activity, and RxBus subjects are used both to finish the screen on an Integer close signal and
 * to clear the container on fragment errors.
 */
package ch.galvonix.insta.app.screens.events.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventFragment;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailActivity extends BaseActivity implements DetailMvpView {
    /**
     * The fields below are copied from intent extras in onCreate; each keeps its Java default
     * (null or 0) when its key is absent from the intent.
     */
    private String alarmMessage;
    private int codeDigits;
    private int delayAutoClose;
    private String episodeId;
    private Event event;
    private String eventId;
    private int eventPermissions;
    @BindView(R.id.ig_tv_subtitle)
    IGTextView igTvSubtitle;
    @BindView(R.id.ig_tv_title)
    IGTextView igTvTitle;
    @BindView(R.id.iv_right_icon)
    IGImageView ivRightIcon;
    @Inject
    DetailMvpPresenter<DetailMvpView> mPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private String titleName;

    /**
     * Builds the intent for the alarm branch: the episode id extra makes setUp choose
     * DetailAlarmFragment and turns the right toolbar icon on.
     */
    public static Intent getStartAlarmIntent(Context context, String episodeId, String titleName) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(context.getString(R.string.key_intent_episode_id), episodeId);
        intent.putExtra(context.getString(R.string.key_intent_title_name), titleName);
        return intent;
    }

    /**
     * Builds the intent for the event branch; with no episode id extra, setUp adds
     * DetailEventFragment with these values. The code digits extra is not put here, so codeDigits
     * stays 0 unless the caller adds that key itself.
     */
    public static Intent getStartEventIntent(Context context, String eventId, String titleName, int eventPermission, String alarmMessage, int delayAutoClose) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(context.getString(R.string.key_intent_event_id), eventId);
        intent.putExtra(context.getString(R.string.key_intent_event_permission), eventPermission);
        intent.putExtra(context.getString(R.string.key_intent_title_name), titleName);
        intent.putExtra(context.getString(R.string.key_intent_alarm_message), alarmMessage);
        intent.putExtra(context.getString(R.string.key_intent_auto_close), delayAutoClose);
        return intent;
    }

    public String getEpisodeId() {
        return this.episodeId;
    }

    public String getEventId() {
        return this.eventId;
    }

    public int getEventPermissions() {
        return this.eventPermissions;
    }

    public String getName() {
        return this.titleName;
    }

    @Override
    protected void initLocalization() {
    }

    /**
     * Defers to the presenter, which pops one back-stack entry or finishes the activity when none
     * remain.
     */
    @Override
    public void onBackPressed() {
        this.mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Timber.d("onCreate");
        setUnBinder(ButterKnife.bind(this));
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without an application component nothing is injected and no extras are read or fragment
        // added; only the bus subscription and toolbar setup below run.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            this.mPresenter.onAttach(this);
            // When the presenter's font scale is anything other than exactly 1.0, the layout is
            // inflated and bound a second time, replacing the views bound above.
            if (this.mPresenter.getFontScale() != 1.0f) {
                setContentView(R.layout.activity_detail);
                setUnBinder(ButterKnife.bind(this));
            }
            // Precondition: the launching intent carries extras, as both intent builders above
            // provide.
            Bundle extraInfo = getIntent().getExtras();
            this.titleName = extraInfo.getString(getString(R.string.key_intent_title_name));
            setTitleActionBar(this.titleName);
            if (extraInfo.containsKey(getString(R.string.key_intent_event_id))) {
                this.eventId = extraInfo.getString(getString(R.string.key_intent_event_id));
            }
            if (extraInfo.containsKey(getString(R.string.key_intent_event_permission))) {
                this.eventPermissions = extraInfo.getInt(getString(R.string.key_intent_event_permission));
            }
            if (extraInfo.containsKey(getString(R.string.key_intent_alarm_message))) {
                this.alarmMessage = extraInfo.getString(getString(R.string.key_intent_alarm_message));
            }
            if (extraInfo.containsKey(getString(R.string.key_intent_auto_close))) {
                this.delayAutoClose = extraInfo.getInt(getString(R.string.key_intent_auto_close));
            }
            // Either an episode id or a code digits extra turns the right toolbar icon on.
            if (extraInfo.containsKey(getString(R.string.key_intent_episode_id))) {
                this.episodeId = extraInfo.getString(getString(R.string.key_intent_episode_id));
                setEnableRightIcon(true);
            }
            if (extraInfo.containsKey(getString(R.string.key_intent_code_digits))) {
                this.codeDigits = extraInfo.getInt(getString(R.string.key_intent_code_digits));
                setEnableRightIcon(true);
            }
            if (getIntent().getParcelableExtra(getString(R.string.key_intent_event)) != null) {
                this.event = (Event) getIntent().getParcelableExtra(getString(R.string.key_intent_event));
            }
            setUp();
        }
        // Only an Integer payload on SUBJECT_EPISODE_CLOSE closes the screen. Payloads of any other type are
        // ignored.
        RxBus.subscribe(RxBus.SUBJECT_EPISODE_CLOSE, this, response -> {
            Timber.d("subscribe - SUBJECT_EPISODE_CLOSE");
            if (response instanceof Integer) {
                DetailActivity.this.finish();
            }
        });
        // The back icon is scaled to a square whose side is the ig_margin dimension in pixels,
        // truncated to an int; for example 16.5 px gives a 16 x 16 bitmap. The cast requires
        // ic_back to resolve to a BitmapDrawable.
        Bitmap backIcon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, getTheme())).getBitmap();
        float iconSize = getResources().getDimension(R.dimen.ig_margin);
        this.mToolbar.setNavigationIcon(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(backIcon, (int) iconSize, (int) iconSize, true)));
        // The toolbar arrow closes the activity directly, skipping the presenter's back-stack
        // handling that onBackPressed uses.
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                DetailActivity.this.onToolbarNavigationClick(view);
            }
        });
    }

    private void onToolbarNavigationClick(View v) {
        closeActivity();
    }

    /**
     * Whatever the tag or status code, any detach publishes on SUBJECT_ACTIVE_EVENT and closes the activity.
     */
    @Override
    public void onFragmentDetached(String tag, int statusCode) {
        Timber.d("onFragmentDetached");
        RxBus.publish(RxBus.SUBJECT_ACTIVE_EVENT, true);
        finish();
    }

    @Override
    public void setEnableRightIcon(boolean show) {
        // A hidden icon is GONE, so it takes no layout space.
        this.ivRightIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setEventPermissions(int eventPermissions) {
        this.eventPermissions = eventPermissions;
    }

    @Override
    public void setRightIconDrawable(int resId) {
        this.ivRightIcon.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), resId));
    }

    /**
     * A null or empty subtitle hides the view with GONE; any other value shows it with that text.
     */
    public void setSubTitleActionBar(String subTitle) {
        if (!TextUtils.isEmpty(subTitle)) {
            this.igTvSubtitle.setVisibility(View.VISIBLE);
            this.igTvSubtitle.setText(subTitle);
            return;
        }
        this.igTvSubtitle.setVisibility(View.GONE);
    }

    /**
     * A null or empty title falls back to the name from the intent, and popFragment relies on this
     * by passing an empty string. A non-empty header font value from the presenter is parsed as a
     * color, so it must be a form Color.parseColor accepts, such as #RRGGBB, or parseColor throws
     * IllegalArgumentException.
     */
    @Override
    public void setTitleActionBar(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.igTvTitle.setText(title);
        } else {
            this.igTvTitle.setText(this.titleName);
        }
        if (!TextUtils.isEmpty(this.mPresenter.getAppHeaderFont())) {
            this.igTvTitle.setTextColor(Color.parseColor(this.mPresenter.getAppHeaderFont()));
        }
    }

    /**
     * Exactly one fragment is added, chosen by episodeId: non-null selects the alarm fragment,
     * null the event fragment. Neither transaction adds a back-stack entry, so until another entry
     * is pushed, popFragment sees a count of 0 and finishes the activity. Each branch also
     * subscribes to its own error subject, whose handler clears the container's views.
     */
    @Override
    protected void setUp() {
        Timber.d("setUp");
        if (this.episodeId != null) {
            RxBus.subscribe(RxBus.SUBJECT_DETAIL_ACTIVE_ERROR, this, message -> DetailActivity.this.clearAlarmContainer(message));
            DetailAlarmFragment fragmentAlarms = DetailAlarmFragment.newInstance(getApplicationContext(), this.episodeId, this.titleName);
            getSupportFragmentManager().beginTransaction().disallowAddToBackStack().add(R.id.fragmentContainer, fragmentAlarms, "DetailAlarmFragment").commit();
            return;
        }
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_EVENT_ERROR, this, message -> DetailActivity.this.clearEventContainer(message));
        DetailEventFragment fragmentEvents = DetailEventFragment.newInstance(getApplicationContext(), this.eventId, this.eventPermissions, this.titleName, this.alarmMessage, this.delayAutoClose, this.codeDigits);
        // The event is passed separately from newInstance and is null when the intent carried no
        // Parcelable event extra.
        fragmentEvents.setEvent(this.event);
        getSupportFragmentManager().beginTransaction().disallowAddToBackStack().add(R.id.fragmentContainer, fragmentEvents, "DetailEventFragment").commit();
    }

    /**
     * Removes every child view of the container; the fragment itself stays registered with the
     * fragment manager.
     */
    private void clearAlarmContainer(Object message) throws Exception {
        ((FrameLayout) findViewById(R.id.fragmentContainer)).removeAllViews();
    }

    private void clearEventContainer(Object message) throws Exception {
        ((FrameLayout) findViewById(R.id.fragmentContainer)).removeAllViews();
    }
}
