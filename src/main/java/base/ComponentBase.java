package base;

/** A component of a server-driven page (the profile's component tree): the kind its nodes are. */
public interface ComponentBase {
}
