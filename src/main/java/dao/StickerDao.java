package dao;

/** The IM sticker database's access object for its GIPHY_CACHE table; no query of it is called yet. */
public interface StickerDao {
}
