package viewdata;

/** The view data a session mapper keeps for the plain rows (it holds nothing the mappers read yet). */
public final class DefaultViewData {
}
