package source;

/** One value pushed into a data source, with an optional tag. */
public final class SourceEvent<T> {
    public static final Companion Companion = new Companion();
    private final T value;
    private final Object tag;

    public SourceEvent(T value, Object tag) {
        this.value = value;
        this.tag = tag;
    }

    public T getValue() {
        return value;
    }

    public Object getTag() {
        return tag;
    }

    public static final class Companion {
        private Companion() {
        }

        public <T> SourceEvent<T> create(T value, Object tag) {
            return new SourceEvent<>(value, tag);
        }

        /** Bit 1 of mask leaves the tag out. */
        public static SourceEvent create$default(Companion companion, Object value, Object tag, int mask, Object marker) {
            if ((mask & 2) != 0) {
                tag = null;
            }
            return companion.create(value, tag);
        }
    }
}
