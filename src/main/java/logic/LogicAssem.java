package logic;

/**
 * A scope of abilities: what its owner (an activity, a fragment, an assem) offers to everything
 * below it. A lookup that misses here goes on to the parent scope.
 */
public interface LogicAssem {
    ScopeContext getScopeContext();

    /** The owner of this scope. */
    default Object getHost() {
        return getScopeContext().getOwner();
    }
}
