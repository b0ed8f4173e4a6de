/*
 * Template that joins two strings as "first, second"; private, so only this file can use it.
 */
@file:JvmName("DefaultMenuConfiguratorKt")

package ch.galvonix.insta.app.screens.common.menu

private const val CHAT_ITEM_SUBTITLE_TEMPLATE = "%s, %s"
