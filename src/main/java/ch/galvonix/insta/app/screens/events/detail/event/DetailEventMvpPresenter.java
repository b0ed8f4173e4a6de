/*
 * Presenter contract for the event detail screen: it serves the feature visibility and label
 * settings and starts the view's tab setup.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface DetailEventMvpPresenter<V extends DetailEventMvpView> extends MvpPresenter<V> {

    Feature getFeatureVisibility();

    LabelFeature getLabelFeature();

    void onViewInitialized();


}
