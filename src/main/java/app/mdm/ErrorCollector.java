/*
 * Gathers error messages in insertion order. getErrors exposes the live list itself, so whatever
 * is added there or through addError is what MetricsTemplate.hasErrors sees.
 */
package app.mdm;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCollector {
    private final List<String> errors = new ArrayList();

    public final List<String> getErrors() {
        return this.errors;
    }

    public final void addError(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        this.errors.add(str);
    }

    public String toString() {
        return this.errors.toString();
    }
}
