/*
 * Fetches the full user list for the screen and writes newly chosen members into a group in
 * Firestore. The constructor looks up a FirebaseApp registered under the API header's URL and
 * keeps the "groups" collection. addMembers writes one member document for each selected user,
 * extends the caller's id list, and then replaces the group's listener field. Only that last write
 * reports back to the view.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

import android.util.Log;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.chat.model.User;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddMemberPresenter<V extends AddMemberMvpView> extends BasePresenter<V> implements AddMemberMvpPresenter<V> {

  public static final String TAG = "AddMemberPresenter";

  protected CollectionReference mRoot;

  @Inject
  public AddMemberPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
    // FirebaseApp.getInstance throws if no app was registered under this name, so construction
    // depends on that registration having happened earlier.
    FirebaseApp app = FirebaseApp.getInstance(
            getDataManager().getApiHeader().getProtectedApiHeader().getUrl());
    mRoot = FirebaseFirestore.getInstance(app).collection("groups");
  }

  @Override
  public void addMembers(String groupUid, List<User> selectUser, List<Integer> members) {
    for (User item: selectUser) {
      Map<String, Object> userMap = new HashMap<>();
      // Ids are stored as integers, so a non-numeric user id throws here before anything is
      // written for that user.
      userMap.put("id", Integer.parseInt(item.getId()));
      userMap.put("first_name", item.getFirstName());
      userMap.put("last_name", item.getLastName());
      userMap.put("avatar", item.getAvatar());
      userMap.put("active", true);
      userMap.put("join_by", Integer.parseInt(getCurrentUserId()));
      // The server timestamps are filled in by Firestore when the write is applied, not from the
      // device clock.
      userMap.put("join_date", FieldValue.serverTimestamp());
      userMap.put("time_stamp", FieldValue.serverTimestamp());
      updateMember(groupUid, userMap);
      // This mutates the list the fragment passed in: [4, 9, 2] with selected user "7" becomes [4,
      // 9, 2, 7].
      members.add(Integer.parseInt(item.getId()));
    }
    // The member writes above are not awaited, so this update can complete before or after them.
    updateListener(groupUid, members);
  }


  @Override
  public boolean hasExist(List<User> o, String userId) {
    if(o != null){
      for(User item : o){
        if(item.getId().equals(userId)){
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void onGetAllUsers(boolean isGetListApi) {
    // Loading is shown only when requested, but both callbacks hide it.
    if(isGetListApi) getMvpView().showLoading();
    getCompositeDisposable().add(getDataManager()
      .getAllUsersApiCall()
      .subscribeOn(getSchedulerProvider().io())
      .observeOn(getSchedulerProvider().ui())
      .subscribe(response -> {
        getMvpView().hideLoading();

        getMvpView().updateListUsers(response);
      }, throwable -> {
        if (!isViewAttached()) {
          return;
        }
        getMvpView().hideLoading();
        // Errors other than ANError only hide the loading indicator.
        if (throwable instanceof ANError) {
          handleApiError((ANError) throwable);
        }
      }));
  }

  public void updateListener(String chatUId, List<Integer> members){
    // Replaces the whole listener array with the given list. A Firestore update fails when the
    // document does not exist, and then only the log entry follows, so the screen stays open.
    mRoot.document(chatUId)
      .update("listener", members)
      .addOnSuccessListener(aVoid -> {
        if(isViewAttached()){
          getMvpView().addMemberFinish();
        }
      })
      .addOnFailureListener(e -> Log.e(TAG, "Error add member document", e));
  }

  public void updateMember(String chatUId, Map<String, Object> userMap) {
    // The document id is the numeric user id as a string, and set overwrites any existing member
    // document with that id.
    mRoot.document(chatUId).collection("members").document(String.valueOf(userMap.get("id"))).set(userMap);
  }

}
