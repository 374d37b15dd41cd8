/*
 * Screen helpers; screenWidth reads the display metrics on every call, so it needs
 * AppContextHolder set and reflects the current metrics.
 */
package app.util

/**
 * Screen facts shared by the dialogs: screenType is -1 until measured, then 1 for a large screen
 * and 0 otherwise.
 */
object ScreenHelper {

    var screenType = -1

    /** The screen width in pixels. */
    fun screenWidth(): Int = AppContextHolder.context.resources.displayMetrics.widthPixels
}
