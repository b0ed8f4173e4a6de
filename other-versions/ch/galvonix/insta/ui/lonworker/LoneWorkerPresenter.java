/*
 * Answers the lone worker fragment's tab questions from stored data: menu visibility is passed
 * straight through from the data manager, and SOS availability comes from scanning the saved user
 * setting's template items.
 */
package ch.galvonix.insta.ui.lonworker;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoneWorkerPresenter<V extends LoneWorkerMvpView> extends BasePresenter<V>
    implements LoneWorkerMvpPresenter<V> {
  private static final String TAG = "LoneWorkerPresenter";

  @Inject
  public LoneWorkerPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public Menu getMenuVisibility() {
    return getDataManager().getMenuVisibility();
  }

  @Override
  public boolean isHaveSOS() {
    UserSetting setting = getDataManager().getUserSettingPref();
    // A missing setting or template means no SOS tab rather than an error.
    if (setting == null || setting.getTemplate() == null) {
      return false;
    }
    LWTemplateModel template = setting.getTemplate();

    if (template != null) {
      // Returns true at the first matching item, so duplicates change nothing; an empty item list
      // ends with false.
      for (LWTemplateItemModel lwTemplateItemModel : template.getItems()) {
        // type 6 is the SOS item, status 1 means enabled
        if (lwTemplateItemModel.getType() == 6 && lwTemplateItemModel.getStatus() == 1) {
          return true;
        }
      }
    }
    return false;
  }
}
