/*
 * Two states of the expand/collapse-all button, stored by ordinal.
 */
package ch.galvonix.insta.app.ui.alarm.fire

enum class StatusButton {
    Collapse,
    Expandable,
}
