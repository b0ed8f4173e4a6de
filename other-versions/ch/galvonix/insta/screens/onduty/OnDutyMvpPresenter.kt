/*
 * The presenter contract for the on-duty host screen adds nothing to the base MVP presenter.
 */
package ch.galvonix.insta.screens.onduty

import ch.galvonix.insta.ui.base.MvpPresenter

interface OnDutyMvpPresenter <V : OnDutyMvpView> : MvpPresenter<V>
