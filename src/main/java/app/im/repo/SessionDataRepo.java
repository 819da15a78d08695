package app.im.repo;

/** The data source the single-chat session converter keeps for its rows (it holds nothing the converter reads yet). */
public final class SessionDataRepo {
}
