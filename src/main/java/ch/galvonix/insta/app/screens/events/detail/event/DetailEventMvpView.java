/*
 * View contract whose one callback receives the label settings used to build the tabs.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface DetailEventMvpView extends MvpView {

    void onFeatureView(LabelFeature feature);


}
