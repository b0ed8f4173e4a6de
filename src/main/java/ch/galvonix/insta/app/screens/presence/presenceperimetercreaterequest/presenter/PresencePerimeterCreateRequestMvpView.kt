/*
 * Declares what the presenter sends back to the screen: formatted text plus a validity flag for
 * one of the three picker fields, and a loaded perimeter together with the stored user settings.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter

import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.entity.PresenceDateTimeType
import ch.galvonix.insta.app.ui.base.MvpView
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity

interface PresencePerimeterCreateRequestMvpView : MvpView {
    fun updateCalendarData(type: PresenceDateTimeType, dateTime: String, isCorrectTime: Boolean)
    fun updatePerimeterDetails(perimeter: PresencePerimeterEntity, userSettings: UserSetting)
}
