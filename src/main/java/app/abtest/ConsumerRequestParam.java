package app.abtest;

/** The request parameters JsonHelper.initialize is handed with the value readers; no member of it is called. */
public interface ConsumerRequestParam {
}
