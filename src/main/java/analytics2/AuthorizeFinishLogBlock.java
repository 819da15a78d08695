/*
 * Zero-argument function that, when invoked, builds the log message "count = N, enterFrom = X"
 * from the two values captured at construction.
 */
package analytics2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AuthorizeFinishLogBlock extends Lambda<String> implements Function0<String> {
    final int count;
    final String enterFrom;

    AuthorizeFinishLogBlock(int count, String enterFrom) {
        super(0);
        this.count = count;
        this.enterFrom = enterFrom;
    }

    @Override
    public final String invoke() {
        return "count = " + this.count + ", enterFrom = " + this.enterFrom;
    }
}
