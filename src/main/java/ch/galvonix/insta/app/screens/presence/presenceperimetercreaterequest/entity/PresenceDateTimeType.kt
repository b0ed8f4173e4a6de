/*
 * Names the three picker fields whose text and validity the presenter pushes to the view.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.entity

enum class PresenceDateTimeType {
    ABSOLUTE_DATE,
    ABSOLUTE_TIME,
    RELATIVE_TIME
}
