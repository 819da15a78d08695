package app.moment.draft;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Opens a Room database on first use and keeps it until close(); the next get() after close opens
 * it again.
 */
public final class DatabaseProvider<T extends RoomDatabase> {
    private final Builder<T> builder;
    private T database;

    public DatabaseProvider(Builder<T> builder) {
        this.builder = builder;
    }

    public synchronized T get() {
        if (database == null) {
            RoomDatabase.Builder<T> roomBuilder = Room.databaseBuilder(builder.context, builder.databaseClass, builder.name);
            if (builder.allowMainThreadQueries) {
                roomBuilder.allowMainThreadQueries();
            }
            database = roomBuilder.build();
        }
        return database;
    }

    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /**
     * Where the database lives (context, file name), its Room class, and whether it may be queried
     * on the main thread.
     */
    public static final class Builder<T extends RoomDatabase> {
        final Context context;
        final String name;
        final Class<T> databaseClass;
        final boolean allowMainThreadQueries;

        public Builder(Context context, String name, Class<T> databaseClass, boolean allowMainThreadQueries) {
            this.context = context;
            this.name = name;
            this.databaseClass = databaseClass;
            this.allowMainThreadQueries = allowMainThreadQueries;
        }
    }
}
