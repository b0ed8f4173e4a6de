/*
 * Loads the recipients shown in an event detail tab from a local store and from the network, and
 * passes them to the attached view. The store keys each list by a prefixed set id: "e_" for event
 * recipients and "a_" for alarm recipients. Network results for an event are shown first and then
 * written back under "e_" + eventId, so a later getEventUsersCache with the same id returns them.
 * Each cached row holds a recipient id and a Gson JSON string of the @Expose fields. Every
 * subscription joins the shared CompositeDisposable, runs on the io scheduler and delivers on the
 * ui scheduler.
 */
package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import android.util.Log;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.EventDetailRequest;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TabRecipientsPresenter <V extends TabRecipientsMvpView> extends BasePresenter<V>
        implements TabRecipientsMvpPresenter<V> {
    public static final String TAG = "TabRecipientsPresenter";

    @Inject
    public TabRecipientsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Reads alarm recipients saved by saveAlarmUserForCache; for episodeId "12" the set id is
     * "a_12". The view is updated and loading hidden only when at least one row exists, so an
     * empty store leaves the view and any spinner as they were.
     */
    @Override
    public void getAlarmUsersCache(String episodeId) {
        // Reading uses the same @Expose-only Gson setup as saving, so each parsed Recipient holds
        // exactly the fields that were written.
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(getDataManager().
                getAllRecipientsBySetId("a_" + episodeId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dbRecipients -> {
                    if (!dbRecipients.isEmpty()) {
                        List<Recipient> recipients = new ArrayList<>();
                        for (ch.galvonix.insta.app.data.db.model.Recipient dbRecipient : dbRecipients) {
                            Recipient recipient = gson.fromJson(dbRecipient.getJsonObject(), Recipient.class);
                            recipients.add(recipient);
                        }

                        getMvpView().updateRecipientsView(recipients);
                        getMvpView().hideLoading();
                    }

                })
        );
    }

    /**
     * isVisibleLoading lets a caller refresh without showing the spinner. A non-null result is
     * shown and cached; hideLoading runs on success even when the result is null.
     */
    @Override
    public void getEventUsersAPI(String eventId, boolean isVisibleLoading) {
        if (isVisibleLoading) {
            getMvpView().showLoading();
        }

        getCompositeDisposable().add(getDataManager().
                getEventUsersApiCall(new EventDetailRequest(eventId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    if (result != null) {
                        getMvpView().updateRecipientsView(result);
                        // The write happens after the view update, so showing the list does not
                        // wait for the store; an empty list is never cached because
                        // saveEventUserForCache skips it.
                        saveEventUserForCache(eventId, result);
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    // On error nothing touches the view once it is detached. Only ANError reaches
                    // handleApiError; any other throwable just hides loading.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                })
        );
    }

    /**
     * Same as getAlarmUsersCache but under "e_" + eventId, the key saveEventUserForCache writes.
     */
    @Override
    public void getEventUsersCache(String eventId) {
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(getDataManager().
                getAllRecipientsBySetId("e_" + eventId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dbRecipients -> {
                    if (!dbRecipients.isEmpty()) {
                        List<Recipient> recipients = new ArrayList<>();
                        for (ch.galvonix.insta.app.data.db.model.Recipient dbRecipient : dbRecipients) {
                            Recipient recipient = gson.fromJson(dbRecipient.getJsonObject(), Recipient.class);
                            recipients.add(recipient);
                        }

                        getMvpView().updateRecipientsView(recipients);
                        getMvpView().hideLoading();
                    }

                })
        );
    }

    @Override
    public Menu getMenuVisibility() {
        return getDataManager().getMenuVisibility();
    }

    /**
     * Converts each recipient to a store row under "a_" + setId with its id and JSON; an empty
     * list does nothing. The save result is only logged.
     */
    public void saveAlarmUserForCache(String setId, List<Recipient> recipients) {
        if (!recipients.isEmpty()) {
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

            List<ch.galvonix.insta.app.data.db.model.Recipient> dbRecipients = new ArrayList<>();
            for (Recipient recipient : recipients) {
                dbRecipients.add(new ch.galvonix.insta.app.data.db.model.Recipient(
                        "a_" + setId,
                        recipient.getId(),
                        gson.toJson(recipient))
                );
            }

            getCompositeDisposable().add(getDataManager().
                    saveRecipientList(dbRecipients)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(aBoolean -> {
                        // Boolean.TRUE.equals treats both false and null as failure.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            Log.d(TAG, "Cache alarm recipient success");
                        } else {
                            Log.d(TAG, "Cache alarm recipient fail");
                        }
                    })
            );
        }
    }

    /**
     * Caches event recipients under "e_" + eventId like saveAlarmUserForCache. It also updates the
     * current user's stored name and photo from the matching recipient.
     */
    public void saveEventUserForCache(String eventId, List<Recipient> recipients) {
        if (!recipients.isEmpty()) {
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

            List<ch.galvonix.insta.app.data.db.model.Recipient> dbRecipients = new ArrayList<>();
            for (Recipient recipient : recipients) {
                dbRecipients.add(new ch.galvonix.insta.app.data.db.model.Recipient(
                        "e_" + eventId,
                        recipient.getId(),
                        gson.toJson(recipient))
                );

                // save current user's first name, last name and profile picture
                if (recipient.getId().equals(this.getCurrentUserId())) {
                    // These writes happen inside the loop, before the store write starts, so they
                    // take effect even if saveRecipientList later reports failure.
                    this.getDataManager().setFirstName(recipient.getFirstName());
                    this.getDataManager().setLastName(recipient.getLastName());
                    this.getDataManager().setCurrentUserProfilePicUrl(recipient.getPhoto());
                }
            }

            getCompositeDisposable().add(getDataManager().
                    saveRecipientList(dbRecipients)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(aBoolean -> {
                        if (Boolean.TRUE.equals(aBoolean)) {
                            Log.d(TAG, "Cache event recipient success");
                        } else {
                            Log.d(TAG, "Cache event recipient fail");
                        }
                    })
            );
        }
    }
}
