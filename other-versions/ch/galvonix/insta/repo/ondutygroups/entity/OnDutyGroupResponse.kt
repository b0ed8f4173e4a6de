/*
 * Wraps a list of groups in one response object.
 */
package ch.galvonix.insta.repo.ondutygroups.entity

data class OnDutyGroupResponse(val groups: List<OnDutyGroupEntity>)
