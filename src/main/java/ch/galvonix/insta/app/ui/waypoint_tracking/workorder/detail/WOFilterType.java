/*
 * Four fixed constants, with no fields or methods of their own.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail;

public enum WOFilterType {
    ALL,
    ASSIGNED,
    CRITICAL,
    OPEN_TASK
}
