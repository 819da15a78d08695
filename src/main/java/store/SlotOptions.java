package store;

/** Options of a view slot (see UiSlotBuilder.setSlotOptions); DEFAULT builds the standard ones. */
public final class SlotOptions {
    public static final Builder DEFAULT = new Builder();

    private SlotOptions() {
    }

    public static final class Builder {
        private Builder() {
        }

        public final SlotOptions build() {
            return new SlotOptions();
        }
    }
}
