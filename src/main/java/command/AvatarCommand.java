package command;

/** A command an avatar business sends to the avatar's animation (AvatarController.controlAnimation). */
public enum AvatarCommand {
    END_ANIMATION
}
