package emoji;

/** One emoji found in a text: its characters and where they stand (start inclusive, end exclusive). */
public final class Emoji {
    private final String text;
    private final int start;
    private final int end;

    public Emoji(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
