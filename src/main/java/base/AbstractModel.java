package base;

import java.io.Serializable;

/** Base of the app's server models (a comment, ...): serializable data. */
public abstract class AbstractModel implements Serializable {
}
