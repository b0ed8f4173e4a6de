/*
 * Declares a one-way conversion from a FROM value to a TO value.
 */
package ch.galvonix.insta.core.utils

interface Mapper<FROM, TO> {
    fun map(from: FROM): TO
}
