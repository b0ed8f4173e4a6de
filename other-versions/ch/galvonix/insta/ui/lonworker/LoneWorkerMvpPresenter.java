/*
 * Declares the presenter calls the lone worker fragment uses to decide which tabs to build.
 */
package ch.galvonix.insta.ui.lonworker;

import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface LoneWorkerMvpPresenter<V extends LoneWorkerMvpView> extends MvpPresenter<V> {

    Menu getMenuVisibility();
    boolean isHaveSOS();
}
