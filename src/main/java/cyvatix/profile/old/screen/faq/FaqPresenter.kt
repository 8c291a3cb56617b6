package cyvatix.profile.old.screen.faq

/** The old FAQ screen's presenter. Bare type: no view in the build shows it (the profile home's support section does). */
class FaqPresenter(
    private val faqInteractor: FaqInteractor,
    private val faqRouter: FaqRouter,
)
