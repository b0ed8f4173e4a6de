/*
 * Pairs an action's numeric code with its name, as listed in a request's actions.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests.entity

data class OnDutyRequestActionEntity(
    val code: Int,
    val name: String
)
