package ch.galvonix.insta.app.screens.loneworkers.visualization.view

/**
 * Top-level const, so it is visible across the whole package.
 */
const val VISIBLE_ITEM_COUNT = 5
