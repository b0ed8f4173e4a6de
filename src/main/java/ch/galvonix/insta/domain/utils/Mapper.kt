/*
 * Generic one-way conversion; by variance, a Mapper<Any, String> can stand in for a Mapper<String,
 * Any>.
 */
package ch.galvonix.insta.domain.utils

interface Mapper<in FROM, out TO> {

    fun map(from: FROM): TO

}
