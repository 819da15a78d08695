package app.update;

/** An access key's package-update options (AccessConfig.updateConfig); no caller reads a member. */
public final class UpdateConfig {
}
