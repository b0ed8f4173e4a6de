/*
 * Lets the user pick chat members from a list passed in the launch intent, then name and create a
 * group chat. onCreate binds views, injects the presenter and runs setUp. setUp reads the member
 * list, removes the current user from it and wires the adapter and the done icon. Checkbox clicks
 * add or remove users in mSelectUser, which setupAdapter seeds with the current user when that
 * user is in the list. The done icon opens a name dialog; a valid name either opens the chat
 * detail screen or, in landscape, has the presenter write the group, and then the screen closes.
 */
package ch.galvonix.insta.ui.chatcreate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ChatCreateActivity extends BaseActivity implements ChatCreateMvpView,
        BaseAdapter.OnItemClickListener {
    public static final String TAG = "ChatCreateActivity";

    @Inject
    ChatCreateMvpPresenter<ChatCreateMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_nav_igTvTitle)
    IGTextView mIgTvTitle;

    @BindView(R.id.toolbar_nav_ivRightIcon)
    IGImageView mIvRightIcon;

    @BindView(R.id.fragment_user_list_srUser)
    SwipeRefreshLayout swipeRefreshUser;

    @BindView(R.id.fragment_user_list_rvUser)
    RecyclerView mRecyclerView;

    /**
     * Members passed in the intent; after setupAdapter it holds only the other users, in the same
     * order as the adapter rows, so click positions index straight into it.
     */
    List<User> mUsers;

    ChatCreateUserAdapter mChatCreateUserAdapter;

    User mCurrentUser;

    /**
     * Users chosen for the group, including the current user added by setupAdapter; the done-icon
     * check depends on that entry being present.
     */
    List<User> mSelectUser = new ArrayList<>();

    /**
     * The list is cast to ArrayList for the extra, so callers must pass an ArrayList of parcelable
     * users or the cast throws ClassCastException.
     */
    public static Intent getStartIntent(Context context, List<User> users) {
        Intent intent = new Intent(context, ChatCreateActivity.class);
        intent.putParcelableArrayListExtra(context.getString(R.string.kw_chat_members),
                (ArrayList<? extends Parcelable>) users);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        final ApplicationComponent applicationComponent = getApplicationComponent();
        // Views are bound before injection and setUp because setUp configures the bound
        // RecyclerView, swipe layout and toolbar icon.
        setUnBinder(ButterKnife.bind(this));
        // Without a component the presenter is never injected and setUp is skipped, which is why
        // the title-color step checks mPresenter for null.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            mPresenter.onAttach(this);
            setUp();
        }

        mIgTvTitle.setText(Language.getText(TextIds.CHOOSE_PEOPLE.toString()));
        // Set color for header title
        if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            mIgTvTitle.setTextColor(
                    Color.parseColor(mPresenter.getAppHeaderFont()));
        }

        // Set back button icon
        Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(),
                R.drawable.ic_menu)).getBitmap();
        // The menu drawable is cast to BitmapDrawable, so it must be a bitmap resource; its bitmap
        // is scaled to a square whose side is the icon_l dimension truncated to int, with
        // filtering.
        BitmapDrawable bitmapdrawable = new BitmapDrawable(getResources(),
                Bitmap.createScaledBitmap(b,
                        (int) getResources().getDimension(R.dimen.icon_l),
                        (int) getResources().getDimension(R.dimen.icon_l),
                        true));

        mToolbar.setNavigationIcon(bitmapdrawable);
        mToolbar.setNavigationOnClickListener(view -> closeActivity());
    }

    private void initRightIcon() {
        Drawable mDoneIcon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_done);
        mIvRightIcon.setImageDrawable(mDoneIcon);
        mIvRightIcon.setVisibility(View.VISIBLE);
        mIvRightIcon.setOnClickListener(null);
        mIvRightIcon.setOnClickListener(view -> {
            // mSelectUser already holds the current user, so a size above 1 together with the
            // current user's presence means at least one other member was picked; the current user
            // plus one friend gives size 2 and passes.
            if (mSelectUser.size() > 1 && mPresenter.hasExist(mSelectUser, mPresenter.getCurrentUserId())) {
                showDialogInputNameChat();
            } else {
                onError(Language.getText(TextIds.PLEASE_SELECT_AT_LEAST_ONE_USER.toString()));
            }
        });
    }

    private void showDialogInputNameChat() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        final IGTextInputLayout inputLayout = new IGTextInputLayout(this);
        inputLayout.setValidator(getString(R.string.validateRequire), getString(R.string.default_required_validation_message));
        final IGTextInputEditText input = new IGTextInputEditText(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        input.setLayoutParams(lp);
        inputLayout.addView(input, lp);
        builder.setCancelable(false);
        builder.setTitle(Language.getText(TextIds.ENTER_GROUP_NAME.toString()));
        FrameLayout container = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_m);
        inputLayout.setLayoutParams(params);
        container.addView(inputLayout);
        builder.setView(container);
        // The empty listener only makes the dialog show a positive button; the real handler is
        // attached after show() so that an invalid name keeps the dialog open instead of
        // dismissing it.
        builder.setPositiveButton(Language.getText(TextIds.CREATE.toString()).toUpperCase(Locale.getDefault()), (dialogInterface, i) -> {

        });
        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialogInterface, i) -> dialogInterface.dismiss());
        final AlertDialog dialog = builder.create();
        dialog.show();
        TextView tv = dialog.findViewById(R.id.alertTitle);
        if (tv != null) {
            tv.setTypeface(null, Typeface.BOLD);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (inputLayout.validate()) {
                // The group id is G_ followed by the current epoch milliseconds, so a time of
                // 12345 gives G_12345.
                String id = "G_" + new Date().getTime();
                String chatName = input.getText().toString();
                // Outside landscape the chat detail screen receives the id, name, current user and
                // selection; in landscape the presenter writes the group to Firestore directly.
                // Both paths then close the dialog and this activity.
                if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
                    startActivity(ChatDetailActivity.getStartIntent(getBaseContext(), id, chatName, mPresenter.getCurrentUserId(), 1L, mSelectUser));
                } else {
                    mPresenter.init(id, chatName, mSelectUser);
                }
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    protected void setUp() {
        Bundle bundle = getIntent().getExtras();
        // Without the members extra nothing is configured: the list stays empty and the done icon
        // is never shown or wired.
        if (bundle != null && bundle.containsKey(getString(R.string.kw_chat_members))) {
            mUsers = bundle.getParcelableArrayList(getString(R.string.kw_chat_members));
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // Setup adapter and SwipeRefresh
            setupAdapter();
            // Pull-to-refresh has no data to reload, so the spinner is stopped at once.
            swipeRefreshUser.setOnRefreshListener(() -> {
                swipeRefreshUser.setRefreshing(false);
            });
            initRightIcon();
        }
    }

    /**
     * Splits mUsers by id: the current user goes into mSelectUser and mCurrentUser, everyone else
     * into the adapter list. For ids 5 and 7 with current id 7, the list shows user 5 and
     * mSelectUser holds user 7. It is called only from setUp, after mUsers has been read.
     */
    public void setupAdapter() {
        //remove current user
        List<User> listRemoveUserCurrent = new ArrayList<>();
        for (int i = 0; i < mUsers.size(); i++) {
            if (!mUsers.get(i).getId().equals(mPresenter.getCurrentUserId())) {
                listRemoveUserCurrent.add(mUsers.get(i));
            } else {
                //add currentUser to mSelectUser
                mSelectUser.add(mUsers.get(i));
                mCurrentUser = mUsers.get(i);
            }
        }
        // Replacing mUsers keeps its indexes aligned with the adapter positions used in
        // onItemClick.
        mUsers = listRemoveUserCurrent;

        mChatCreateUserAdapter = new ChatCreateUserAdapter(listRemoveUserCurrent, mPresenter.getCurrentUserId(), mPresenter.getHeader());
        mRecyclerView.setAdapter(mChatCreateUserAdapter);
        mChatCreateUserAdapter.addItemClickListener(this);
    }

    @Override
    public void onItemClick(int position, View view) {
        // The checkbox state is read as the click handler sees it. Unchecked removes the first
        // user with a matching id from mSelectUser; checked adds the user unless that id is
        // already there, so no duplicates build up.
        if (!((IGCheckBox) view).isChecked()) {
            User user = mUsers.get(position);
            for (int i = 0; i < mSelectUser.size(); i++) {
                if (user.getId().equals(mSelectUser.get(i).getId())) {
                    mSelectUser.remove(i);
                    break;
                }
            }
        } else {
            User user = mUsers.get(position);
            if (!mPresenter.hasExist(mSelectUser, user.getId()))
                mSelectUser.add(user);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner, since a refresh gesture may have started it.
        swipeRefreshUser.setRefreshing(false);
    }
}
