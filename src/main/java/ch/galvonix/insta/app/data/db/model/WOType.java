/*
 * Declaration order fixes each ordinal, so reordering these breaks stored statuses.
 */
package ch.galvonix.insta.app.data.db.model;

/**
 * States of a work order. WOEntity stores the ordinal as its status.
 */
public enum WOType {
    IDLE,
    START,
    PAUSE,
    RESUME,
    COMPLETED
}
