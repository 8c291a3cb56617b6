package cyvatix.common.flagr.settings.presentation.flags

import cyvatix.common.flagr.settings.domain.entity.Flag
import cyvatix.common.flagr.settings.ui.FlagEditorFragment
import cyvatix.common.navigation.AppRouter

class FlagrSettingsRouter(private val appRouter: AppRouter) {

    /**
     * Opens the editor over the list; a null [flag] opens it empty to add a flag.
     */
    fun openFlagEditor(flag: Flag?, onFlagEdited: (Flag) -> Unit) {
        appRouter.openOverlay(FlagEditorFragment.create(initialFlag = flag, onFlagEdited = onFlagEdited))
    }

    fun back() {
        appRouter.back()
    }
}
