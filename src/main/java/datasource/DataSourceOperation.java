package datasource;

/** An operation on a page's data source, handed to a page callback. */
public class DataSourceOperation {
}
