/*
 * An empty serializable marker type with no fields or behavior.
 */
package app.im.session;

import java.io.Serializable;

public final class ImEmptyPayload implements Serializable {
}
