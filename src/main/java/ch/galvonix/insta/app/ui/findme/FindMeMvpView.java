/*
 * Contract that lets callers show or hide the Found button.
 */
package ch.galvonix.insta.app.ui.findme;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface FindMeMvpView extends MvpView {

    void updateFoundAvailability(boolean available);
}
