// Stand-in for the auth pipeline SDK's step settings (an outside permission/auth flow SDK): what a
// pipeline requests, whether the permission is held, which dialogs it may show, whether the user
// started it, and from which scene.
package authpipeline;

public final class AuthStepConfig {
    private AuthRequest type;
    boolean permission;
    private DialogType dialog;
    private boolean manual;
    private AuthScene authScene;

    public void type(AuthRequest type) {
        this.type = type;
    }

    public void permission(boolean permission) {
        this.permission = permission;
    }

    public void dialog(DialogType dialog) {
        this.dialog = dialog;
    }

    public void manual(boolean manual) {
        this.manual = manual;
    }

    public void authScene(AuthScene authScene) {
        this.authScene = authScene;
    }

    @Override
    public String toString() {
        return "AuthStepConfig(type=" + type + ", permission=" + permission + ", dialog=" + dialog
                + ", manual=" + manual + ", authScene=" + authScene + ")";
    }
}
