/*
 * View callbacks the presenter uses to ask for a perimeter reload and to deliver the loaded
 * perimeters.
 */
package ch.galvonix.insta.app.screens.presence.presencemain.presenter

import ch.galvonix.insta.app.ui.base.MvpView
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity

interface PresenceMainMvpView : MvpView {
    fun getPerimetersData()
    fun updatePerimetersData(perimeters: List<PresencePerimeterEntity>)
}
