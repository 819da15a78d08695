package api.response;

/**
 * A model that the network layer checks after parsing (see ModelCheckerTypeAdapterFactory):
 * checkValid throws when the model is not usable, and returns the model otherwise.
 */
public class BaseModel {
    public static final Companion Companion = new Companion();

    public <T> T checkValid() throws Throwable {
        return (T) this;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Throws when type is not a BaseModel class. */
        public final void validateType(Class<?> type) {
            if (!BaseModel.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(type + " is not a BaseModel");
            }
        }
    }
}
