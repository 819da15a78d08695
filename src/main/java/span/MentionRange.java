package span;

/** Where a mention stands in the text: from start (inclusive) to end (exclusive). */
public final class MentionRange {
    private final int start;
    private final int end;

    public MentionRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int getStart() {
        return start;
    }

    public final int getEnd() {
        return end;
    }
}
