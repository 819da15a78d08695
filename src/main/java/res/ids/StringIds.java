package res.ids;

/**
 * Compile-time constants are inlined into callers, so changing one means rebuilding them.
 */
public final class StringIds {
    public static final int firstStringId = 2131952831;
}
