/*
 * Four named filter choices, ALL to OPEN_TASK, with no attached data.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.detail;

public enum WOFilterType {
    ALL, ASSIGNED, CRITICAL, OPEN_TASK
}
