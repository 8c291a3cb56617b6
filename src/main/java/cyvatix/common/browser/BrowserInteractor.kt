package cyvatix.common.browser

import cyvatix.common.browser.di.BrowserInitialData
import io.reactivex.Single

/** The page the screen opened for, its title and the scripts to run on it. */
class BrowserInteractor(
    private val initialData: BrowserInitialData,
    private val browserScriptsRepository: BrowserScriptsRepository,
) {
    val url: String get() = initialData.url

    val labelRes: Int get() = initialData.labelRes

    fun getScripts(): Single<List<String>> = browserScriptsRepository.getScripts(initialData.url)
}
