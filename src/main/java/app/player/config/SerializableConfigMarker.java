/*
 * Empty class whose only trait is implementing java.io.Serializable.
 */
package app.player.config;

import java.io.Serializable;

public class SerializableConfigMarker implements Serializable {
}
