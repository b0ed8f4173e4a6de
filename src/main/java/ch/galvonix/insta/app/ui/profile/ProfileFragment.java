/*
 * Shows the signed-in user's profile (name, email, phones, contact channels with their
 * verification state, date of birth and medical fields) and lets the user replace the avatar and
 * edit the medical fields. setUp asks the presenter for data, from the network or from the cache,
 * and the presenter answers through updateUserSetting and updateUserChannel, which rebuild the
 * views. Text edits and photo choices raise mEditStatus and show the check icon in the host
 * activity's toolbar. Tapping that icon copies changed field text into userSetting and calls the
 * presenter update method that matches the status. Resetting through enableUpdate(false) hides the
 * icon and discards pending state.
 */
package ch.galvonix.insta.app.ui.profile;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.core.navigation.Screens;
import ch.galvonix.insta.app.data.network.model.TestChannelRequest;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.Phone;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelActivity;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ExtensionsKt;
import ch.galvonix.insta.app.utils.FileCompressor;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.MediaUtil;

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

/**
 * One instance is the TextWatcher for all six watched fields, so any change to any of them, typed
 * or set in code, lands in the same onTextChanged.
 */
public class ProfileFragment extends BaseFragment implements ProfileMvpView, TextWatcher{

    public static final String TAG = "ProfileFragment";

    /*
     * An enum for different profile's edit status.
     */
    private enum EditStatus {
        /**
         * EDIT_ALL's value is the bitwise OR of the photo and info values, but setEditStatus
         * compares enum constants, not these numbers.
         */
        STILL_KEEP(0x00),
        EDIT_PHOTO(0x01),
        EDIT_INFO(0x02),
        EDIT_ALL(0x03);

        private int status;
        EditStatus(int status){ this.status = status;  }
        public int value(){ return this.status; }
    }

    /*
     * Image request id
     */
    static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Request codes handed to startActivityForResult and matched again in onActivityResult; they
     * must stay distinct.
     */
    static final int REQUEST_GALLERY_PHOTO = 2;

    /**
     * Injected in onCreateView and null before that, which is why onDestroyView checks it.
     */
    @Inject
    ProfileMvpPresenter<ProfileMvpView> mPresenter;

    @Inject
    Router router;

    /**
     * Factory for the router destinations used by openOnDuty.
     */
    private final Screens screens = Screens.INSTANCE;

    @BindView(R.id.iv_cover)
    protected CircleImageView mIvAvatar;

    @BindView(R.id.tv_user_info)
    protected IGTextView mTvUserInfo;

    @BindView(R.id.tv_medic_info)
    protected IGTextView mTvMedicInfo;

    @BindView(R.id.et_first_name)
    protected IGTextInputEditText mEtFirstName;

    @BindView(R.id.et_last_name)
    protected IGTextInputEditText mEtLastName;

    @BindView(R.id.et_dob)
    protected IGTextInputEditText mEtDateOfBirth;

    @BindView(R.id.et_email)
    protected IGTextInputEditText mEtEmail;

    @BindView(R.id.et_height)
    protected IGTextInputEditText mEtHeight;

    @BindView(R.id.et_weight)
    protected IGTextInputEditText mEtWeight;

    @BindView(R.id.et_know_diseases)
    protected IGTextInputEditText mEtKnowDiseases;

    @BindView(R.id.et_know_allergies)
    protected IGTextInputEditText mEtKnowAllergies;

    @BindView(R.id.et_know_infections)
    protected IGTextInputEditText mEtKnowInfections;

    @BindView(R.id.btn_on_duty)
    protected Button onDutyBtn;

    /**
     * The profile most recently received from the presenter. It is replaced in updateUserSetting,
     * and setUserSettingInfo writes edited values into it before it is passed to the update calls.
     * It starts as an empty object so that the null checks in onPause work before any data
     * arrives.
     */
    UserSetting userSetting = new UserSetting();

    /**
     * STILL_KEEP means nothing waits to be saved. Edits only ever move it upward through
     * setEditStatus, and only enableUpdate(false) brings it back.
     */
    EditStatus mEditStatus = EditStatus.STILL_KEEP;

    @BindView(R.id.channels_layout)
    LinearLayout mChannelsLayout;

    @BindView(R.id.phones_layout)
    LinearLayout mPhonesLayout;

    @BindView(R.id.dob_tiv)
    protected IGTextInputLayout mTlDateOfBirth;

    /**
     * Not bound by ButterKnife, because it lives in the host activity's toolbar. It is looked up
     * through the activity, and this fragment sets its own drawable and click listener on it.
     */
    IGImageView ivRightIcon;

    /**
     * Builds one row for a channel and appends it to mChannelsLayout. updateUserChannel calls this
     * once per channel, after clearing the old rows.
     */
    private void createChannelComponent(UserChannel channel){
        // LayoutInflater's object
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the layout into a view and add it to the parent ViewGroup.
        View view = inflater.inflate(R.layout.channel_item, null);

        // Gets the component in the template
        IGImageView iconImageView = view.findViewById(R.id.iv_channel_icon);
        IGTextView channelNameView = view.findViewById(R.id.tv_channel_name);
        IGImageView verifyIcon = view.findViewById(R.id.edit_icon);
        IGTextView verifyInfo = view.findViewById(R.id.txt_verify_info);

        // The displayed name depends on the presenter's phone redaction setting.
        String channelName = channel.getFullName(mPresenter.isPhoneRedactionEnabled());

        // Set value
        channelNameView.setText(channelName);

        // Set channel icon
        if (channel.getType() == 3){
            // Type codes map to icons as follows: 3 gives mail, 4 message, 1 sms and 2 voice. Any
            // other code falls back to the sms icon.
            iconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mail));

        }  else if (channel.getType() == 4){
            iconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_message));

        } else if (channel.getType() == 1){
            iconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.sms_icon));

        } else if (channel.getType() == 2){
            iconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.voice_icon));

        } else {
            iconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.sms_icon));
        }

        // Handle verify channel
        if (channel.getFlagTested() == 1){
            // Only a flagTested value of 1 counts as validated: the edit icon is hidden and the
            // text turns green. Any other value shows the not-verified text with two click
            // actions.
            verifyIcon.setVisibility(View.GONE);
            verifyInfo.setText(L.Companion.get(R.string.validated));
            verifyInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.greenColor));
        } else {
            verifyIcon.setVisibility(View.VISIBLE);
            verifyInfo.setText(L.Companion.get(R.string.txt_not_verifyInfo));
            verifyInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.errorColor));
            // Each lambda captures this row's channel. The icon opens the verification screen, and
            // the text asks the presenter to test the channel with a request carrying only its id.
            verifyIcon.setOnClickListener(v -> {
                startActivity(VerifyChannelActivity.getStartIntent(getContext(), channel));
            });
            verifyInfo.setOnClickListener(v -> {
                TestChannelRequest testChannelRequest = new TestChannelRequest(channel.getId());
                mPresenter.testForTheChannel(channel, testChannelRequest);
            });
        }

        // Add the view to channel's layout
        this.mChannelsLayout.addView(view);

        // set margin
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        // The params are read after addView because inflating with a null parent leaves the view
        // without params; addView then assigns the LinearLayout's defaults, so the cast holds. Top
        // and right margins get default_margin.
        layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.default_margin), (int) getResources().getDimension(R.dimen.default_margin),0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Adds one phone row to mPhonesLayout. Its text is number then name in parentheses with no
     * space between them, so "123" and "Home" give "123(Home)". The icon is the drawable resource
     * that the Phone supplies.
     */
    private void createPhoneComponent(Phone phone){
        // LayoutInflater's object
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the layout into a view and add it to the parent ViewGroup.
        IGTextInputLayout view = (IGTextInputLayout) inflater.inflate(R.layout.phone_editext, null);

        // Set value name and icon
        String displayName = String.format("%s(%s)", phone.getPhone(), phone.getName());
        view.getEditText().setText(displayName);
        view.getEditText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), phone.getDrawable()),
                null, null, null);

        // Add the view to phone's layout
        mPhonesLayout.addView(view);

        // set margin
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        // Unlike channel rows, phone rows get only a top margin.
        layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.default_margin), 0,0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Reloads the profile with false as the presenter flag, where setUp passes true, or from the
     * cache when offline. onPause calls it when text edits were left unsaved.
     */
    private void getData(){
        if (isNetworkConnected()) {
            mPresenter.onViewPrepared(getActivity(), false);
        } else {
            mPresenter.onViewPreparedCache();
        }
    }

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fires for user typing and for setText alike. If a photo edit is already pending, the status
     * becomes EDIT_ALL.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        enableUpdate(true);
        setEditStatus(EditStatus.EDIT_INFO);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * First name, last name and email get no watcher, so edits to them never enable the check
     * icon.
     */
    @Override
    protected void setUp(View view) {
        // Validates the date of birth when the field loses focus and clears any shown error when
        // it regains focus.
        mEtDateOfBirth.setOnFocusChangeListener((view1, hasFocus) -> {
            if (!hasFocus) {
                mTlDateOfBirth.validate();
            } else {
                mTlDateOfBirth.setError(null);
            }
        });

        // The watchers are attached before the first load, so the values that updateUserSetting
        // writes also fire them; that method resets the state at its end for this reason.
        mEtDateOfBirth.addTextChangedListener(this);
        mEtHeight.addTextChangedListener(this);
        mEtWeight.addTextChangedListener(this);
        mEtKnowInfections.addTextChangedListener(this);
        mEtKnowAllergies.addTextChangedListener(this);
        mEtKnowDiseases.addTextChangedListener(this);

        // The initial load passes true to the presenter, unlike the false that getData passes on
        // reloads.
        if (isNetworkConnected()) {
            mPresenter.onViewPrepared(getActivity(), true);
        } else {
            mPresenter.onViewPreparedCache();
        }
        mTvUserInfo.setTypeface(mTvUserInfo.getTypeface(), Typeface.BOLD);
        mTvMedicInfo.setTypeface(mTvMedicInfo.getTypeface(), Typeface.BOLD);
    }

    @Override
    protected void initLocalization() {
        // Sets the on-duty button text, the medical section title and each field's hint.
        onDutyBtn.setText(L.Companion.get(R.string.openOnDuty));
        mTvMedicInfo.setText(L.Companion.get(R.string.medical_information));
        mEtFirstName.setHint(L.Companion.get(R.string.txt_firstname));
        mEtLastName.setHint(L.Companion.get(R.string.txt_lastname));
        mEtDateOfBirth.setHint(L.Companion.get(R.string.txt_date_of_birth));
        mEtEmail.setHint(L.Companion.get(R.string.txt_email_address));
        mEtHeight.setHint(L.Companion.get(R.string.txt_height));
        mEtWeight.setHint(L.Companion.get(R.string.txt_weight));
        mEtKnowDiseases.setHint(L.Companion.get(R.string.medical_information_diseases));
        mEtKnowAllergies.setHint(L.Companion.get(R.string.medical_information_allergies));
        mEtKnowInfections.setHint(L.Companion.get(R.string.medical_information_infections));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection, binding and presenter attach all happen only when the component exists, in
        // this order: the presenter gets this view, and its callbacks touch the bound views.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // initRightIcon must run before enableUpdate(false), because enableUpdate dereferences
        // ivRightIcon. That call hides the icon and clears any photo and status.
        mCompressor = new FileCompressor(getContext());
        initRightIcon();
        enableUpdate(false);

        return view;
    }

    /**
     * Looks up the toolbar icon only once, then sets the check drawable and the save listener
     * again. onResume calls it to restore them.
     */
    private void initRightIcon(){
        if(ivRightIcon == null) {
            ivRightIcon = getActivity().findViewById(R.id.iv_bar_right_icon);
        }

        if (ivRightIcon != null) {
            ivRightIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_check));
            ivRightIcon.setOnClickListener(v -> {
                // EDIT_PHOTO uploads only mPhotoFile, which is null after the delete option.
                // EDIT_ALL sends both the file and the settings, and EDIT_INFO sends only the
                // settings. STILL_KEEP matches no branch, so a tap then does nothing.
                if(mEditStatus == EditStatus.EDIT_PHOTO){
                    mPresenter.updateAvatar(mPhotoFile);

                } else if(mEditStatus == EditStatus.EDIT_ALL){
                    setUserSettingInfo();
                    mPresenter.updateAll(getContext(), mPhotoFile, userSetting);
                }
                if(mEditStatus == EditStatus.EDIT_INFO) {
                    setUserSettingInfo();
                    mPresenter.updateInfo(getActivity(), userSetting);
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super tears down the view, so it stops calling back
        // into views that are being destroyed.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
        // Pops this screen's tag from the global screen list only when it is the last entry. The
        // empty check guards the size() - 1 index.
        if(!(GlobalUtils.getScreenList().isEmpty()) && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)){
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
        }
    }

    /**
     * Offers camera, gallery, delete and cancel. The clicked item is identified by comparing its
     * text with freshly fetched strings rather than by its position. Every choice except cancel
     * sets the ignore-camera flag to true; cancel sets it to false.
     */
    @Override
    protected void selectImage() {
        // setup the alert builder
        // Use the Builder class for convenient dialog construction
        Singleton singleton = Singleton.INSTANCE;
        final CharSequence[] items = {
                L.Companion.get(R.string.txt_camera),
                L.Companion.get(R.string.txt_gallery),
                L.Companion.get(R.string.text_view_delete_profile_picture),
                L.Companion.get(R.string.txt_cancel)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setItems(items, (dialog, item) -> {
            // Cleared as soon as an option is picked. It is set back to true by delete and cancel
            // here, and in onActivityResult for the camera and gallery paths.
            MvpApp.isSetDynamicIconLauncher = false;
            if (items[item].equals(L.Companion.get(R.string.txt_camera))) {
                singleton.setIgnoreCameraFunction(true);
                CommonUtils.requestCameraPermission(getActivity(), cameraListener);
                // Marked as a photo edit in onActivityResult, only after a photo returns.
            } else if (items[item].equals(L.Companion.get(R.string.txt_gallery))) {
                singleton.setIgnoreCameraFunction(true);
                dispatchGalleryIntent();
            } else if (items[item].equals(L.Companion.get(R.string.text_view_delete_profile_picture))) {
                singleton.setIgnoreCameraFunction(true);
                // Deleting clears mPhotoFile and shows the default avatar. It marks a photo edit,
                // so the next save sends a null file.
                mPhotoFile = null;
                Glide.with(requireActivity()).load(R.drawable.icon_default_avatar)
                        .apply(new RequestOptions())
                        .into(mIvAvatar);
                setEditStatus(EditStatus.EDIT_PHOTO);
                enableUpdate(true);
                MvpApp.isSetDynamicIconLauncher = true;
                dialog.dismiss();
            } else if (items[item].equals(L.Companion.get(R.string.txt_cancel))) {
                MvpApp.isSetDynamicIconLauncher = true;
                dialog.dismiss();
                singleton.setIgnoreCameraFunction(false);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The message view is looked up only after show(), and may be missing for an items-only
        // dialog, hence the null check.
        TextView textView = dialog.findViewById(R.id.message);
        if(textView!=null)
            textView.setTypeface(null, Typeface.BOLD);
    }

    @Override
    protected void dispatchGalleryIntent() {
        // Asks for any image from external media; the answer comes back under
        // REQUEST_GALLERY_PHOTO.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(galleryIntent, REQUEST_GALLERY_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Singleton singleton = Singleton.INSTANCE;
        if (resultCode == Activity.RESULT_OK) {
            // The camera path needs mPhotoFile to already point at the capture file. Compression
            // replaces that reference. On an IOException the photo is still displayed, but neither
            // the status nor the icon is changed by this path.
            if (requestCode == REQUEST_TAKE_PHOTO && mPhotoFile != null){
                try {
                    singleton.setIgnoreCameraFunction(true);
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                    setEditStatus(EditStatus.EDIT_PHOTO);
                    enableUpdate(true);
                } catch (IOException e) {
                    Log.e(TAG, "Failed to compress photo file", e);
                }
                Glide.with(getActivity()).load(mPhotoFile)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_default_avatar))
                        .into(mIvAvatar);
            } else if (requestCode == REQUEST_GALLERY_PHOTO) {
                // The selected Uri is validated before it is copied into a file. The context check
                // skips the work when the fragment is no longer attached.
                Uri selectedImage = data.getData();
                Context context = getContext();
                singleton.setIgnoreCameraFunction(true);
                if (context != null && MediaUtil.isValidImageUri(selectedImage)) {
                    try {
                        mPhotoFile = FileUtils.getImageFileByUri(context,selectedImage);
                        setEditStatus(EditStatus.EDIT_PHOTO);
                        enableUpdate(true);
                    } catch (IOException ioException) {
                        Log.e(TAG, ioException.getMessage());
                    }
                    Glide.with(getActivity()).load(mPhotoFile)
                            .apply(new RequestOptions().placeholder(R.drawable.icon_default_avatar))
                            .into(mIvAvatar);
                }
            }
        } else {
            // A cancelled camera or gallery request still sets the ignore-camera flag.
            if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_GALLERY_PHOTO) {
                singleton.setIgnoreCameraFunction(true);
            }
        }
        // Restored after every result, including results for unrelated request codes.
        MvpApp.isSetDynamicIconLauncher = true;
    }

    /**
     * Enabling only shows the icon. Disabling also discards any chosen photo and resets the
     * status, so it must not run while an unsaved photo should be kept.
     */
    @Override
    public void enableUpdate(boolean enable){
        if(enable){
            ivRightIcon.setVisibility(View.VISIBLE);
        } else {
            mPhotoFile = null;
            ivRightIcon.setVisibility(View.GONE);
            mEditStatus = EditStatus.STILL_KEEP;
        }
    }

    @Override
    public void updateURLPhoto(Image image) {
        userSetting.setPhoto(image);
    }

    @Override
    public void updateUserChannel(List<UserChannel> channels) {
        // A null or empty list returns early and leaves the existing rows in place instead of
        // clearing them.
        if(channels == null || channels.isEmpty()){
            return;
        }
        // The rebuild is posted to the UI thread. Old rows are removed first so that repeated
        // calls do not duplicate channels.
        getActivity().runOnUiThread(() -> {
            if(mChannelsLayout.getChildCount() > 0){
                mChannelsLayout.removeAllViews();
            }
            for (UserChannel channel: channels) {
                createChannelComponent(channel);
            }
        });

    }

    @Override
    public void afterPostUserChannel(UserChannel userChannel) {
        // Once a channel has been posted, its verification screen opens right away.
        startActivity(VerifyChannelActivity.getStartIntent(getContext(), userChannel));
    }

    private void setAvatar(String url, Map<String, String> header){
        // Loads the URL with the presenter's request headers and passes the default avatar
        // resource as the fallback image.
        CommonUtils.setImageUtils(url, mIvAvatar, R.drawable.icon_default_avatar, header);
    }

    /**
     * Copies height, weight, infections, allergies and diseases from their fields, each only when
     * isHandleInfo reports a change.
     */
    private void setUserSettingInfo(){
        if(isHandleInfo(userSetting.getHeight(), mEtHeight)){
            userSetting.setHeight(mEtHeight.getText().toString());
        }

        if(isHandleInfo(userSetting.getWeight(), mEtWeight)){
            userSetting.setWeight(mEtWeight.getText().toString());
        }

        if(isHandleInfo(userSetting.getInfections(), mEtKnowInfections)){
            userSetting.setInfections(mEtKnowInfections.getText().toString());
        }

        if(isHandleInfo(userSetting.getAllergies(), mEtKnowAllergies)){
            userSetting.setAllergies(mEtKnowAllergies.getText().toString());
        }

        if(isHandleInfo(userSetting.getDiseases(), mEtKnowDiseases)){
            userSetting.setDiseases(mEtKnowDiseases.getText().toString());
        }
    }

    /**
     * True when there is no old value, even if the field is empty, or when the text differs. Old
     * "180" with field "180" gives false; old "180" with "181" gives true; old null with "" gives
     * true, so "" is stored.
     */
    private boolean isHandleInfo(String oldValue, IGTextInputEditText textInputEditText){
        return oldValue == null || (textInputEditText.getText() != null && oldValue.compareTo(textInputEditText.getText().toString()) != 0);
    }

    /**
     * Merges the new edit into the current state. STILL_KEEP plus EDIT_PHOTO gives EDIT_PHOTO,
     * EDIT_PHOTO plus EDIT_INFO gives EDIT_ALL, and EDIT_INFO plus EDIT_INFO stays EDIT_INFO. Once
     * the state is EDIT_ALL it stays EDIT_ALL.
     */
    private void setEditStatus(EditStatus status){
        if( mEditStatus != EditStatus.STILL_KEEP && mEditStatus != status){
            mEditStatus = EditStatus.EDIT_ALL;

        } else {
            mEditStatus = status;
        }
    }

    @Override
    public void updateUserSetting(UserSetting user) {
        // Replaces the held object, so later saves edit and send the presenter's object.
        userSetting = user;

        String displayName = "";

        // First "A" with last "B" gives "A B". A missing first name leaves a leading space, as in
        // " B".
        if(user.getFirstName() != null){
            displayName += user.getFirstName();
        }

        if(user.getLastName() != null){
            displayName += " " + user.getLastName();
        }
        mTvUserInfo.setText(displayName);

        if(user.getEmail() != null){
            mEtEmail.setText(user.getEmail());
        } else {
            mEtEmail.setText("");
        }

        // A null or empty phone list leaves the old rows in place. Entries with a null or empty
        // number are skipped.
        if(user.getPhones() != null && !user.getPhones().isEmpty()){
            getActivity().runOnUiThread(() -> {
                if(mPhonesLayout.getChildCount() > 0){
                    mPhonesLayout.removeAllViews();
                }


                for (Phone phone : user.getPhones()) {
                    if (phone != null && phone.getPhone() != null  && !phone.getPhone().isEmpty()) {
                        // Redaction overwrites the number on the Phone object itself, so the
                        // user's phone list keeps the redacted text afterwards.
                        if (mPresenter.isPhoneRedactionEnabled()) {
                            phone.setPhone(ExtensionsKt.redactPhoneNumbers(phone.getPhone()));
                        }
                        createPhoneComponent(phone);
                    }
                }
            });
        }

        if(user.getDateOfBirth() != null){
            // A digits-only value is treated as seconds and formatted by CommonUtils. Any other
            // non-null value is shown as is, and null shows an empty field.
            if (!user.getDateOfBirth().isEmpty() && TextUtils.isDigitsOnly(user.getDateOfBirth())) {
                mEtDateOfBirth.setText(CommonUtils.secondToDateTime(Long.parseLong(user.getDateOfBirth())));
            } else {
                mEtDateOfBirth.setText(user.getDateOfBirth());
            }
        } else {
            mEtDateOfBirth.setText("");
        }

        if(user.getHeight() != null){
            mEtHeight.setText(user.getHeight());
        } else {
            mEtHeight.setText("");
        }

        if(user.getWeight() != null){
            mEtWeight.setText(user.getWeight());
        } else {
            mEtWeight.setText("");
        }

        if(user.getDiseases() != null){
            mEtKnowDiseases.setText(user.getDiseases());
        } else {
            mEtKnowDiseases.setText("");
        }

        if(user.getAllergies() != null){
            mEtKnowAllergies.setText(user.getAllergies());
        } else {
            mEtKnowAllergies.setText("");
        }

        if(user.getInfections() != null){
            mEtKnowInfections.setText(user.getInfections());
        } else {
            mEtKnowInfections.setText("");
        }

        // Without a photo the avatar view keeps whatever it showed before.
        if(user.getPhoto() != null){
            setAvatar(user.getPhoto().getUrl(), mPresenter.getHeader());
        }

        // Must stay last. The setText calls above fire onTextChanged, which shows the icon and
        // sets EDIT_INFO, and this call undoes that.
        enableUpdate(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and toolbar icon are set only while this fragment is visible. The cast needs the
        // host to be MainActivity.
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            if(mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getProfile())){
                ((MainActivity) getActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getProfile());
            } else {
                ((MainActivity) getActivity()).setTitleActionBar(L.Companion.get(R.string.txt_profile).toUpperCase(Locale.getDefault()));
            }
            // Restores the icon's drawable and listener but not its visibility; onPause hid it, so
            // it stays hidden until an edit calls enableUpdate(true).
            initRightIcon();
        }

        if(isNetworkConnected()) {
            // Channels are refreshed on every resume while online, whether or not the fragment is
            // visible.
            mPresenter.getUserChannel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Update data again
        if(userSetting != null && userSetting.getPhoto() != null && !TextUtils.isEmpty(userSetting.getPhoto().getUrl())){
            String fileUrl = userSetting.getPhoto().getUrl();
            setAvatar(fileUrl, mPresenter.getHeader());

        } else {
            mIvAvatar.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_default_avatar));
        }

        // Pending text edits, alone or with a photo, trigger a reload; a photo-only edit does not.
        if(mEditStatus != EditStatus.STILL_KEEP && mEditStatus != EditStatus.EDIT_PHOTO){
            getData();
        }
        // Looked up again and hidden, so the check icon is not left showing in the shared toolbar
        // after this screen pauses.
        this.ivRightIcon = requireActivity().findViewById(R.id.iv_bar_right_icon);
        if (this.ivRightIcon != null) {
            this.ivRightIcon.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.activity_profile_go_for_on_dule_btn)
    public void openOnDuty() {
        Timber.d("Open onDutyMain");
        // Navigates to the on-duty screen with false and two null arguments.
        router.navigateTo(screens.onDutyActivity(false, null, null));
    }

    @OnClick(R.id.avatar_iv_layout)
    public void changeAvatar(){
        // A tap on the avatar area opens the image choice dialog.
        selectImage();
    }
}
