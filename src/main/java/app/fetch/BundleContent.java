package app.fetch;

/** The content a app.message.model.MessageBundle carries. */
public class BundleContent {
}
