/*
 * Holds one page of perimeters in locationAreas, with the total count, offset and page size.
 */
package ch.galvonix.insta.domain.repo.presenceperimeters.entity

data class PresencePerimeterResponse(
				val count: Int,
				val locationAreas: List<PresencePerimeterEntity>,
				val offset: Int,
				val pageSize: Int
)
