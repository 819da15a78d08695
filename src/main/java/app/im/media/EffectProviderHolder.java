/*
 * Exposes one getter that returns the effect provider, typed as SensitiveContentPromptApi.
 */
package app.im.media;

import app.im.chat.SensitiveContentPromptApi;

public interface EffectProviderHolder {
    SensitiveContentPromptApi getEffectProvider();
}
