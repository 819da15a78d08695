package app.chat.vo.right;

import java.io.Serializable;

/** What the right part of an inbox session row shows. */
public interface RightViewContent extends Serializable {
}
