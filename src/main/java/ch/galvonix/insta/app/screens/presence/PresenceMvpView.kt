/*
 * View contract for the presence screen: the presenter calls onNavMenuView with stored menu
 * visibility, labels and user settings to build the drawer menu.
 */
package ch.galvonix.insta.app.screens.presence

import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.ui.base.MvpView

interface PresenceMvpView: MvpView {
    fun onNavMenuView(menuVisibility: Menu?, label: LabelMenu?, userSetting: UserSetting)
}
