package quote;

import java.util.Objects;

/**
 * The tag line over a quoted message (who or what is quoted): not set, still being resolved, or
 * resolved to its value (a UiText).
 */
public abstract class QuotedTag<T> {

    private QuotedTag() {
    }

    /** No tag. */
    public static final class UnsetTag extends QuotedTag {
        public static final UnsetTag INSTANCE = new UnsetTag();

        private UnsetTag() {
        }
    }

    /** The tag is still being resolved. */
    public static final class PendingTag extends QuotedTag {
        public static final PendingTag INSTANCE = new PendingTag();

        private PendingTag() {
        }
    }

    /** The resolved tag. */
    public static final class ResolvedTag<T> extends QuotedTag<T> {
        private final T value;

        public ResolvedTag(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ResolvedTag && Objects.equals(value, ((ResolvedTag<?>) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return "ResolvedTag(value=" + value + ")";
        }
    }
}
