/*
 * Declares the callbacks through which the perimeter detail presenter pushes loaded data into its
 * screen: the active users list, and the perimeter paired with the current user's settings.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter

import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.ui.base.MvpView
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterUserEntity

interface PresencePerimeterDetailsMvpView : MvpView {

    fun updatePerimeterActiveUsers(activeUsers: List<PresencePerimeterUserEntity>)

    fun updatePerimeterDetails(perimeter: PresencePerimeterEntity, userSetting: UserSetting)
}
