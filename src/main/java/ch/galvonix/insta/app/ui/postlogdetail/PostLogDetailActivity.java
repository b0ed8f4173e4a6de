/*
 * Shows the detail of one log entry. onCreate reads the event, episode and Log from the launching
 * intent, injects and attaches the presenter, and then setUp places an AlarmPostLogDetailFragment
 * in the container. The toolbar title and the optional right icon are exposed to the presenter and
 * fragment through the PostLogDetailMvpView methods. Back presses go to the presenter's
 * popFragment, while the toolbar arrow calls closeActivity directly.
 */
package ch.galvonix.insta.app.ui.postlogdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.Log;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class PostLogDetailActivity extends BaseActivity implements PostLogDetailMvpView {

    @Inject PostLogDetailMvpPresenter<PostLogDetailMvpView> mPresenter;
    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.ig_tv_title) IGTextView igTvTitle;
    @BindView(R.id.iv_right_icon) IGImageView vRightIcon;

    private String eventId;
    private String episodeId;
    private String eventName;
    private Log log;

    /**
     * Builds the launching intent with the three id and name extras, keyed by string resources.
     * onCreate also needs a Log parcelable under the post_item key, which this method does not
     * add, so the caller must put it in before starting the activity.
     */
    public static Intent getStartIntent(Context context, String episodeId, String eventId, String eventName) {
        Intent intent = new Intent(context, PostLogDetailActivity.class);
        intent.putExtra(context.getString(R.string.episode_id), episodeId);
        intent.putExtra(context.getString(R.string.event_id), eventId);
        intent.putExtra(context.getString(R.string.event_name), eventName);
        return intent;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    public void onBackPressed() {
        // Delegates so that fragments on the back stack are popped before the activity finishes.
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");

        setContentView(R.layout.activity_post_log_detail);

        eventId = getIntent().getStringExtra(getString(R.string.event_id));
        episodeId = getIntent().getStringExtra(getString(R.string.episode_id));
        eventName = getIntent().getStringExtra(getString(R.string.event_name));
        // setTitle on the next line reads the Log's name, so this extra must be present.
        log = getIntent().getParcelableExtra(getString(R.string.post_item));
        setTitle(log.getName());
        ApplicationComponent mApplicationComponent = getApplicationComponent();
        // Injection, binding, presenter attach and setUp all depend on the component;
        // setTitleActionBar below reads mPresenter, so it relies on this branch having run.
        if (mApplicationComponent != null) {
            mApplicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(PostLogDetailActivity.this);
            // When the presenter's font scale is anything other than exactly 0.5, the layout is
            // inflated again and the views rebound before setUp adds the fragment.
            if(mPresenter.getFontScale() != 0.5f){
                setContentView(R.layout.activity_post_log_detail);
                setUnBinder(ButterKnife.bind(this));
            }
            setUp();
        }
        // The event name is read from the intent again here; a null extra keeps the value read
        // above.
        if (getIntent().getStringExtra(getString(R.string.event_name)) != null) {
            eventName = getIntent().getStringExtra(getString(R.string.event_name));
        }
        setTitleActionBar(eventName);

        // The cast requires ic_arrow_back to resolve to a bitmap drawable. The bitmap is then
        // scaled to a square whose side is the carousel_item_padding dimension in pixels,
        // truncated by the int cast.
        BitmapDrawable bd=(BitmapDrawable) ResourcesCompat.getDrawable(getResources(),
                        R.drawable.ic_arrow_back, getTheme());
        Bitmap b=bd.getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, (int) getResources().getDimension(R.dimen.carousel_item_padding), (int) getResources().getDimension(R.dimen.carousel_item_padding), true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmapResized);
        mToolbar.setNavigationIcon(bitmapDrawable);
        mToolbar.setNavigationOnClickListener(v -> closeActivity());
    }

    @Override
    public void setEnableRightIcon(boolean isShowing) {
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the toolbar.
        if(isShowing){
            vRightIcon.setVisibility(View.VISIBLE);
        } else {
            vRightIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRightIconClick(View.OnClickListener onClick) {
        vRightIcon.setOnClickListener(onClick);
    }

    @Override
    public void setRightIconDrawable(int drawableID) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableID, getTheme());
        vRightIcon.setImageDrawable(drawable);
    }

    @Override
    public void setTitleActionBar(String title) {
        // A null or empty title falls back to eventName, so the presenter can pass "" to restore
        // the event's title after popping a fragment.
        if(!TextUtils.isEmpty(title)){
            igTvTitle.setText(title);
        }else{
            igTvTitle.setText(eventName);
        }

        if(!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            // Color.parseColor throws IllegalArgumentException if the header font setting is not a
            // valid color string.
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp() {
        // SUBJECT_DETAIL_LOG_ERROR on RxBus clears the fragment container.
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_LOG_ERROR, this,
                o -> ((FrameLayout) findViewById(R.id.container)).removeAllViews());

        AlarmPostLogDetailFragment fmDetail = AlarmPostLogDetailFragment.newInstance(getApplicationContext(), eventId, eventName, episodeId);
        fmDetail.setLog(this.log);
        // The fragment is not added to the back stack. With only this fragment present,
        // popFragment sees a count of zero and finishes the activity.
        getSupportFragmentManager()
                .beginTransaction()
                .disallowAddToBackStack()
                .add(R.id.container,
                        fmDetail,
                        "AlarmPostLogDetailFragment")
                .commit();
    }
}
