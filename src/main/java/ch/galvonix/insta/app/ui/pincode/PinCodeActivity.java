/*
 * Collects a four-digit PIN twice and stores it for the current user. The screen starts in the
 * INIT action. Once four digits are typed, it starts a second copy of itself in the CONFIRM
 * action, carrying the first PIN and the episode flag. When the confirm copy sees a matching
 * entry, it hands the PIN to the presenter, which saves it and calls enterSuccess, so the copy
 * finishes with RESULT_OK. The first copy then receives that result and finishes with RESULT_OK
 * too, while back at either step returns RESULT_CANCELED.
 */
package ch.galvonix.insta.app.ui.pincode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

import javax.inject.Inject;

public class PinCodeActivity extends BaseActivity implements PinCodeMvpView {

    public static final String TAG = "VerifyChannelActivity";
    public static final String ACTION_INIT = "INIT";
    public static final String ACTION_CONFIRM = "CONFIRM";
    @Inject
    PinCodeMvpPresenter<PinCodeMvpView> mPresenter;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.igTvTitle)
    IGTextView igTvTitle;

    @BindView(R.id.tvDescription)
    IGTextView tvDescription;

    @BindView(R.id.pvPin)
    Pinview pvPin;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, PinCodeActivity.class);
        return intent;
    }

    /**
     * Defaults to INIT, so a plain getStartIntent launch, which adds no extras, starts the
     * first-entry step.
     */
    String action = ACTION_INIT;

    /**
     * The PIN from the first entry, set only in the CONFIRM copy; if a CONFIRM launch lacks it, it
     * stays null and no entry can match.
     */
    String pinCode;

    /**
     * Chooses which of the two stored PINs the presenter writes; it is passed unchanged from the
     * first copy to the confirm copy.
     */
    boolean isEpisodePinCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_code);

        // Injection, view binding and presenter attach happen only when a component is available,
        // and the listener and title code later rely on them.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this));

            mPresenter.onAttach(PinCodeActivity.this);
        }

        // Extras are read before setUp so the PIN listener already sees the right action and first
        // PIN.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(getString(R.string.title_action))) {
                action = getIntent().getExtras().getString(getString(R.string.title_action));
            }

            if (bundle.containsKey(getString(R.string.title_pinCode_input_episode))) {
                pinCode = getIntent().getExtras().getString(getString(R.string.title_pinCode_input_episode));
            }

            if (bundle.containsKey(getString(R.string.title_pinCode_ep_uc))) {
                isEpisodePinCode = getIntent().getExtras().getBoolean(getString(R.string.title_pinCode_ep_uc));
            }
        }

        setUp();
        initLocalization();
    }


    @Override
    protected void setUp() {
        // The back icon is scaled to the x30 dimension on both sides; the cast expects the
        // drawable to be bitmap-backed.
        Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_back)).getBitmap();
        BitmapDrawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, (int) getResources().getDimension(R.dimen.x30), (int) getResources().getDimension(R.dimen.x30), true));
        mToolbar.setNavigationIcon(d);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        pvPin.requestPinEntryFocus();
        // Once four digits are entered: ask for confirmation, or store the PIN if it matches the first entry
        pvPin.setPinViewEventListener((pinview, fromUser) -> {
            // The listener runs on value changes, so this length check acts only once the fourth
            // digit is in. Example: typing 1234 in INIT opens the confirm screen holding 1234;
            // there, 1234 saves the PIN, while 1243 shows the error text and stays.
            if (pinview.getValue().length() == 4) {
                if (action.equals(ACTION_INIT)) {
                    gotoConfirm(pvPin.getValue());
                } else if (action.equals(ACTION_CONFIRM)) {
                    if (pvPin.getValue().equals(pinCode)) {
                        mPresenter.enterPinCode(pvPin.getValue(), isEpisodePinCode);
                    } else {
                        onError(L.Companion.get(R.string.cannot_identifi_email));
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 5 is the confirm copy started by gotoConfirm. Only its RESULT_OK passes
        // success upward, and a cancelled confirm leaves this screen open for a new entry.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                enterSuccess();
            }
        }

    }


    @Override
    protected void initLocalization() {
        tvDescription.setText(L.Companion.get(R.string.title_description_enter_pin_code));
        setTitleActionBar(L.Companion.get(R.string.title_enter_pin_code));
    }

    @Override
    public void setTitleActionBar(String title) {
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        }
        // Color.parseColor throws on a string it cannot parse, so a non-empty header color must be
        // a valid color string.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }

    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // A cancelled result tells the caller, or the first copy, that no PIN was stored.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void gotoConfirm(String pinCode) {
        Intent intent = new Intent(this, PinCodeActivity.class);
        intent.putExtra(getString(R.string.title_action), ACTION_CONFIRM);
        intent.putExtra(getString(R.string.title_pinCode_input_episode), pinCode);
        intent.putExtra(getString(R.string.title_pinCode_ep_uc), isEpisodePinCode);
        // Uses the same code 5 that onActivityResult checks.
        startActivityForResult(intent, 5);
    }

    @Override
    public void enterSuccess() {
        // Reuses the launching intent, so the result carries the original extras plus the success
        // flag.
        Intent intent = getIntent();
        intent.putExtra(getString(R.string.title_enterSuccess_pinCode), true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
