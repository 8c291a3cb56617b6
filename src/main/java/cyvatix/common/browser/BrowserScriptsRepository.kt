package cyvatix.common.browser

import io.reactivex.Single

/** The scripts of each page, asked of the server once per page. */
class BrowserScriptsRepository(private val browserApi: BrowserApi) {

    private val scripts = mutableMapOf<String, List<String>>()

    fun getScripts(pageUrl: String): Single<List<String>> =
        scripts[pageUrl]?.let { Single.just(it) }
            ?: browserApi.getScripts(pageUrl).doOnSuccess { scripts[pageUrl] = it }
}
