/*
 * Lets the user pick participants for a new group chat and then name it. The user list arrives as
 * a parcelable list in the start intent. setUp takes out the entry whose id matches the
 * presenter's current user id, preselects it, and shows the other users in a checkbox list. Clicks
 * on that list add entries to mSelectUser or remove them. The toolbar's add icon opens a name
 * dialog only when at least two users are selected and the current user is one of them. Saving
 * either opens ChatDetailActivity, when the screen is not in landscape, or has the presenter write
 * the group directly, and then the activity finishes.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import android.content.Context;
import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.widget.Button;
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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ChatCreateActivity extends BaseActivity implements ChatCreateMvpView, BaseAdapter.OnItemClickListener {

    public static final String TAG = "ChatCreateActivity";

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    ChatCreateMvpPresenter<ChatCreateMvpView> mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_user)
    SwipeRefreshLayout swipeRefreshUser;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.ig_tv_title)
    IGTextView mIgTvTitle;

    @BindView(R.id.iv_right_icon)
    IGImageView mIvRightIcon;

    ChatCreateUserAdapter mChatCreateUserAdapter;

    /**
     * Holds the users shown in the list. After setupAdapter it no longer contains the current
     * user, so adapter positions index straight into it.
     */
    List<User> mUsers;
    /**
     * Holds the users picked for the chat. From setupAdapter on it includes the current user, and
     * the checks in onItemClick keep each id in it only once.
     */
    List<User> mSelectUser = new ArrayList<>();
    /**
     * Holds the intent entry whose id equals the current user id. It stays null if no entry
     * matches.
     */
    User mCurrentUser;

    /**
     * The cast requires users to be an ArrayList at runtime, or it throws ClassCastException.
     * setUp reads the list back under the same string-resource key.
     */
    public static Intent getStartIntent(Context context, List<User> users) {
        Intent intent = new Intent(context, ChatCreateActivity.class);
        intent.putParcelableArrayListExtra(context.getString(R.string.extra_key_users), (ArrayList<? extends Parcelable>) users);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_create);
        ApplicationComponent component = getApplicationComponent();
        // Views are always bound. Attaching the presenter and setUp run only when a component
        // exists. setUp needs the bound views and the injected layout manager, so it must run last.
        setUnBinder(ButterKnife.bind(this));
        if (component != null) {
            component.inject(this);

            mPresenter.onAttach(this);

            setUp();
        }

        // The title and its colour are set even when there is no component. The colour is applied
        // only if the presenter returns a non-empty value, and Color.parseColor throws
        // IllegalArgumentException on a value it can't parse.
        mIgTvTitle.setText(L.Companion.get(R.string.ig_create));
        if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            mIgTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
        // Scales the back arrow to a square whose side is header_back_icon_size truncated to whole
        // pixels. The cast requires the resource to be a bitmap drawable.
        Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_arrow_back)).getBitmap();
        Drawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, (int) getResources().getDimension(R.dimen.header_back_icon_size), (int) getResources().getDimension(R.dimen.header_back_icon_size), true));
        mToolbar.setNavigationIcon(d);
        mToolbar.setNavigationOnClickListener(view ->
                closeActivity());
    }

    /**
     * Left empty because the only localized text on this screen, the title, is set in onCreate.
     */
    @Override
    protected void initLocalization() {

    }

    private void initRightIcon() {
        mIvRightIcon.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_add));
        mIvRightIcon.setVisibility(View.VISIBLE);
        mIvRightIcon.setOnClickListener(null);
        mIvRightIcon.setOnClickListener(v -> {
            // Example: the preselected current user plus one ticked user gives a size of 2, so the
            // dialog opens. The current user alone gives a size of 1 and shows the info error
            // instead.
            if (mSelectUser.size() > 1 && mPresenter.hasExist(mSelectUser, mPresenter.getCurrentUserId())) {
                showDialogInputNameChat();
            } else {
                onError(L.Companion.get(R.string.ig_chat_info));
            }

        });
    }

    private void showDialogInputNameChat() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

        final IGTextInputLayout igTextInputLayout = new IGTextInputLayout(this);
        igTextInputLayout.setValidator(getString(R.string.ig_please_input_value), getString(R.string.error_empty_user_name));
        final IGTextInputEditText igTextInputEditText = new IGTextInputEditText(this);
        igTextInputEditText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        igTextInputLayout.addView(igTextInputEditText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(L.Companion.get(R.string.ig_chat_enter_name));
        final FrameLayout container = new FrameLayout(this);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen_eighteen);
        igTextInputLayout.setLayoutParams(params);
        container.addView(igTextInputLayout);
        alertDialogBuilder.setView(container);
        // Real handler is set after show() so the dialog stays open when validation fails
        alertDialogBuilder.setPositiveButton(L.Companion.get(R.string.btn_save).toUpperCase(Locale.getDefault()), (dialog, id) -> {
        });
        alertDialogBuilder.setNegativeButton(L.Companion.get(R.string.btn_cancel).toUpperCase(Locale.getDefault()),
                (dialog, id) -> dialog.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // The title view can only be found after show() has built the dialog. A null result just
        // leaves the default typeface.
        TextView alertTextView = alertDialog.findViewById(R.id.alertTitle);
        if (alertTextView != null) {
            alertTextView.setTypeface(null, Typeface.BOLD);
        }

        // getButton returns the button only after show(). Because this listener replaces the
        // builder's, the dialog stays open on invalid input and closes only through the explicit
        // dismiss below.
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(v -> {
            if (igTextInputLayout.validate()) {
                // The chat id is "G_" followed by the current time in milliseconds, so a time of
                // 1234 ms would give "G_1234".
                String chatId = "G_" + new Date().getTime();
                String chatName = igTextInputEditText.getText().toString();
                // Outside landscape, the detail screen receives the id, the name, the current user
                // id, type 1L and the selection. In landscape, the presenter writes the group
                // itself and no screen is opened.
                if (ScreenUtils.getScreenOrientationEnum() != ScreenOrientationEnum.LANDSCAPE) {
                    startActivity(ChatDetailActivity.getStartIntent(getBaseContext(), chatId, chatName, mPresenter.getCurrentUserId(), 1L, mSelectUser));
                } else {
                    mPresenter.init(chatId, chatName, mSelectUser);
                }
                alertDialog.dismiss();
                // Runs in both branches, after startActivity has already been issued.
                finish();
            }

        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, so it is hidden together with the base loading
        // indicator.
        swipeRefreshUser.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position, View view) {

        // The cast requires the clicked view to be an IGCheckBox. An unchecked box removes the
        // first selected entry with the same id. A checked box appends the user unless that id is
        // already selected. position indexes mUsers, which setupAdapter filtered to match the
        // adapter's rows.
        IGCheckBox igCheckBox = (IGCheckBox) view;
        if (!igCheckBox.isChecked()) {
            User user = mUsers.get(position);
            for (int i = 0; i < mSelectUser.size(); i++) {
                if (user.getId().equals(mSelectUser.get(i).getId())) {
                    mSelectUser.remove(i);
                    break;
                }
            }
        } else {
            User user = mUsers.get(position);
            if (!mPresenter.hasExist(mSelectUser, user.getId())) {
                mSelectUser.add(user);
            }
        }
    }

    @Override
    protected void setUp() {
        Bundle b = getIntent().getExtras();
        // Without the users extra nothing below runs, so the list, the refresh listener and the
        // add icon all stay unconfigured.
        if (b != null && b.containsKey(getString(R.string.extra_key_users))) {
            mUsers = b.getParcelableArrayList(getString(R.string.extra_key_users));
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            setupAdapter();
            // The refresh gesture reloads nothing; it only stops the spinner at once.
            swipeRefreshUser.setOnRefreshListener(() -> swipeRefreshUser.setRefreshing(false));
            initRightIcon();
        }

    }

    /**
     * Splits mUsers in one pass and needs mUsers to be non-null. Example: ids 1, 2 and 3 with
     * current id 2 give a list showing 1 and 3, and mSelectUser starts as [2].
     */
    public void setupAdapter() {
        List<User> tmp = new ArrayList<>();
        for (int i = 0; i < mUsers.size(); i++) {
            if (!mUsers.get(i).getId().equals(mPresenter.getCurrentUserId())) {
                tmp.add(mUsers.get(i));
            } else {
                mSelectUser.add(mUsers.get(i));
                mCurrentUser = mUsers.get(i);
            }
        }
        // Reassigning mUsers to the filtered list keeps the positions used in onItemClick aligned
        // with the adapter's rows.
        mUsers = tmp;
        mChatCreateUserAdapter = new ChatCreateUserAdapter(tmp, mPresenter.getCurrentUserId(), mPresenter.getHeader());
        mRecyclerView.setAdapter(mChatCreateUserAdapter);
        mChatCreateUserAdapter.addItemClickListener(this);
    }
}
