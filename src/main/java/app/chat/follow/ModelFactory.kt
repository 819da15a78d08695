/*
 * Builds a fresh PrivacySettings on every invoke, shared as one function object through the
 * companion instance.
 */
package app.chat.follow

import settings.privacy.PrivacySettings

internal class ModelFactory : () -> PrivacySettings {

    companion object {
        val instance: ModelFactory = ModelFactory()
    }

    override fun invoke(): PrivacySettings = PrivacySettings()
}
