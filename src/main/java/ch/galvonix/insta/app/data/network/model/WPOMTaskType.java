/*
 * Lists the two states a task can be in: open or completed.
 */
package ch.galvonix.insta.app.data.network.model;

public enum WPOMTaskType {
    OPEN,
    COMPLETED
}
