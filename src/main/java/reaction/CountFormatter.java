package reaction;

import java.util.Locale;

/** Formats a count for a card's count line: below a thousand as it is, then 1.2K, 3.4M, 5.6B. */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static String formatCount(long count) {
        if (count < 1000L) {
            return String.valueOf(count);
        }
        if (count < 1000000L) {
            return shorten(count / 1000.0, "K");
        }
        if (count < 1000000000L) {
            return shorten(count / 1000000.0, "M");
        }
        return shorten(count / 1000000000.0, "B");
    }

    private static String shorten(double value, String unit) {
        // One decimal, cut (not rounded) so 1,999 reads 1.9K; a zero decimal is left off.
        double cut = Math.floor(value * 10) / 10;
        String text = cut == Math.floor(cut) ? String.valueOf((long) cut) : String.format(Locale.US, "%.1f", cut);
        return text + unit;
    }
}
