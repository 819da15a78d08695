package fake;

/**
 * The content of a message the client makes itself (a fake message: a notice, a sticker footer, a
 * recommendation card). Two contents are the same when they are equal; a content is valid unless its
 * kind says otherwise.
 */
public class FontItemView {
    public boolean isSame(FontItemView other) {
        return equals(other);
    }

    public boolean isValid() {
        return true;
    }
}
