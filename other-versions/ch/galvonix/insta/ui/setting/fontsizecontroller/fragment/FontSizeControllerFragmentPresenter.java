/*
 * Passes every font-scale read and write straight through to DataManager and holds no state of its
 * own. The view drives it: the fragment calls useSystemFontScale and updateFontScale when the user
 * changes something, and onViewPrepared pushes the stored values back through
 * initializeScalingSettings.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller.fragment;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FontSizeControllerFragmentPresenter<V extends FontSizeControllerFragmentMvpView> extends BasePresenter<V> implements FontSizeControllerFragmentMvpPresenter<V>{
    @Inject
    public FontSizeControllerFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public float getFontScale() {
        return getDataManager().getFontScale();
    }

    @Override
    public boolean isUsingSystemFontScale() {
        return getDataManager().isUsingSystemFontScale();
    }

    @Override
    public void onViewPrepared() {
        // Needs an attached view, because it calls getMvpView directly. It hands over the value
        // from getCustomFontScale, not the one getFontScale returns.
        getMvpView().initializeScalingSettings(getDataManager().isUsingSystemFontScale(), getDataManager().getCustomFontScale());
    }

    @Override
    public void updateFontScale(float fontScale) {
        getDataManager().setFontScale(fontScale);
    }

    @Override
    public void useSystemFontScale(boolean useSystemFontScale) {
        getDataManager().setUseSystemFontScale(useSystemFontScale);
    }
}
