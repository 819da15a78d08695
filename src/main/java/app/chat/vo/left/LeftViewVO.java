package app.chat.vo.left;

import java.io.Serializable;
import java.util.Objects;

/** The left part of an inbox session row: the avatar it shows (an image model or url). */
public final class LeftViewVO implements Serializable {
    private Object avatar;

    public LeftViewVO(Object avatar) {
        this.avatar = avatar;
    }

    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LeftViewVO && Objects.equals(avatar, ((LeftViewVO) other).avatar));
    }

    @Override
    public int hashCode() {
        return avatar == null ? 0 : avatar.hashCode();
    }

    @Override
    public String toString() {
        return "LeftViewVO(avatar=" + avatar + ")";
    }
}
