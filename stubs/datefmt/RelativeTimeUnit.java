// Stand-in for the date-format SDK's relative time unit (outside ByteDance i18n library, not served by any registry).
package datefmt;

public enum RelativeTimeUnit {
    SECOND("second"),
    MINUTE("minute"),
    HOUR("hour"),
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year");

    public final String word;

    RelativeTimeUnit(String word) {
        this.word = word;
    }
}
