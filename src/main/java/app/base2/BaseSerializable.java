/*
 * Declares no members; subclasses inherit the Serializable and Cloneable marker interfaces.
 */
package app.base2;

import java.io.Serializable;

public class BaseSerializable implements Serializable,Cloneable {
}
