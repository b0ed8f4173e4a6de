/*
 * Two states of the page's collapse/expand-all toggle button.
 */
package ch.galvonix.insta.ui.alarm.fire

enum class StatusButton {
    Collapse,
    Expandable
}
