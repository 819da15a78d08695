/*
 * Base for the marker model classes; matches returns false for any argument, null included.
 */
package app.component.model;

import java.io.Serializable;

public class Placeholder implements Serializable {
    public boolean matches(Object obj) {
        return false;
    }
}
