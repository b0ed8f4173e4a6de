package ch.galvonix.insta.ui.findme;

import ch.galvonix.insta.ui.base.MvpView;

/**
 * Adds nothing to MvpView, because the presenter makes no screen-specific callbacks.
 */
public interface FindMeMvpView extends MvpView {

}
