package cyvatix.common.ui.util.statusbar

/**
 * Implemented by a fragment that chooses the status bar style while it is shown; read by
 * [StatusBarDecorator].
 */
interface StatusBarDecoration {

    /** true for a light status bar (dark icons), false for a dark one (light icons). */
    fun isLightStatusBar(): Boolean
}
