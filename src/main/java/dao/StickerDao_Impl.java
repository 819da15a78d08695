package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** The sticker access object over its Room database; it needs no type converter. */
public final class StickerDao_Impl implements StickerDao {
    private final RoomDatabase database;

    public StickerDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
