package app.push3;

/** Where an in-app push came from (InnerPushTracker.pushFrom); the tracker only names the type. */
public enum PushSource {
}
