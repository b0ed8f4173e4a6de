/*
 * Builds the labels for the hour picker and pushes them to the attached view. All of the work
 * happens in onPrepareView; the constructor only passes its dependencies to BasePresenter.
 */
package ch.galvonix.insta.app.ui.setting.timeframe;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class TimeFramePresenter<V extends TimeFrameDialogMvpView> extends BasePresenter<V>
        implements TimeFrameDialogMvpPresenter<V> {

    // (24 = 24 Hours)
    private static final int TIME_UNIT = 24;

    @Inject
    public TimeFramePresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onPrepareView() {
        ArrayList<String> timeFrames = new ArrayList<>();
        int timeUnit = 0;
        // The post-increment tests before adding: 0 < 24 passes and adds "1", and so on until 23 <
        // 24 passes and adds "24". Then 24 < 24 stops, giving 24 labels from 1 to 24.
        while (timeUnit++ < TIME_UNIT) {
            timeFrames.add(timeUnit + " " + L.Companion.get(R.string.txt_hours));
        }
        // Delivers the whole list in a single updateTimes call.
        getMvpView().updateTimes(timeFrames);
    }
}
