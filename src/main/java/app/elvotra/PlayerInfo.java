package app.elvotra;

/**
 * The player info an ElvoTraPlayer reports (getPlayerInfo, PlayerListener.onPlayerStateChanged).
 */
public class PlayerInfo {
}
