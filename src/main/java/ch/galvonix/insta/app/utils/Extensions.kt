/*
 * Masks the last four characters of a phone number, or of each one in a list, with asterisks. For
 * example, "12345678" becomes "1234****" and "1234" becomes "****", while shorter strings are
 * returned unchanged.
 */
package ch.galvonix.insta.app.utils

fun List<String>.redactPhoneNumbers(): List<String> {
    return map {
        if (it.length < 4)
            it
        else
            it.substring(0, it.length - 4) + "****"
    }
}

fun String.redactPhoneNumbers(): String {
    val it = this
    return if (it.length < 4)
        it
    else
        it.substring(0, it.length - 4) + "****"
}
