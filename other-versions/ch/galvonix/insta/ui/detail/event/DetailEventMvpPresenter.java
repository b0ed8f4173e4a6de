/*
 * Presenter contract for the event detail screen: start building the view, and read the feature
 * visibility and label settings.
 */
package ch.galvonix.insta.ui.detail.event;

import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface DetailEventMvpPresenter<V extends DetailEventMvpView> extends MvpPresenter<V> {

    void onViewInitialized();
    Feature getFeatureVisibility();

    LabelFeature getLabelFeature();
}
