package ch.galvonix.insta.app.screens.loneworker.tests.gps.view

/**
 * Written as a Float literal (15f) so it can be passed wherever a Float zoom value is expected.
 */
private const val CAMERA_UPDATE_ZOOM = 15f
