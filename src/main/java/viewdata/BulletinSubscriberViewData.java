package viewdata;

/** The view data a session mapper keeps for the bulletin-board subscriber rows (it holds nothing the mappers read yet). */
public final class BulletinSubscriberViewData {
}
