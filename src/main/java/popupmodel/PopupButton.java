package popupmodel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A choice of a universal popup: its text, id and the value (a link or action) that a tap hands to
 * the popup listener; a plain one shows without emphasis.
 */
public final class PopupButton implements Serializable {
    private final String text;
    private final String id;
    private final String value;
    private final Boolean plain;

    public PopupButton(String text, String id, String value, Boolean plain) {
        this.text = text;
        this.id = id;
        this.value = value;
        this.plain = plain;
    }

    /** Bit 8 of mask leaves plain unset. */
    public PopupButton(String text, String id, String value, Boolean plain, int mask, DefaultConstructorMarker marker) {
        this(text, id, value, (mask & 8) != 0 ? null : plain);
    }

    public final String getText() {
        return text;
    }

    public final String getId() {
        return id;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isPlain() {
        return plain != null && plain;
    }
}
