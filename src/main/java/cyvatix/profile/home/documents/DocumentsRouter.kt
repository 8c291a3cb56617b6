/*
 * Opens the documents list by passing a new DocumentsFragment to the navigation holder.
 */
package cyvatix.profile.home.documents

class DocumentsRouter(
    private val appRouter: cyvatix.common.navigation.AppRouter,
    private val navControllerHolder: cyvatix.profile.common.navigation.NavigationHolder,
) {

    fun openDocuments() = navControllerHolder.open(DocumentsFragment())
}
