package app.storage2;

/** The Preference table's data-access interface (PreferenceDaoImpl is its Room implementation). */
public interface PreferenceDao {
    void insert(Preference preference);

    Long getLongValue(String key);
}
