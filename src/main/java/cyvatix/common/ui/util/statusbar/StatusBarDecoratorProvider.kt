package cyvatix.common.ui.util.statusbar

/** Implemented by an activity that owns a [StatusBarDecorator]; see [StatusBarDecorator.fromContext]. */
interface StatusBarDecoratorProvider {

    val statusBarDecorator: StatusBarDecorator
}
