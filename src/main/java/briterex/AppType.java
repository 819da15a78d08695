/*
 * Defines two app types, each carrying a string value used as a stored id and map key.
 */
package briterex;

public enum AppType {

  TIKTOK_T("Tiktok_T"),
  TIKTOK_M("Tiktok_M");
  private final String value;

  AppType(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
