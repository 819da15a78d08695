package imageconfig;

/** Stand-in for the Lighten image loader SDK: the source of the current page tracking id (btm) the loader tags its requests with. */
public interface ReactionPopup {
}
