package app.metric;

/** The registry of metric expression kinds; each parser picks the kind by the value's type itself. */
public final class EvalRegistry {
    public static final EvalRegistry INSTANCE = new EvalRegistry();

    private EvalRegistry() {
    }
}
