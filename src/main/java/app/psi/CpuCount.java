package app.psi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object that supplies PsiCostStats' lazy CPU count. It has no state, so one
 * shared instance is enough.
 */
final class CpuCount extends Lambda<Integer> implements Function0<Integer> {
    public static final CpuCount INSTANCE = new CpuCount();

    CpuCount() {
        // Arity 0, matching Function0.
        super(0);
    }

    // Number of available processors, or 0 if it cannot be read.
    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        try {
            return Integer.valueOf(Runtime.getRuntime().availableProcessors());
        } catch (Exception unused) {
            return 0;
        }
    }
}
