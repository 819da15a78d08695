package config;

/** Whether a failed message-request action shows the error prompt; with no settings server it does. */
public final class ErrorPromptConfig {
    private ErrorPromptConfig() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
