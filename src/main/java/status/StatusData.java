package status;

/** The status a StatusHost page is set to show. */
public class StatusData {
}
