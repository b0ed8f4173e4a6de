/*
 * View callback that receives the label settings and builds the tabs.
 */
package ch.galvonix.insta.ui.detail.event;

import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.ui.base.MvpView;

public interface DetailEventMvpView extends MvpView {

    void onFeatureView(LabelFeature label);
}
