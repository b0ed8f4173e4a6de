/*
 * Shows the users of an event or of an alarm episode in a pull-to-refresh list and lets the user
 * call them or chat with them. The host sets an event id or an episode id. When the view is
 * created, the presenter loads users from the API if the device is online and an event id exists,
 * and from cache otherwise. Results come back through updateRecipientsView, which refills the
 * adapter. Row taps arrive as bus events: a call event opens a dialog of the recipient's type-2
 * numbers, and a chat event opens a two-person chat.
 */
package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.ChatType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.chat.model.User;
import ch.galvonix.insta.app.data.network.model.entity.Phone;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class TabRecipientsFragment extends BaseFragment implements TabRecipientsMvpView {

    public static final String TAG = "TabRecipientsFragment";
    @Inject
    TabRecipientsMvpPresenter<TabRecipientsMvpView> mPresenter;
    @Inject
    TabRecipientsAdapter recipientsAdapter;

    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout srRefresh;
    @BindView(R.id.rv_recipient)
    RecyclerView rvRecipient;
    /**
     * eventId takes precedence; only when it is null are users loaded for episodeId, as alarm
     * users.
     */
    private String eventId;
    private String episodeId;

    /**
     * Get event users via API
     *
     * @param isShowLoading - with hiding/showing progress dialog or not
     */
    private void getRecipientsPresenterAPI(boolean isShowLoading) {
        // Only event users have an API path. Without an event id, the cached alarm users are
        // loaded and the swipe spinner is stopped here, because no API request is made.
        if (eventId != null) {
            mPresenter.getEventUsersAPI(eventId, isShowLoading);
        } else {
            getRecipientsPresenterCache();
            srRefresh.setRefreshing(false);
        }
    }

    /**
     * Get event or alarm users via cache
     */
    private void getRecipientsPresenterCache() {
        if (eventId != null) {
            mPresenter.getEventUsersCache(eventId);
        } else {
            mPresenter.getAlarmUsersCache(episodeId);
        }
    }

    private void goToChatP2P(Recipient recipient) {
        if (recipient != null) {
            // Sorting the two ids makes the chat id the same whichever side starts the chat: ids
            // "u7" and "a2" sort to ["a2", "u7"] and give "P_a2_u7".
            String[] ids = {recipient.getId(), mPresenter.getCurrentUserId()};
            Arrays.sort(ids);
            ArrayList<User> chatMembers = new ArrayList<>();
            // User who create chat
            User ownUser = new User(mPresenter.getCurrentUserId());
            ownUser.setFirstName(mPresenter.getFirstName());
            ownUser.setLastName(mPresenter.getLastName());
            ownUser.setPhoto(mPresenter.getCurrentUserProfilePicUrl());
            ownUser.setStorage(true);
            chatMembers.add(ownUser);

            // Other user in chat
            User otherUser = new User(recipient.getId());
            otherUser.setFirstName(recipient.getFirstName());
            otherUser.setLastName(recipient.getLastName());
            otherUser.setPhoto(recipient.getPhoto());
            otherUser.setStorage(true);
            chatMembers.add(otherUser);

            String chatId = "P_" + TextUtils.join("_", ids);
            Intent intent = ChatDetailActivity.getStartIntent(getContext(), chatId, otherUser.getName(), mPresenter.getCurrentUserId(), ChatType.TYPE_P2P, chatMembers);
            // requireNonNull throws at once if the fragment is no longer attached to an activity.
            Activity activity = getActivity();
            Objects.requireNonNull(activity);
            activity.startActivity(intent);
        }
    }

    /**
     * Create instance
     *
     * @return instance {@link TabRecipientsFragment}
     */
    public static TabRecipientsFragment newInstance() {
        // The arguments bundle is empty. eventId or episodeId must be given through the setters
        // before onViewCreated runs, or loading runs with null ids.
        Bundle args = new Bundle();
        TabRecipientsFragment fragment = new TabRecipientsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        // Also stops the swipe-refresh spinner, so whatever hides the loading state also ends a
        // pull-to-refresh.
        super.hideLoading();
        srRefresh.setRefreshing(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_recipients, container, false);
        ApplicationComponent component = getApplicationComponent();
        // Injection, view binding and presenter attach all depend on the application component;
        // when it is null, none of them happen.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load shows the loading indicator. The pull-to-refresh in setUp passes false
        // instead, because the swipe spinner already shows progress.
        if (isNetworkConnected()) {
            getRecipientsPresenterAPI(true);
        } else {
            getRecipientsPresenterCache();
        }
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Each time this tab becomes visible, it publishes false on SUBJECT_DETAIL_HIDE_ACTIVE.
        if (visible) {
            RxBus.publish(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, false);
        }
    }

    /**
     * Wires the list and the refresh gesture to rvRecipient and srRefresh, which ButterKnife binds
     * in onCreateView, and subscribes to the call and chat bus events.
     */
    @Override
    protected void setUp(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvRecipient.getContext());
        rvRecipient.setLayoutManager(layoutManager);
        Drawable lineDrawable = ContextCompat.getDrawable(rvRecipient.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvRecipient.getContext(), DividerItemDecoration.VERTICAL);
        if (lineDrawable != null) {
            dividerItemDecoration.setDrawable(lineDrawable);
        }
        rvRecipient.setAdapter(recipientsAdapter);
        srRefresh.setOnRefreshListener(() -> {
            if (isNetworkConnected()) {
                getRecipientsPresenterAPI(false);
            } else {
                getRecipientsPresenterCache();
            }
        });
        // Phone number event
        RxBus.subscribe(RxBus.SUBJECT_CALL_EVENT_USER, this, o -> {
            // Only a Recipient payload passes the instanceof check, and a recipient with the
            // current user's id is ignored, so users never get a call dialog for themselves.
            if (o instanceof Recipient) {
                Recipient recipient = (Recipient) o;
                if (recipient.getId().equals(mPresenter.getCurrentUserId())) {
                    //Current user -> do nothing
                } else {
                    showAlertPhoneNumbers(recipient);
                }
            }
        });

        // Go to P2P chat event
        RxBus.subscribe(RxBus.SUBJECT_CHAT_EVENT_USER, this, o -> {
            // Same filtering as for calls: only a Recipient other than the current user opens a
            // P2P chat.
            if (o instanceof Recipient) {
                Recipient recipient = (Recipient) o;
                if (recipient.getId().equals(mPresenter.getCurrentUserId())) {
                    //Current user -> do nothing
                } else {
                    goToChatP2P(recipient);
                }
            }

        });
    }

    /**
     * Displays an alert dialog listing the recipient's phone numbers of type 2 so that one of them can be called.
     */
    public void showAlertPhoneNumbers(Recipient recipient) {
        // Only type-2 numbers are listed, untrimmed and in phone order; with no phones, or no
        // type-2 phone, no dialog appears.
        List<String> list = new ArrayList<>();
        if (recipient.getPhones() != null && !recipient.getPhones().isEmpty()) {
            for (Phone phone : recipient.getPhones()) {
                if (phone.getType() == 2) {
                    list.add(phone.getPhone());
                }
            }
            if (!list.isEmpty()) {
                Context context = getContext();
                Objects.requireNonNull(context);
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                builder.setCancelable(true);
                // The localized prefix is joined to the first and last name with no separator
                // added after it.
                builder.setTitle(L.Companion.get(R.string.call_activator_title) + recipient.getFirstName() + " " + recipient.getLastName());
                builder.setItems(list.toArray(new CharSequence[list.size()]), (dialogInterface, which) -> {
                    // The tapped index maps straight back into list, because the dialog items were
                    // built from it in the same order.
                    CommonUtils.requestCallPhonePermission(getActivity(), list.get(which));
                    dialogInterface.dismiss();
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                // The title view is looked up after show(), since the dialog's content views exist
                // only once it is shown; the null check covers a layout without alertTitle.
                TextView title = dialog.findViewById(R.id.alertTitle);
                if (title != null) {
                    title.setTypeface(null, Typeface.BOLD);
                }
            }
        }
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    public void updateRecipientsView(List<Recipient> recipients) {
        // Chat stays allowed when the presenter returns no menu; otherwise the menu's chat flag
        // decides.
        boolean allowChat = true;
        if (mPresenter.getMenuVisibility() != null) {
            allowChat = mPresenter.getMenuVisibility().isChat();
        }
        // Clearing first makes each update start from an empty adapter before the new recipients
        // and settings are set.
        recipientsAdapter.clear();
        recipientsAdapter.setList(recipients, mPresenter.getCurrentUserId(), mPresenter.getHeader(), allowChat);
        // Members loading completed event
        RxBus.publish(RxBus.SUBJECT_CHAT_MEMBER, recipients);
    }
}
