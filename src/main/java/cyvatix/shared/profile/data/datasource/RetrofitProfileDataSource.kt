package cyvatix.shared.profile.data.datasource

/** The account server's profile calls. */
interface RetrofitProfileDataSource
