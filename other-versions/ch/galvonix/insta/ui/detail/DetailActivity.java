/*
 * Hosts a single detail fragment in contentFrame and picks it by intent extras: with an episode id
 * it shows the alarm fragment, otherwise the event fragment. The two static factories store their
 * arguments under keys read from string resources. After the presenter is injected and attached,
 * onCreate reads those same keys back into fields and then calls setUp to add the fragment. Back
 * presses go to the presenter, which finishes the activity when the fragment back stack is empty.
 * RxBus subjects let other screens close this activity or clear its content.
 */
package ch.galvonix.insta.ui.detail;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.ui.detail.event.DetailEventFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailActivity extends BaseActivity implements DetailMvpView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_nav_igTvTitle)
    IGTextView igTvTitle;

    @BindView(R.id.toolbar_nav_igTvSubtitle)
    IGTextView igTvSubtitle;

    @BindView(R.id.toolbar_nav_ivRightIcon)
    IGImageView ivRightIcon;

    @Inject
    DetailMvpPresenter<DetailMvpView> mPresenter;

    /**
     * Filled from intent extras in onCreate; each stays null when its extra is absent, and a
     * non-null episodeId decides which fragment setUp adds.
     */
    private String episodeId, eventId, titleName, alarmMessage;
    /**
     * Both stay 0 unless the matching extra is present, and only getStartEventIntent supplies
     * them.
     */
    private int eventPermissions, delayAutoClose;

    /**
     * Set only when the intent carries a parcelable under kw_event, which neither factory here
     * adds; it is handed to the event fragment even when null.
     */
    private Event event;

    /**
     * The episode id in this intent makes onCreate show the right icon and makes setUp add the
     * alarm fragment.
     */
    public static Intent getStartAlarmIntent(Context context, String episodeId, String name) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_episode_id), episodeId);
        intent.putExtra(context.getString(R.string.kw_name), name);
        return intent;

    }

    /**
     * Carries no episode id, so setUp takes the event branch and passes all five values to the
     * event fragment.
     */
    public static Intent getStartEventIntent(Context context, String eventId, String name, int eventPermissions, String alarmMessage, int delayAutoClose) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_event_id), eventId);
        intent.putExtra(context.getString(R.string.kw_event_permissions), eventPermissions);
        intent.putExtra(context.getString(R.string.kw_name), name);
        intent.putExtra(context.getString(R.string.kw_default_alarm_message), alarmMessage);
        intent.putExtra(context.getString(R.string.kw_delay_auto_close), delayAutoClose);
        return intent;

    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEventId() {
        return eventId;
    }

    public int getEventPermissions() {
        return eventPermissions;
    }

    public String getName() {
        return titleName;
    }

    @Override
    public void onBackPressed() {
        // The presenter finishes the activity when the back stack is empty and pops one entry
        // otherwise.
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Timber.d("onCreate");
        setUnBinder(ButterKnife.bind(this));
        // When the component is null, injection and setUp are skipped, but the code after this
        // block still runs.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            mPresenter.onAttach(this);
            // A font scale other than 1.0 inflates and binds the layout a second time, replacing
            // the views bound above.
            if (mPresenter.getFontScale() != 1.0f) {
                setContentView(R.layout.activity_detail);
                setUnBinder(ButterKnife.bind(this));
            }
            // Expects the intent to carry extras, as both factory intents do; the name is read
            // first so the title can fall back to it.
            Bundle bundle = getIntent().getExtras();
            titleName = bundle.getString(getString(R.string.kw_name));
            setTitleActionBar(titleName);
            if (bundle.containsKey(getString(R.string.kw_event_id))) {
                eventId = bundle.getString(getString(R.string.kw_event_id));
            }
            if (bundle.containsKey(getString(R.string.kw_event_permissions))) {
                eventPermissions = bundle.getInt(getString(R.string.kw_event_permissions));
            }
            if (bundle.containsKey(getString(R.string.kw_default_alarm_message))) {
                alarmMessage = bundle.getString(getString(R.string.kw_default_alarm_message));
            }
            if (bundle.containsKey(getString(R.string.kw_delay_auto_close))) {
                delayAutoClose = bundle.getInt(getString(R.string.kw_delay_auto_close));
            }
            if (bundle.containsKey(getString(R.string.kw_episode_id))) {
                episodeId = bundle.getString(getString(R.string.kw_episode_id));
                // The right icon is shown only on the alarm path.
                setEnableRightIcon(true);
            }
            if (getIntent().getParcelableExtra(getString(R.string.kw_event))!=null) {
                event = getIntent().getParcelableExtra(getString(R.string.kw_event));
            }
            // setUp runs last because it reads episodeId, eventId and the other fields set above.
            setUp();
        }

        // Registered even when injection was skipped; the activity finishes only when subject 39
        // emits an Integer, and other values are ignored.
        RxBus.subscribe(39, this, o -> {
            Timber.d("subscribe - SUBJECT_EPISODE_CLOSE");
            if (o instanceof Integer) {
                finish();
            }
        });
        // The ic_menu drawable must be a BitmapDrawable for this cast; its bitmap is scaled with
        // filtering to an icon_l-sized square and used as the navigation icon.
        Bitmap b = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu, getTheme())).getBitmap();
        BitmapDrawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true));
        mToolbar.setNavigationIcon(d);
        mToolbar.setNavigationOnClickListener(view -> closeActivity());
    }

    @Override
    public void onFragmentDetached(String tag, int containerViewId) {
        Timber.d("onFragmentDetached");
        // Publishes TRUE on subject 36 before finishing.
        RxBus.publish(36, Boolean.TRUE);
        finish();
    }

    @Override
    public void setEnableRightIcon(boolean enable) {
        ivRightIcon.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setEventPermissions(int eventPermissions) {
        this.eventPermissions = eventPermissions;
    }

    @Override
    public void setRightIconDrawable(int resId) {
        // Resolves the drawable through the base context rather than the activity theme.
        ivRightIcon.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), resId));
    }

    public void setSubTitleActionBar(String title) {
        // An empty or null subtitle hides the view instead of showing blank text.
        if (!TextUtils.isEmpty(title)) {
            igTvSubtitle.setVisibility(View.VISIBLE);
            igTvSubtitle.setText(title);
        } else {
            igTvSubtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitleActionBar(String title) {
        // An empty title falls back to the name from the intent, so the "" passed by popFragment
        // restores it.
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(titleName);
        }
        // The header font value must be a string that Color.parseColor accepts, such as #RRGGBB.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    protected void setUp() {
        Timber.d("setUp");
        // Both fragments are added with disallowAddToBackStack, so the back stack count stays 0
        // for them and the first back press finishes the activity.
        if (episodeId != null) {
            // Subject 35 clears contentFrame on the alarm path.
            RxBus.subscribe(35, this, o -> removeContentViews());
            getSupportFragmentManager().beginTransaction()
                    .disallowAddToBackStack()
                    .add(R.id.contentFrame, DetailAlarmFragment.newInstance(getApplicationContext(), episodeId, titleName), "DetailAlarmFragment").commit();
        } else {
            // Subject 34 clears contentFrame on the event path.
            RxBus.subscribe(34, this, o -> removeContentViews());
            DetailEventFragment detailEventFragment = DetailEventFragment.newInstance(getApplicationContext(), eventId, eventPermissions, titleName, alarmMessage, delayAutoClose);
            detailEventFragment.setEvent(event);
            getSupportFragmentManager().beginTransaction().disallowAddToBackStack().add(R.id.contentFrame, detailEventFragment, "DetailEventFragment").commit();
        }
    }

    /**
     * Removes all views from the content frame.
     */
    private void removeContentViews() {
        ((FrameLayout) findViewById(R.id.contentFrame)).removeAllViews();
    }

}
