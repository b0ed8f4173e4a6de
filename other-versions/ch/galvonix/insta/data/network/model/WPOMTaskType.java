/*
 * Two-value enum that marks a task as either open or completed.
 */
package ch.galvonix.insta.data.network.model;

public enum WPOMTaskType {
    OPEN,
    COMPLETED
}
