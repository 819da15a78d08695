package bridge;

/** The kind of page a bridge call came from: a web view, a Lynx view, or none known. */
public enum BridgeType {
    WEB, LYNX, NONE
}
