package viewdata;

/** The view data a session mapper keeps for the bulletin-board creator rows (it holds nothing the mappers read yet). */
public final class BulletinCreatorViewData {
}
