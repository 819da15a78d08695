/*
 * Function0 that formats the settings-whitelist verdict. For isTrusted false it yields "return
 * true: is not acme url", which matches handleUrl returning !isTrusted.
 */
package app.hybrid3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrustedUrlMessage extends Lambda<String> implements Function0<String> {
    final boolean isTrusted;

    @Override
    public final String invoke() {
        boolean trusted = this.isTrusted;
        String qualifier = trusted ? " " : "not ";
        return "return " + (!trusted) + ": is " + qualifier + "acme url";
    }

    TrustedUrlMessage(boolean isTrusted) {
        super(0);
        this.isTrusted = isTrusted;
    }
}
