/*
 * Captures the Set-of-String type at runtime for Gson's generic deserialization.
 */
package app.im.config;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

public final class MessageListVhTypeToken extends TypeToken<Set<? extends String>> {

    MessageListVhTypeToken() {
    }
}
