package hybrid.runtime;

/** When a hybrid page's view is matched to its container; ViewMatchHolder starts at WHEN_MATCH_VIEW. */
public enum ViewMatchMode {
    WHEN_MATCH_VIEW
}
