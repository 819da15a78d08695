package app.contact.upload

/**
 * Uploads the address book for matching with the server: the API it calls, the request's scene and
 * the source that the request is made for.
 */
interface ContactUploader {
    fun api(): ContactApi

    fun requestConfig(): RequestConfig

    fun requestSource(): Int

    /** How the upload is made: its scene. */
    interface RequestConfig {
        fun scene(): Int
    }
}
