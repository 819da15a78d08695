package load;

/** What a profile container does with a node of its new list: rebind the assembled component, or assemble one. */
public enum LoadDecision {
    NEED_UPDATE_DATA,
    NEED_LOAD
}
