/*
 * Adds to the base MVP view the callbacks for requesting the overlay permission, showing or hiding
 * the order button and building the navigation menu.
 */
package ch.galvonix.insta.app.screens.events

import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.ui.base.MvpView

interface EventsMvpView : MvpView
{
	fun requestSystemAlertPermission()
	fun setIsOrderButtonVisible(isVisible: Boolean)
	fun onNavMenuView(menuVisibility: Menu?, label: LabelMenu?, userSetting: UserSetting)
}
