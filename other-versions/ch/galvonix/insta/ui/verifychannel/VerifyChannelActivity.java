/*
 * Shows a PIN entry screen for one user channel passed in through the launching intent, and asks
 * the presenter to verify the channel once four characters are entered. onCreate injects
 * dependencies, binds views, attaches the presenter and reads the channel extra, then calls setUp
 * and initLocalization. setUp fills the toolbar title from the channel's full name, installs a
 * scaled navigation icon and listens for PIN changes. When verification succeeds the presenter
 * calls verifySuccess, which shows a toast and leaves the screen.
 */
package ch.galvonix.insta.ui.verifychannel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.VerifyChannelRequest;
import ch.galvonix.insta.data.network.model.entity.UserChannel;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

import javax.inject.Inject;

public class VerifyChannelActivity extends BaseActivity implements VerifyChannelMvpView {

    public static final String TAG = "VerifyChannelActivity";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_nav_igTvTitle)
    IGTextView igTvTitle;
    @BindView(R.id.activity_verification_tvDescription)
    IGTextView tvDescription;
    @BindView(R.id.activity_verification_pvPin)
    Pinview pvPin;

    @Inject
    VerifyChannelMvpPresenter<VerifyChannelMvpView> mPresenter;

    private UserChannel userChannel;

    /**
     * The channel is stored under the key from the kw_user_channel string resource; onCreate reads
     * it back with the same key, so both sides must use that resource.
     */
    public static Intent getStartIntent(Context context, UserChannel userChannel){
        Intent intent = new Intent(context, VerifyChannelActivity.class);
        intent.putExtra(context.getString(R.string.kw_user_channel), userChannel);
        return intent;
    }

    @Override
    protected void initLocalization() {
        tvDescription.setText(Language.getText(TextIds.PIN_CODE_UNLOCK.toString()));
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_channel);

        ApplicationComponent applicationComponent = getApplicationComponent();

        // setUp and initLocalization below use the bound views and the presenter, so they rely on
        // this branch having injected, bound and attached everything.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        // setUp reads the channel's full name and id, so callers are expected to start this screen
        // through getStartIntent with a channel extra.
        if (getIntent().getExtras() != null) {
            userChannel = getIntent().getExtras().getParcelable(getString(R.string.kw_user_channel));
        }


        setUp();
        initLocalization();
    }

    @Override
    public void setTitleActionBar(String title) {
        // An empty title or an empty header font value leaves the current text or color unchanged;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if(!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }


    @Override
    protected void setUp() {
        setTitleActionBar(userChannel.getFullName());
        // The cast requires ic_menu to resolve to a BitmapDrawable; the bitmap is rescaled to a
        // square whose side is the icon_l dimension truncated to whole pixels, with filtering on.
        Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(),
                R.drawable.ic_menu)).getBitmap();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(
                bitmap,
                (int) getResources().getDimension(R.dimen.icon_l),
                (int) getResources().getDimension(R.dimen.icon_l),
                true));
        mToolbar.setNavigationIcon(bitmapDrawable);

        // Routing through onBackPressed hides the keyboard before the screen closes, same as the
        // hardware back key.
        mToolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        pvPin.requestPinEntryFocus();
        // The listener runs on PIN changes but only sends a request when the value holds exactly 4
        // characters; the channel id goes both as a string argument and inside the request with
        // the entered PIN.
        pvPin.setPinViewEventListener((pinview, fromUser) -> {
            if (pinview.getValue().length() == 4) {
                mPresenter.verifyChannel(String.valueOf(userChannel.getId()), new VerifyChannelRequest(userChannel.getId(), pvPin.getValue()));
            }

        });
    }

    @Override
    public void verifySuccess() {
        Toast.makeText(this, Language.getText(TextIds.USER_CHANNEL_VERIFY_SUCESS.toString()),
                Toast.LENGTH_SHORT).show();

        // After the toast, leaving through onBackPressed also hides the keyboard opened for PIN
        // entry.
        onBackPressed();
    }

}
