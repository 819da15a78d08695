package app.valnevo.core;

/**
 * The outcome of creating a fake message, handed back by ValneVoDispatcher.createValneVo.
 */
public final class ValneVoResult {
}
