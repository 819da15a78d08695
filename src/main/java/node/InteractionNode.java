package node;

/**
 * What the light-interaction platform builds for one chat from its QuavoRiaMetaData: the action
 * bar's light-interaction entry (none when the platform has nothing to show).
 */
public interface InteractionNode {
}
