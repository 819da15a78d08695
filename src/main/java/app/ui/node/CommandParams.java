package app.ui.node;

/**
 * The parameters that go with an avatar command (AvatarCommand) to a node or avatar controller.
 * The commands the code sends carry none yet, so it has no members.
 */
public class CommandParams {
}
