package item;

/**
 * The avatar slot's item of a message row: how the sender's avatar shows (0: shown; any other mode:
 * its place kept empty).
 */
public final class FakeMessageItem {
    private final int avatarMode;

    public FakeMessageItem(int avatarMode) {
        this.avatarMode = avatarMode;
    }

    public int getAvatarMode() {
        return avatarMode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FakeMessageItem && ((FakeMessageItem) other).avatarMode == avatarMode;
    }

    @Override
    public int hashCode() {
        return avatarMode;
    }
}
