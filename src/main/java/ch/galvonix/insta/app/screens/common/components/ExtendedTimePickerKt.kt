/*
 * Bounds for the time pickers; every picker uses zero as its minimum.
 */
@file:JvmName("ExtendedTimePickerKt")

package ch.galvonix.insta.app.screens.common.components

internal const val MAX_HOURS: Int = 23
internal const val MAX_MINUTES: Int = 59
internal const val MAX_SECONDS: Int = 59
internal const val MIN_PICKER_VALUE: Int = 0
