package app.im.repo;

/** The tips source the summary row converter keeps (it holds nothing the converter reads yet). */
public final class SessionTipRepo {
}
