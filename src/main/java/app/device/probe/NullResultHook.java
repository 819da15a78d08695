package app.device.probe;

/**
 * Hook class that returns null for all method calls
 */
final class NullResultHook extends CallRouter.CallHandler {
  @Override
  public Object handle(int id, long key, String ivStr, Object argArr) throws Throwable {
    return null;
  }
}
