/*
 * Receives a bound URL and title, answers whether it can handle a string, and is destroyed.
 */
package bridge2;

public interface SspEventSink {
  void bindUrl(String str);

  void bindTitle(String str);

  boolean canHandle(String str);

  void onDestroy();

}
