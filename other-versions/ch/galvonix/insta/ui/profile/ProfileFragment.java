/*
 * Android fragment that shows a user's profile, phone numbers and notification channels, and lets
 * the user change the avatar and the body and medical fields, then sends them through the injected
 * presenter. The presenter pushes data back through the view callbacks updateUserSetting,
 * updateUserChannel and updateURLPhoto, which refill the text fields and rebuild the phone and
 * channel rows. Text changes and photo choices merge into one mEditStatus and show the toolbar's
 * done icon. Tapping that icon calls updateAvatar, updateInfo or updateAll, depending on the
 * state. onPause hides the icon and reloads data while text edits are still marked pending.
 */
package ch.galvonix.insta.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.Singleton;
import ch.galvonix.insta.core.navigation.Screens;
import ch.galvonix.insta.data.network.model.TestChannelRequest;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.Phone;
import ch.galvonix.insta.data.network.model.entity.UserChannel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelActivity;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FileCompressor;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.MediaUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.terrakok.cicerone.Router;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfileFragment extends BaseFragment implements ProfileMvpView, TextWatcher {
    public static final String TAG = "ProfileFragment";
    /**
     * Kept as a field so every navigation call in openOnDuty goes through the same screen factory
     * instance.
     */
    private final Screens screens = Screens.INSTANCE;

    @Inject
    ProfileMvpPresenter<ProfileMvpView> mPresenter;

    @BindView(R.id.fragment_profile_igIvAvatar)
    protected CircleImageView mIvAvatar;

    @BindView(R.id.fragment_profile_tv_user_info)
    protected IGTextView mTvUserInfo;

    @BindView(R.id.fragment_profile_igEdFirstName)
    protected IGTextInputEditText mEtFirstName;

    @BindView(R.id.fragment_profile_igEdLastName)
    protected IGTextInputEditText mEtLastName;

    @BindView(R.id.fragment_profile_igEdDateOfBirth)
    protected IGTextInputEditText mEtDateOfBirth;

    @BindView(R.id.fragment_profile_igTlDateOfBirth)
    protected IGTextInputLayout mTlDateOfBirth;

    @BindView(R.id.fragment_profile_igEdHeight)
    protected IGTextInputEditText mEtHeight;

    @BindView(R.id.fragment_profile_igEdWeight)
    protected IGTextInputEditText mEtWeight;

    @BindView(R.id.fragment_profile_igEdEmailAddress)
    protected IGTextInputEditText mEtEmail;

    @BindView(R.id.fragment_profile_igEdKnowInfections)
    protected IGTextInputEditText mEtKnowInfections;

    @BindView(R.id.fragment_profile_igEdKnowDiseases)
    protected IGTextInputEditText mEtKnowDiseases;

    @BindView(R.id.fragment_profile_igEdKnowAllergies)
    protected IGTextInputEditText mEtKnowAllergies;

    @BindView(R.id.fragment_profile_tv_medical_info)
    protected IGTextView mTvMedicInfo;

    @BindView(R.id.on_duty_button)
    protected Button onDutyBtn;

    @Inject
    Router router;

    @BindView(R.id.ll_channel)
    LinearLayout mChannelsLayout;

    @BindView(R.id.ll_phones)
    LinearLayout mPhonesLayout;

    /**
     * Starts as an empty UserSetting so setUserSettingInfo and onPause have an object to read
     * before the presenter delivers data; updateUserSetting replaces it with the presenter's
     * instance.
     */
    UserSetting userSetting = new UserSetting();
    /**
     * Edit states merged by setEditStatus; the done-icon listener in initRightIcon picks the
     * presenter call from the current one, and STILL_KEEP makes a tap do nothing.
     */
    private enum EditStatus {
        STILL_KEEP(0),
        EDIT_PHOTO(1),
        EDIT_INFO(2),
        EDIT_ALL(3);
        private int status;

        EditStatus(int status) {
            this.status = status;
        }

        public int value() {
            return this.status;
        }
    }
    /**
     * Reset to STILL_KEEP by every enableUpdate(false), so each fresh load of the profile clears
     * pending edits.
     */
    EditStatus mEditStatus = EditStatus.STILL_KEEP;

    /**
     * Toolbar icon owned by the host activity, not by this fragment's layout; it is looked up
     * lazily in initRightIcon and again in onPause.
     */
    IGImageView ivRightIcon;

    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell a camera result
     * from a gallery result.
     */
    static final int REQUEST_TAKE_PHOTO = 1;
    static final int REQUEST_GALLERY_PHOTO = 2;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them in this class.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * True when the stored value is null or differs from the field's text. For example, stored
     * "180" and typed "182" gives true, so the caller copies "182". A null stored value gives true
     * even if the field is empty.
     */
    private boolean isHandleInfo(String currentValue, IGTextInputEditText ig) {
        return (currentValue == null
                || ((ig.getText() != null)
                && (currentValue.compareTo(ig.getText().toString()) != 0)));
    }

    /**
     * Copies only the five watched body and medical fields from the inputs into userSetting, and
     * only where isHandleInfo reports a change. Name, email and date of birth are not written
     * here, so the presenter gets the values it last delivered for them.
     */
    private void setUserSettingInfo() {
        if (isHandleInfo(userSetting.getHeight(), mEtHeight)) {
            userSetting.setHeight(mEtHeight.getText().toString());
        }

        if (isHandleInfo(userSetting.getWeight(), mEtWeight)) {
            userSetting.setWeight(mEtWeight.getText().toString());
        }

        if (isHandleInfo(userSetting.getInfections(), mEtKnowInfections)) {
            userSetting.setInfections(mEtKnowInfections.getText().toString());
        }

        if (isHandleInfo(userSetting.getAllergies(), mEtKnowAllergies)) {
            userSetting.setAllergies(mEtKnowAllergies.getText().toString());
        }

        if (isHandleInfo(userSetting.getDiseases(), mEtKnowDiseases)) {
            userSetting.setDiseases(mEtKnowDiseases.getText().toString());
        }
    }

    /**
     * Merges a new edit into the current state. STILL_KEEP plus EDIT_INFO gives EDIT_INFO, and a
     * repeated EDIT_INFO keeps it. A following EDIT_PHOTO then differs, so the state becomes
     * EDIT_ALL, and it stays EDIT_ALL for any later edit until enableUpdate(false) resets it.
     */
    private void setEditStatus(EditStatus currentStatus) {
        if (mEditStatus == EditStatus.STILL_KEEP || mEditStatus == currentStatus) {
            mEditStatus = currentStatus;
        } else {
            mEditStatus = EditStatus.EDIT_ALL;
        }
    }

    /**
     * Called from onCreateView and onResume; each call sets the done drawable and replaces the
     * click listener, so the icon always acts on this fragment's current state.
     */
    private void initRightIcon() {
        if (ivRightIcon == null) {
            ivRightIcon = getActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        }

        if (ivRightIcon != null) {
            ivRightIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_done));
            ivRightIcon.setOnClickListener(v -> {
                // A photo-only edit sends just mPhotoFile. After "remove avatar" that file is
                // null, so updateAvatar receives null. EDIT_ALL first folds the typed text into
                // userSetting and then sends photo and settings together.
                if (mEditStatus == EditStatus.EDIT_PHOTO) {
                    mPresenter.updateAvatar(mPhotoFile);
                } else if (mEditStatus == EditStatus.EDIT_ALL) {
                    setUserSettingInfo();
                    mPresenter.updateAll(getContext(), mPhotoFile, userSetting);
                }

                // Checked separately from the chain above, but the states exclude each other, so
                // at most one presenter call runs per tap.
                if (mEditStatus == EditStatus.EDIT_INFO) {
                    setUserSettingInfo();
                    mPresenter.updateInfo(getActivity(), userSetting);
                }
            });
        }
    }

    /**
     * Builds one read-only row per phone, showing number then name, such as "123(Home)", with the
     * phone's own drawable at the start.
     */
    private void createPhoneComponent(Phone phone) {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        IGTextInputLayout inputLayout = (IGTextInputLayout) inflater.inflate(R.layout.layout_user_phone_number_profile, null);
        inputLayout.getEditText().setText(String.format("%s(%s)", phone.getPhone(), phone.getName()));
        inputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), phone.getDrawable()), null, null, null);

        // The row is inflated with a null parent, so it has no LayoutParams until addView gives it
        // the LinearLayout defaults. The margin cast below therefore only works after this call.
        mPhonesLayout.addView(inputLayout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
        params.setMargins(0, (int) getResources().getDimension(R.dimen.margin_m), 0, 0);
        inputLayout.setLayoutParams(params);
    }

    /**
     * Builds one channel row: the icon comes from the channel type, and the status text and
     * actions come from whether the channel has been tested.
     */
    private void createChannelComponent(UserChannel channel) {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View userChannel = inflater.inflate(R.layout.layout_user_channel_profile, null);
        AppCompatImageView ivChannel = userChannel.findViewById(R.id.user_channel_ivIcon);
        TextView tvName = userChannel.findViewById(R.id.user_channel_tvName);
        ImageView ivContinue = userChannel.findViewById(R.id.user_channel_btnEnterCode);
        TextView tvStatus = userChannel.findViewById(R.id.user_channel_tvStatus);

        tvName.setText(channel.getFullName());
        // Channel types: 3 push, 4 e-mail, 1 message, 2 phone call
        if (channel.getType() == 3) {
            ivChannel.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_push_notifications));
        } else if (channel.getType() == 4) {
            ivChannel.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_email_layer));
        } else if (channel.getType() == 1) {
            ivChannel.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_send_message));
        } else if (channel.getType() == 2) {
            ivChannel.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_phone_layer));
        } else {
            ivChannel.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_send_message));
        }

        // A tested channel (flag 1) shows the ready status in green and gets no click handlers.
        // Any other flag value shows the test prompt in red and wires both actions.
        if (channel.getFlagTested() == 1) {
            ivContinue.setVisibility(View.GONE);
            tvStatus.setText(Language.getText(TextIds.READY.toString()));
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        } else {
            ivContinue.setVisibility(View.VISIBLE);
            tvStatus.setText(Language.getText(TextIds.TEST_NOW.toString()));
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            // The arrow opens the verification screen for this channel directly. Tapping the
            // status text instead asks the presenter to send a test, keyed by the channel id.
            ivContinue.setOnClickListener(v -> {
                startActivity(VerifyChannelActivity.getStartIntent(getContext(), channel));
            });
            tvStatus.setOnClickListener(v -> {
                mPresenter.testForTheChannel(channel, new TestChannelRequest(channel.getId()));
            });
        }

        mChannelsLayout.addView(userChannel);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) userChannel.getLayoutParams();
        // Unlike phone rows, channel rows also get a right margin of the same size.
        params.setMargins(0, (int) getResources().getDimension(R.dimen.margin_m), (int) getResources().getDimension(R.dimen.margin_m), 0);
        userChannel.setLayoutParams(params);
    }

    @OnClick(R.id.fragment_profile_igIvAvatar)
    public void changeAvatar() {
        selectImage();
    }

    @OnClick(R.id.on_duty_button)
    public void openOnDuty() {
        // Passes false and two nulls to the on-duty screen factory; the router then pushes that
        // screen.
        Timber.d("Open onDutyMain");

        // onDuty
        router.navigateTo(screens.onDutyActivity(false, null, null));
    }

    /**
     * Presenter callback that takes over the given object as userSetting and refills every field
     * from it. Nulls are shown as empty text.
     */
    @Override
    public void updateUserSetting(UserSetting userSetting) {
        this.userSetting = userSetting;
        // Name parts are joined with a leading space before the last name. For example, first
        // "Ann" with last null gives "Ann", while first null with last "Lee" gives " Lee".
        String fullName = "";
        if(userSetting.getFirstName() != null) {
            fullName = fullName + userSetting.getFirstName();
        }
        if(userSetting.getLastName() != null) {
            fullName = fullName + " " + userSetting.getLastName();
        }
        mTvUserInfo.setText(fullName);

        if(userSetting.getEmail() != null) {
            mEtEmail.setText(userSetting.getEmail());
        } else {
            mEtEmail.setText("");
        }

        // Rows are rebuilt on the UI thread and old ones are removed first, so repeated deliveries
        // do not stack duplicates. A null or empty list leaves the existing rows as they are.
        // Phones with a null or empty number are skipped.
        if(userSetting.getPhones() != null && !userSetting.getPhones().isEmpty()) {
            getActivity().runOnUiThread(() -> {
                if (mPhonesLayout.getChildCount() > 0) {
                    mPhonesLayout.removeAllViews();
                }

                for (Phone phone : userSetting.getPhones()) {
                    if (phone != null && phone.getPhone() != null && !phone.getPhone().isEmpty()) {
                        createPhoneComponent(phone);
                    }
                }
            });
        }

        // A non-empty all-digit value is parsed as a long and formatted by
        // CommonUtils.secondToDateTime. Anything else, such as text already formatted, is shown as
        // is, and an empty string shows empty. A digit string too long for a long makes
        // Long.parseLong throw.
        if(userSetting.getDateOfBirth() != null ) {
            if(!userSetting.getDateOfBirth().isEmpty() && TextUtils.isDigitsOnly(userSetting.getDateOfBirth()))
                mEtDateOfBirth.setText(CommonUtils.secondToDateTime(Long.parseLong(userSetting.getDateOfBirth())));
            else
                mEtDateOfBirth.setText(userSetting.getDateOfBirth());
        } else {
            mEtDateOfBirth.setText("");
        }

        if(userSetting.getHeight() != null) {
            mEtHeight.setText(userSetting.getHeight());
        } else {
            mEtHeight.setText("");
        }

        if(userSetting.getWeight() != null) {
            mEtWeight.setText(userSetting.getWeight());
        } else {
            mEtWeight.setText("");
        }

        if(userSetting.getDiseases() != null) {
            mEtKnowDiseases.setText(userSetting.getDiseases());
        } else {
            mEtKnowDiseases.setText("");
        }

        if(userSetting.getAllergies() != null) {
            mEtKnowAllergies.setText(userSetting.getAllergies());
        } else {
            mEtKnowAllergies.setText("");
        }

        if(userSetting.getInfections() != null) {
            mEtKnowInfections.setText(userSetting.getInfections());
        } else {
            mEtKnowInfections.setText("");
        }

        // With no photo the avatar view keeps whatever it showed before; the presenter's header
        // map is passed along for the image request.
        if(userSetting.getPhoto() != null) {
            setAvatar(userSetting.getPhoto().getUrl(), mPresenter.getHeader());
        }

        // Once setUp has attached the text watchers, the setText calls above fire onTextChanged,
        // which shows the done icon and marks EDIT_INFO. This call undoes that, so a fresh load
        // never counts as an edit.
        enableUpdate(false);
    }

    /**
     * Only records the uploaded image on userSetting; the avatar view is refreshed from it in
     * onPause.
     */
    @Override
    public void updateURLPhoto(Image imageLink) {
        userSetting.setPhoto(imageLink);
    }

    /**
     * Dereferences ivRightIcon, so initRightIcon must have found the toolbar icon first. Disabling
     * also drops the chosen photo file and resets the edit state.
     */
    @Override
    public void enableUpdate(boolean enable) {
        if(enable) {
            ivRightIcon.setVisibility(View.VISIBLE);
        } else {
            mPhotoFile = null;
            ivRightIcon.setVisibility(View.GONE);
            mEditStatus = EditStatus.STILL_KEEP;
        }
    }

    /**
     * Same rebuild-on-UI-thread pattern as the phone rows: an empty or null list keeps the current
     * rows, and any other list replaces them all.
     */
    @Override
    public void updateUserChannel(List<UserChannel> userChannels) {
        if (userChannels != null && !userChannels.isEmpty()) {
            getActivity().runOnUiThread(() -> {
                if (mChannelsLayout.getChildCount() > 0) {
                    mChannelsLayout.removeAllViews();
                }
                for (UserChannel channel : userChannels) {
                    createChannelComponent(channel);
                }
            });
        }
    }

    /**
     * After the presenter posts a channel, the app continues straight to verifying it.
     */
    @Override
    public void afterPostUserChannel(UserChannel userChannel) {
        // Go to next step
        startActivity(VerifyChannelActivity.getStartIntent(getContext(), userChannel));
    }

    /**
     * Requests any image type from the external media store; the result arrives in
     * onActivityResult with REQUEST_GALLERY_PHOTO.
     */
    @Override
    protected void dispatchGalleryIntent() {
        Intent pictureIntent = new Intent(Intent.ACTION_PICK);
        pictureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pictureIntent, REQUEST_GALLERY_PHOTO);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // Injection, view binding and presenter attachment happen only when an application
        // component exists; without one, mPresenter and the bound views stay unset.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            // Init Dependency Injection
            applicationComponent.inject(this);

            // Init Bind View
            setUnBinder(ButterKnife.bind(this, view));

            // attach view
            mPresenter.onAttach(ProfileFragment.this);
        }

        // The compressor is created on every view creation and is used only on the camera path of
        // onActivityResult.
        mCompressor = new FileCompressor(getContext());

        initRightIcon();

        // hide at first
        enableUpdate(false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and icon are set only while the fragment is actually shown. The presenter's
        // profile label wins, and the localized USER_PROFILE text in upper case is the fallback.
        // The cast assumes the host is MainActivity.
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getProfile())) {
                ((MainActivity) getActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getProfile());
            } else {
                ((MainActivity) getActivity()).setTitleActionBar(Language.getText(TextIds.USER_PROFILE.toString()).toUpperCase(Locale.getDefault()));
            }

            initRightIcon();

        }
        // Channels are re-requested on every resume when online, so a channel verified elsewhere
        // shows its new status on return.
        if (isNetworkConnected()) {
            mPresenter.getUserChannel();
        }
    }

    @Override
    protected void setUp(View view) {
        // Date of birth is validated when focus leaves the field, and its error is cleared when
        // focus returns.
        mEtDateOfBirth.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mTlDateOfBirth.validate();
            } else {
                mTlDateOfBirth.setError(null);
            }
        });
        // All six watched fields share this fragment as their TextWatcher, so any edit in them
        // goes through onTextChanged.
        mEtDateOfBirth.addTextChangedListener(this);

        mEtHeight.addTextChangedListener(this);
        mEtWeight.addTextChangedListener(this);
        mEtKnowInfections.addTextChangedListener(this);
        mEtKnowAllergies.addTextChangedListener(this);
        mEtKnowDiseases.addTextChangedListener(this);

        // First load: online asks the presenter with true, offline falls back to the cached
        // profile.
        if (isNetworkConnected()) {
            mPresenter.onViewPrepared(getActivity(), true);
        } else {
            mPresenter.onViewPreparedCache();
        }

        mTvUserInfo.setTypeface(mTvUserInfo.getTypeface(), Typeface.BOLD);
        mTvMedicInfo.setTypeface(mTvMedicInfo.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so its callbacks stop reaching
        // bound views that are about to go away.
        mPresenter.onDetach();
        super.onDestroyView();
        // Pops ProfileFragment.TAG from the global screen list only when it is the last entry; an
        // empty list or a different top entry leaves the list unchanged.
        if (!(GlobalUtils.getScreenList().isEmpty()) && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(ProfileFragment.TAG)) {
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with the matching request code changes the avatar. A cancelled
        // camera or gallery result still sets the Singleton ignore-camera flag, the same as a
        // success.
        if (resultCode == Activity.RESULT_OK) {
            // The camera path needs mPhotoFile to be set already. When compression throws, the
            // error is logged, the edit state and icon stay as they were, and the uncompressed
            // file is still loaded into the avatar below.
            if (requestCode == REQUEST_TAKE_PHOTO && mPhotoFile != null) {
                try {
                    Singleton.INSTANCE.setIgnoreCameraFunction(true);

                    // compress image mPhotoFile
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                    setEditStatus(EditStatus.EDIT_PHOTO);

                    enableUpdate(true);
                } catch (IOException e) {
                    Log.e(ProfileFragment.TAG, "Failed to compress photo file", e);
                }

                Glide.with(getActivity()).load(mPhotoFile)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_user))
                        .into(mIvAvatar);
            } else if (requestCode == REQUEST_GALLERY_PHOTO) {
                // The gallery image is copied to a file through FileUtils. An invalid URI or a
                // missing context leaves the avatar and the edit state unchanged.
                Uri selectedImage = data.getData();
                Context context = getContext();
                Singleton.INSTANCE.setIgnoreCameraFunction(true);

                if (context != null && MediaUtil.isValidImageUri(selectedImage)) {
                    try {
                        mPhotoFile = FileUtils.getImageFileByUri(context, selectedImage);
                        setEditStatus(EditStatus.EDIT_PHOTO);

                        enableUpdate(true);
                    } catch (IOException e) {
                        Log.e(ProfileFragment.TAG, e.getMessage());
                    }

                    Glide.with(getActivity()).load(mPhotoFile)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_user))
                            .into(mIvAvatar);
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_GALLERY_PHOTO) {
            Singleton.INSTANCE.setIgnoreCameraFunction(true);
        }
    }

    /**
     * Restores the avatar from the saved photo URL, or the placeholder when there is none. This
     * drops any unsent local photo preview.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (userSetting != null && userSetting.getPhoto() != null && !TextUtils.isEmpty(userSetting.getPhoto().getUrl())) {
            setAvatar(userSetting.getPhoto().getUrl(), mPresenter.getHeader());
        } else {
            mIvAvatar.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_user));
        }
        // Pending text edits (EDIT_INFO or EDIT_ALL) trigger a reload from the presenter, whose
        // callback refills the fields. A photo-only edit skips the reload.
        if (mEditStatus != EditStatus.STILL_KEEP && mEditStatus != EditStatus.EDIT_PHOTO) {
            getData();
        }

        // The icon is looked up again through requireActivity, which throws if the fragment is
        // detached. Hiding it keeps other screens from showing this fragment's done action.
        ivRightIcon = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        if (ivRightIcon != null) {
            ivRightIcon.setVisibility(View.GONE);
        }

        // Clears the flag that every camera or gallery result sets to true in onActivityResult.
        Singleton.INSTANCE.setIgnoreCameraFunction(false);
    }

    /**
     * Reload with false as the second argument, unlike the first load in setUp; offline uses the
     * cache.
     */
    private void getData() {
        if (isNetworkConnected()) {
            mPresenter.onViewPrepared(getActivity(), false);
        } else {
            mPresenter.onViewPreparedCache();
        }
    }

    /**
     * Loads through CommonUtils with ic_user as the placeholder and the presenter's headers for
     * the request.
     */
    private void setAvatar(String url, Map<String, String> headers) {
        CommonUtils.setImageUtils(url, mIvAvatar, R.drawable.ic_user, headers);
    }

    /**
     * Applies localized labels and hints; the name and email hints are set even though those
     * fields are not watched for edits.
     */
    @Override
    protected void initLocalization() {
		// Set the Labels
        onDutyBtn.setText(Language.getText(TextIds.ON_DUTY.toString()));
        mTvMedicInfo.setText(Language.getText(TextIds.MEDICAL_INFORMATION.toString()));

        mEtFirstName.setHint(Language.getText(TextIds.FIRST_NAME.toString()));
        mEtLastName.setHint(Language.getText(TextIds.LAST_NAME.toString()));
        mEtDateOfBirth.setHint(Language.getText(TextIds.DATE_OF_BIRTH.toString()));
        mEtEmail.setHint(Language.getText(TextIds.EMAIL_ADDRESS.toString()));
        mEtHeight.setHint(Language.getText(TextIds.USER_HEIGHT.toString()));
        mEtWeight.setHint(Language.getText(TextIds.USER_WEIGHT.toString()));
        mEtKnowDiseases.setHint(Language.getText(TextIds.KNOWN_DISEASES.toString()));
        mEtKnowAllergies.setHint(Language.getText(TextIds.KNOWN_ALLERGIES.toString()));
        mEtKnowInfections.setHint(Language.getText(TextIds.KNOWN_INTERSECTIONS.toString()));
    }

    @Override
    protected void selectImage() {
        // Dialog options are matched by their localized text, not by index, so each branch
        // compares against the same Language lookup used to build the list.
        final CharSequence[] items = {Language.getText(TextIds.TAKE_PHOTO.toString()),
                Language.getText(TextIds.GALLERY.toString()),
                Language.getText(TextIds.REMOVE_AVATAR.toString()),
                Language.getText(TextIds.CANCEL.toString())};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setItems(items, (dialogInterface, i) -> {
            if (items[i].equals(Language.getText(TextIds.TAKE_PHOTO.toString()))) {
                CommonUtils.requestCameraPermission(getActivity(), cameraListener);
                // The state and the done icon are set in onActivityResult, only after a photo
                // returns.
            } else if (items[i].equals(Language.getText(TextIds.GALLERY.toString()))) {
                dispatchGalleryIntent();
            } else if (items[i].equals(Language.getText(TextIds.REMOVE_AVATAR.toString()))) {
                mPhotoFile = null;
                RequestOptions requestOptions = new RequestOptions();
                Glide.with(requireActivity()).load(R.drawable.ic_user).apply(requestOptions).into(mIvAvatar);

                setEditStatus(EditStatus.EDIT_PHOTO);
                enableUpdate(true);
                dialogInterface.dismiss();
            } else if (items[i].equals(Language.getText(TextIds.CANCEL.toString()))) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

        // The title view is looked up only after show(), since the dialog's views exist only then.
        // No title is set here, so the lookup may return null.
        TextView alertTitle = alert.findViewById(R.id.alertTitle);
        if (alertTitle != null) {
            alertTitle.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Fires for every character change in the six watched fields, including programmatic setText.
     * Each call re-shows the icon and merges EDIT_INFO into the state.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        enableUpdate(true);
        setEditStatus(EditStatus.EDIT_INFO);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
