/*
 * Holds one page of perimeter users, with the total count, offset and page size.
 */
package ch.galvonix.insta.domain.repo.presenceperimeters.entity

data class PresencePerimeterActiveUsersResponse(
				val count: Int,
				val items: List<PresencePerimeterUserEntity>,
				val offset: Int,
				val pageSize: Int
)
