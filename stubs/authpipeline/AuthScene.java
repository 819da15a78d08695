// Stand-in for the auth pipeline SDK's scenes (an outside permission/auth flow SDK): where in the
// app a pipeline was started.
package authpipeline;

public enum AuthScene {
    SETTINGS_SYNC
}
