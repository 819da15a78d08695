package datasource;

/** A listener of a session data source, handed to a session callback. */
public class DataSourceListener {
}
