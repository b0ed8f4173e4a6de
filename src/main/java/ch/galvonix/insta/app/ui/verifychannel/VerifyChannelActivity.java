/*
 * Shows a screen where the user types a four-digit pin to confirm the UserChannel passed in
 * through the start intent, and shows a toast and goes back once the presenter reports success.
 * onCreate must inject dependencies, bind views and attach the presenter before it reads the
 * channel extra and calls setUp, because setUp uses the presenter, the bound views and the
 * channel. Once the pin holds exactly four characters, the pin listener sends the request. Results
 * return through verifySuccess.
 */
package ch.galvonix.insta.app.ui.verifychannel;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.VerifyChannelRequest;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

import javax.inject.Inject;

public class VerifyChannelActivity extends BaseActivity implements VerifyChannelMvpView {

    public static final String TAG = "VerifyChannelActivity";

    @Inject
    VerifyChannelMvpPresenter<VerifyChannelMvpView> mPresenter;

    @BindView(R.id.mTvTitle)
    IGTextView igTvTitle;

    @BindView(R.id.tv_confirm_help)
    IGTextView tvDescription;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.pv_pin)
    Pinview pvPin;

    private UserChannel userChannel;

    /**
     * The extra key is the text of R.string.data resolved through the given context, and onCreate
     * reads the extra back with that same key, so the two must stay in step.
     */
    public static Intent getStartIntent(Context context, UserChannel userChannel) {
        Intent intent = new Intent(context, VerifyChannelActivity.class);
        intent.putExtra(context.getString(R.string.data), userChannel);
        return intent;
    }

    @Override
    protected void initLocalization() {
        tvDescription.setText(L.Companion.get(R.string.verify_description));
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before leaving, because the pin field holds focus and may have
        // opened the keyboard.
        super.hideKeyboard();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_channel);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding and presenter attach all happen only when a component is
        // available, and setUp and initLocalization below rely on all three.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }
        // userChannel is set only from the intent extras, and setUp calls methods on it, so the
        // screen should be started through getStartIntent.
        if (getIntent().getExtras() != null) {
            userChannel = (UserChannel) getIntent().getExtras().getParcelable(getString(R.string.data));
        }
        setUp();
        initLocalization();
    }

    @Override
    public void setTitleActionBar(String pageTitle) {
        // A null or empty title keeps the text the layout already has, and the colour is applied
        // only when the presenter returns a non-empty header font string, which Color.parseColor
        // must accept, for example "#FF0000".
        if (!TextUtils.isEmpty(pageTitle)) {
            igTvTitle.setText(pageTitle);
        }
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp() {
        setTitleActionBar(userChannel.getFullName(mPresenter.isPhoneRedactionEnabled()));

        // Turns the arrow resource into a bitmap and scales it to a square of icon_small_size on
        // each side, and the cast needs that resource to be a bitmap drawable.
        Bitmap decodedByte = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_left_arrow)).getBitmap();
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(decodedByte, (int) getResources().getDimension(R.dimen.icon_small_size), (int) getResources().getDimension(R.dimen.icon_small_size), true);
        BitmapDrawable resizedLeftArrowDrawable = new BitmapDrawable(getResources(), resizedBitmap);
        mToolbar.setNavigationIcon(resizedLeftArrowDrawable);

        // The navigation arrow goes through onBackPressed, so the keyboard is also hidden there.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        pvPin.requestPinEntryFocus();
        // The listener runs on pin changes, and a request goes out only when the value has exactly
        // four characters. The channel id is sent both as the string path id and inside the
        // request body.
        pvPin.setPinViewEventListener((pinview, fromUser) -> {
            if (pinview.getValue().length() == 4) {
                mPresenter.verifyChannel(String.valueOf(userChannel.getId()), new VerifyChannelRequest(userChannel.getId(), pvPin.getValue()));
            }
        });
    }

    @Override
    public void verifySuccess() {
        // The presenter calls this on the ui scheduler after the confirm call succeeds, and the
        // screen then closes the same way as the back button.
        Toast.makeText(this, L.Companion.get(R.string.verify_success), Toast.LENGTH_SHORT).show();
        onBackPressed();
    }
}
