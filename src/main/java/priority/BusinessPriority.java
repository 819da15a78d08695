package priority;

/** How an avatar business (a ring, badge or decoration) ranks against the others; DEFAULT unless set. */
public enum BusinessPriority {
    DEFAULT
}
