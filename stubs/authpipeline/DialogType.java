// Stand-in for the auth pipeline SDK's dialog choices (an outside permission/auth flow SDK): the
// system permission dialog alone, or the app's own explaining dialog before it.
package authpipeline;

public enum DialogType {
    DIALOG_ACTUAL,
    DIALOG_ACTUAL_AND_USER
}
