package im.stats;

import im.core.client.ImClientCore;
import im.db.SqlDatabase;

/**
 * The client container's database extension (ImDbHelper creates and upgrades the IM tables, then
 * hands the database to it): the place for tables beyond the IM's own. The app adds none, so it only
 * logs that it was asked.
 */
public class StatsService {
    private final ImClientCore client;

    public StatsService(ImClientCore client) {
        this.client = client;
    }

    public void onCreate(SqlDatabase db) {
        client.getLogger().info("StatsService", "onCreate: no extension tables");
    }

    public void onUpgrade(SqlDatabase db, int oldVersion) {
        client.getLogger().info("StatsService", "onUpgrade from " + oldVersion + ": no extension tables");
    }
}
