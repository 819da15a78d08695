package app.chat.vo.right;

import java.io.Serializable;

/** Extra information a session row carries for its right part (no field of it is read). */
public final class ExtraInfo implements Serializable {
}
