package ch.galvonix.insta.ui.detail;

import ch.galvonix.insta.ui.base.MvpView;

/**
 * View contract for the detail screen; adds nothing to MvpView.
 */
public interface DetailMvpView extends MvpView {
}
