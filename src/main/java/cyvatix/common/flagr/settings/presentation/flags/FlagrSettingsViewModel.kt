/*
 * Holds the hand-set flag list in a relay that each action refreshes: delete, clear and a finished
 * edit each run their use case, then re-read the sorted flags into the relay. Opening the editor
 * goes through the router, and the edit callback also closes the editor.
 */
package cyvatix.common.flagr.settings.presentation.flags

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.common.flagr.settings.domain.entity.Flag
import cyvatix.common.flagr.settings.domain.usecase.ClearFlags
import cyvatix.common.flagr.settings.domain.usecase.GetSortedFlagrFlags
import cyvatix.common.flagr.settings.domain.usecase.RemoveFlag
import cyvatix.common.flagr.settings.domain.usecase.UpdateFlag
import io.reactivex.Observable

/**
 * The flagr settings list: the flags set by hand, which are added and edited in the editor,
 * deleted one by one or cleared all at once.
 */
class FlagrSettingsViewModel(
    private val getSortedFlagrFlags: GetSortedFlagrFlags,
    private val updateFlag: UpdateFlag,
    private val removeFlag: RemoveFlag,
    private val clearFlags: ClearFlags,
    private val router: FlagrSettingsRouter,
) : ViewModel() {

    /**
     * Filled at construction, and a BehaviorRelay replays its latest list to each new subscriber,
     * so a recreated view sees the list at once.
     */
    private val flagsRelay = BehaviorRelay.createDefault(getSortedFlagrFlags())

    val flags: Observable<List<Flag>> = flagsRelay.hide()

    fun onAddFlagClicked() = openEditor(null)

    fun onFlagClicked(flag: Flag) = openEditor(flag)

    fun onDeleteFlagClicked(flag: Flag) {
        removeFlag(flag)
        reload()
    }

    fun onClearFlagsClicked() {
        clearFlags()
        reload()
    }

    private fun openEditor(flag: Flag?) {
        // The flag given to the editor becomes the old flag for updateFlag, so an edit that
        // changes the key drops the old entry; it is null when adding.
        router.openFlagEditor(flag) { newFlag ->
            updateFlag(flag, newFlag)
            reload()
            router.back()
        }
    }

    private fun reload() {
        flagsRelay.accept(getSortedFlagrFlags())
    }
}
