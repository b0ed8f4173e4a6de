/*
 * Loads a detail screen's recipients for the view, either from the local cache or from the
 * network, and writes network results back to the cache. Cache rows are grouped under a set id
 * made of "a_" plus an alarm id or "e_" plus an event id, so a read only finds rows saved with the
 * same prefix. Each row stores one recipient as JSON, written and read by a Gson that keeps only
 * fields marked with the Expose annotation. Every subscription is added to the base presenter's
 * CompositeDisposable, and results reach the view on the UI scheduler.
 */
package ch.galvonix.insta.ui.detail.tabrecipients;

import android.util.Log;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.EventDetailRequest;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TabRecipientsPresenter<V extends TabRecipientsMvpView> extends BasePresenter<V>
    implements TabRecipientsMvpPresenter<V> {

  public static final String TAG = "TabRecipientsPresenter";

  @Inject
  public TabRecipientsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void getAlarmUsersCache(String alarmId) {
    // Only Expose-annotated fields are decoded, matching the encoder in the save methods so cached
    // JSON reads back the same fields it was written with.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    getCompositeDisposable().add(getDataManager().getAllRecipientsBySetId("a_" + alarmId)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(list -> {
          // An empty cache result neither updates the list nor hides the loading indicator.
          if (!list.isEmpty()) {
            List<Recipient> recipientList = new ArrayList<>();
            for (ch.galvonix.insta.data.db.model.Recipient entity : list) {
              // Each row's stored JSON is decoded into the network-model Recipient; the database
              // entity shares that simple name, hence the fully qualified type in the loop.
              recipientList.add(gson.fromJson(entity.getJsonObject(), Recipient.class));
            }
            getMvpView().updateRecipientsView(recipientList);
            getMvpView().hideLoading();
          }
        }));
  }

  @Override
  public void getEventUsersCache(String eventId) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Same read as the alarm version but under the "e_" prefix, which saveEventUserForCache
    // writes.
    getCompositeDisposable().add(getDataManager().getAllRecipientsBySetId("e_" + eventId)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(list -> {
          if (!list.isEmpty()) {
            List<Recipient> recipientList = new ArrayList<>();
            for (ch.galvonix.insta.data.db.model.Recipient entity : list) {
              recipientList.add(gson.fromJson(entity.getJsonObject(), Recipient.class));
            }
            getMvpView().updateRecipientsView(recipientList);
            getMvpView().hideLoading();
          }
        }));
  }

  @Override
  public void getEventUsersAPI(String eventId, boolean showLoading) {
    // Passing false refreshes the list without showing the indicator, while hideLoading is still
    // called when the call ends.
    if (showLoading) {
      getMvpView().showLoading();
    }
    getCompositeDisposable().add(getDataManager().getEventUsersApiCall(new EventDetailRequest(eventId))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
          // A non-null response both refreshes the view and is cached under the event's set id;
          // hideLoading runs in either case.
          if (response != null) {
            getMvpView().updateRecipientsView(response);
            saveEventUserForCache(eventId, response);
          }
          getMvpView().hideLoading();
        }, throwable -> {
          // Errors that arrive after the view has detached are dropped, so no view method is
          // called.
          if (!isViewAttached()) {
            return;
          }
          getMvpView().hideLoading();
          // Only ANError failures go to the shared API error handler; other throwables just end
          // the loading state.
          if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
          }
        }));
  }

  @Override
  public Menu getMenuVisibility() {
    return getDataManager().getMenuVisibility();
  }

  /**
   * Turns each recipient into a cache row keyed by "e_" plus eventId and the recipient id, then
   * saves the whole batch on the io scheduler; an empty list writes nothing.
   */
  public void saveEventUserForCache(String eventId, List<Recipient> list) {
    if (!list.isEmpty()) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      List<ch.galvonix.insta.data.db.model.Recipient> entityList = new ArrayList<>();
      for (Recipient recipient : list) {
        entityList.add(new ch.galvonix.insta.data.db.model.Recipient("e_" + eventId, recipient.getId(),
            gson.toJson(recipient)));
        // When a recipient is the current user, that user's first name, last name and photo are
        // also written to the DataManager profile fields.
        if (recipient.getId().equals(getCurrentUserId())) {
          getDataManager().setFirstName(recipient.getFirstName());
          getDataManager().setLastName(recipient.getLastName());
          getDataManager().setCurrentUserProfilePicUrl(recipient.getPhoto());
        }
      }
      getCompositeDisposable().add(getDataManager().saveRecipientList(entityList)
          .subscribeOn(getSchedulerProvider().io())
          .observeOn(getSchedulerProvider().ui())
          .subscribe(success -> {
            // Boolean.TRUE.equals treats a null result as failure; the outcome is only logged.
            if (Boolean.TRUE.equals(success)) {
              Log.d(TAG, "Cache event recipient success");
            } else {
              Log.d(TAG, "Cache event recipient fail");
            }
          }));
    }
  }

  /**
   * Alarm counterpart of saveEventUserForCache using the "a_" prefix; unlike the event version it
   * does not update the current user's profile.
   */
  public void saveAlarmUserForCache(String alarmId, List<Recipient> list) {
    if (!list.isEmpty()) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      List<ch.galvonix.insta.data.db.model.Recipient> entityList = new ArrayList<>();
      for (Recipient recipient : list) {
        entityList.add(new ch.galvonix.insta.data.db.model.Recipient("a_" + alarmId, recipient.getId(),
            gson.toJson(recipient)));
      }
      getCompositeDisposable().add(getDataManager().saveRecipientList(entityList)
          .subscribeOn(getSchedulerProvider().io())
          .observeOn(getSchedulerProvider().ui())
          .subscribe(success -> {
            if (Boolean.TRUE.equals(success)) {
              Log.d(TAG, "Cache alarm recipient success");
            } else {
              Log.d(TAG, "Cache alarm recipient fail");
            }
          }));
    }
  }
}
