package app.time;

public class SystemClock2 implements Clock {
  private static SystemClock2 instance = null;

  public static SystemClock2 getInstance() {
    if (instance == null) {
      instance = new SystemClock2();
    }
    return instance;
  }

  @Override
  public long now() {
    long currentTimeMillis = System.currentTimeMillis();
    return currentTimeMillis;
  }

  private SystemClock2() {
  }
}
