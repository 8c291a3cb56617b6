/*
 * The presenter's commands to the browser screen: logo, page and placeholder, progress states,
 * JavaScript to run for the passenger fields, the exit question and the payment success view.
 */
package ru.cyvatix.screen.purchasebrowser

/** The purchase browser as its presenter drives it. */
interface PurchaseBrowserMvpView {
    fun loadAgencyLogo(gateId: String)
    fun fillPassengersInfo(js: String)
    fun checkPageForPassengerFields(js: String)
    fun showPassengersButton()
    fun showProgressBar()
    fun hideProgressBar()
    fun showAgencyAdapterServerError()
    fun setProgressBarToDeterminate()
    fun showUrl(url: String)
    fun showGatePlaceholder(price: String)
    fun showWebPage()
    fun setupTrackingScripts(scripts: List<String>)
    fun showExitConfirmationDialog()
    fun showPaymentSuccessful()
}
