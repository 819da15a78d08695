package app.mediarequest

/**
 * Why media are loaded: a page's first load, a reload of what is already shown, or a quick load
 * that a result kept from before may answer.
 */
sealed class MediaRefreshType {
    object PrimaryType : MediaRefreshType()

    object SecondaryType : MediaRefreshType()

    object FallbackType : MediaRefreshType()
}
