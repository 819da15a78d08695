package app.chat.vo;

import java.io.Serializable;

/**
 * Content is replaceable, and every implementation shown bases equals and hashCode on it.
 */
public interface VOContentType extends Serializable {
    CharSequence getContent();

    void setContent(CharSequence charSequence);
}
