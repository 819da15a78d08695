/*
 * An empty final class that holds no fields, methods or behavior.
 */
package app.im.sayhi;

public final class Placeholder {

}
