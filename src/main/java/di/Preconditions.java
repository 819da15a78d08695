package di;

/**
 * Static argument checks. The two null checks throw NullPointerException, with or without a
 * message, and return the reference for inline use; checkBuilderRequirement instead throws
 * IllegalStateException naming the class's canonical name.
 */
public final class Preconditions {

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static <T> void checkBuilderRequirement(T builder, Class<T> clazz) {
        if (builder == null) {
            throw new IllegalStateException(clazz.getCanonicalName()+ " must be set");
        }
    }
}
