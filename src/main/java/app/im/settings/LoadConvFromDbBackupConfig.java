/*
 * Reports whether loading conversations from the database backup is on, reading an integer
 * experiment value on every call instead of caching it.
 */
package app.im.settings;

import app.abtest2.AbTestManager;

public final class LoadConvFromDbBackupConfig {
  public static final int DEFAULT_VALUE = 0;
  
  private static final int ENABLED_VALUE = 1;
  
  public static final LoadConvFromDbBackupConfig INSTANCE = new LoadConvFromDbBackupConfig();
  
  public final boolean isLoadConvFromDbBackupEnabled() {
    int i = AbTestManager.getInstance().getIntValue(true, "imsdk_load_conv_from_db_backup", 31744, 0);
    // Any nonzero value enables it, so 1, 2 or -1 all return true and only 0 returns false.
    return (i != DEFAULT_VALUE);
  }
  
  private LoadConvFromDbBackupConfig() {}
}
