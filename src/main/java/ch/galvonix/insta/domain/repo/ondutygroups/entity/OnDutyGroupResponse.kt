/*
 * Wraps group entries in a groups field, though OnDutyGroupsRepo.getGroups returns the bare list.
 */
package ch.galvonix.insta.domain.repo.ondutygroups.entity

data class OnDutyGroupResponse(
    val groups: List<OnDutyGroupEntity>
)
