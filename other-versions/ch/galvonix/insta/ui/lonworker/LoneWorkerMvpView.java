/*
 * Marks the lone worker view; it adds no calls beyond MvpView.
 */
package ch.galvonix.insta.ui.lonworker;

import ch.galvonix.insta.ui.base.MvpView;

public interface LoneWorkerMvpView extends MvpView {

    }
