/*
 * Holds state only; selected is set from outside and not derived here.
 */
package unnamed

/**
 * A day's header row in the studio list; selected when every video of the day is.
 */
class HeaderItem(title: String) {
    val name = title
    var selected = false
}
