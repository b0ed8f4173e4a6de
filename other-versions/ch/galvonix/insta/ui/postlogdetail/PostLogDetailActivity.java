/*
 * Shows the detail screen for one log entry. It reads the episode, event and log data from the
 * launching intent, injects and attaches its presenter, and places an AlarmPostLogDetailFragment
 * in contentFrame. It then sets the toolbar title, a scaled menu icon and the right icon. Back
 * presses go to the presenter's popFragment, which either pops the fragment back stack or finishes
 * the activity. An RxBus subscription on event 33 clears contentFrame when that event arrives.
 */
package ch.galvonix.insta.ui.postlogdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.Log;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class PostLogDetailActivity extends BaseActivity implements PostLogDetailMvpView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_nav_igTvTitle)
    IGTextView igTvTitle;

    @BindView(R.id.toolbar_nav_ivRightIcon)
    IGImageView vRightIcon;

    @Inject
    PostLogDetailMvpPresenter<PostLogDetailMvpView> mPresenter;

    private String episodeId;

    private String eventId;

    private String eventName;

    private Log log;

    /**
     * The extras are keyed by string resources, and videoName is stored under the event-name key.
     * onCreate also reads a Log parcelable under kw_log and calls getName on it, so a caller has
     * to add that extra to the returned intent.
     */
    public static Intent getStartIntent(Context context, String episodeId, String eventId, String videoName) {
        Intent intent = new Intent(context, PostLogDetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_episode_id),episodeId);
        intent.putExtra(context.getString(R.string.kw_event_id),eventId);
        intent.putExtra(context.getString(R.string.kw_event_name),videoName);
        return intent;
    }

    @Override
    protected void initLocalization() {

    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public void onBackPressed() {
        // The presenter chooses between popping a fragment and finishing, and the default back
        // behaviour is never called.
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        setContentView(R.layout.activity_detail);
        eventId = getIntent().getStringExtra(getString(R.string.kw_event_id));
        episodeId = getIntent().getStringExtra(getString(R.string.kw_episode_id));
        eventName = getIntent().getStringExtra(getString(R.string.kw_event_name));
        log = getIntent().getParcelableExtra(getString(R.string.kw_log));
        setTitle(log.getName());
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, binding, presenter attachment and setUp all run only when an application
        // component exists.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);

            // With any stored font scale other than 0.5, the layout is inflated again and rebound,
            // which replaces the views bound just above.
            if (mPresenter.getFontScale() != 0.5f) {
                setContentView(R.layout.activity_detail);
                setUnBinder(ButterKnife.bind(this));
            }

            setUp();
        }

        // The event name is read again only when the extra is present; otherwise the value read
        // earlier stays.
        if (getIntent().getStringExtra(getString(R.string.kw_event_name)) != null) {
            eventName = getIntent().getStringExtra(getString(R.string.kw_event_name));
        }

        setTitleActionBar(eventName);
        // The cast requires ic_menu to resolve to a BitmapDrawable. It is rescaled to a square of
        // icon_l pixels, with the dimension cut to whole pixels, so 24.5 becomes 24.
        Bitmap bitmap = ((BitmapDrawable) ResourcesCompat
                .getDrawable(getResources(), R.drawable.ic_menu, getTheme())).getBitmap();
        BitmapDrawable icon = new BitmapDrawable(getResources(), Bitmap
                .createScaledBitmap(bitmap, (int) getResources()
                                .getDimension(R.dimen.icon_l),
                        (int) getResources().getDimension(R.dimen.icon_l), true));
        mToolbar.setNavigationIcon(icon);
        // The toolbar's navigation icon calls closeActivity, not the presenter's popFragment that
        // the back button uses.
        mToolbar.setNavigationOnClickListener(v -> {
            closeActivity();
        });
    }

    @Override
    protected void setUp() {
        // When event 33 arrives, every view in contentFrame is removed, including the fragment's
        // view.
        RxBus.subscribe(33, this, event -> {
            FrameLayout frameLayout = findViewById(R.id.contentFrame);
            frameLayout.removeAllViews();
        });
        AlarmPostLogDetailFragment alarmPostLogDetailFragment = AlarmPostLogDetailFragment.
                newInstance(getApplicationContext(), eventId, eventName, episodeId);
        alarmPostLogDetailFragment.setLog(log);
        // The fragment is added without a back stack entry, so on its own it leaves the count at
        // zero and a back press finishes the activity.
        getSupportFragmentManager().beginTransaction().disallowAddToBackStack().
                add(R.id.contentFrame, alarmPostLogDetailFragment, "AlarmPostLogDetailFragment").commit();
    }

    @Override
    public void setEnableRightIcon(boolean enable) {
        vRightIcon.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRightIconClick(View.OnClickListener onClickListener) {
        vRightIcon.setOnClickListener(onClickListener);
    }

    @Override
    public void setRightIconDrawable(@DrawableRes int resId) {
        vRightIcon.setImageDrawable(ResourcesCompat
                .getDrawable(getResources(), resId, getTheme()));
    }

    @Override
    public void setTitleActionBar(String title) {
        // An empty title, such as the one popFragment passes, falls back to the event name from
        // the intent.
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(eventName);
        }

        // apply header font color
        if(!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a known colour name,
            // and throws IllegalArgumentException for anything else.
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

}
