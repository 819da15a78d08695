/*
 * Function0 that captures a URL and builds handleUrl's entry log line from it; a null url prints
 * as "null".
 */
package app.hybrid3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EntryUrlMessage extends Lambda<String> implements Function0<String> {
    final String url;

    @Override
    public final String invoke() {
        return "entry: url = " + this.url;
    }

    EntryUrlMessage(String url) {
        super(0);
        this.url = url;
    }
}
