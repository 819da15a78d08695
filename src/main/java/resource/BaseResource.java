package resource;

/** The base of the resource models read from JSON (a light-interaction resource); it holds no fields of its own. */
public abstract class BaseResource {
}
