package app.chat.vo.right;

/** The right part of a row shows nothing (its leading icon shows instead). */
public final class RightViewHidden implements RightViewContent {
    @Override
    public boolean equals(Object other) {
        return other instanceof RightViewHidden;
    }

    @Override
    public int hashCode() {
        return RightViewHidden.class.hashCode();
    }
}
