@file:JvmName("ExtensionsKt")

package ch.galvonix.insta.domain.common.extension

/**
 * Returns the string up to the dot, or the whole string if it has none.
 */
fun String.getFileName(): String {
    // Only the first dot counts: "a.b.c" gives "a", and ".env" gives "".
    val dotLocation = this.indexOf('.')
    return if (dotLocation != -1) this.substring(0, dotLocation) else this
}
