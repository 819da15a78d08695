/*
 * Captures the generic List<String> type so that Gson can parse a JSON array into a list of
 * strings.
 */
package sticker.text2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListStringTypeToken extends TypeToken<List<? extends String>> {
    ListStringTypeToken() {

    }
}
