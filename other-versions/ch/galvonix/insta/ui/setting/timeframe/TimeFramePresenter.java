/*
 * Builds the 24 hour labels for the dialog and hands them to the attached view.
 */
package ch.galvonix.insta.ui.setting.timeframe;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class TimeFramePresenter<V extends TimeFrameDialogMvpView> extends BasePresenter<V>
        implements TimeFrameDialogMvpPresenter<V> {

    /**
     * Number of rows produced; the labels run from 1 up to this value.
     */
    private static final int TIME_UNIT = 24;

    @Inject
    public TimeFramePresenter(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onPrepareView() {
        ArrayList<String> times = new ArrayList<>();
        for (int i = 0; i < TIME_UNIT; i ++) {
            // Labels count from 1: i = 0 gives "1 " followed by the localized hours text, and i =
            // 23 gives "24 " followed by that text.
            times.add((i + 1) +  " " + Language.getText(TextIds.HRS.toString()));
        }
        getMvpView().updateTimes(times);
    }
}
