package app.network2;

/**
 * Reads what a downloaded model file's name carries (app.localmodel.LocalModelInfo): the model's
 * name before "_v" (its version follows), the size after "_size" and the md5 after "_md5".
 */
public final class FileMetaParser {
    public static final FileMetaParser INSTANCE = new FileMetaParser();

    private FileMetaParser() {
    }

    /** The part before the last "_v"; the whole name when it has none. */
    public String parseName(String fileName) {
        int versionStart = fileName.lastIndexOf("_v");
        return versionStart > 0 ? fileName.substring(0, versionStart) : fileName;
    }

    /** The number after "_size"; 0 when there is none. */
    public int parseSize(String fileName) {
        String digits = valueAfter(fileName, "_size");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text after "_md5" (an underscore after it skipped); "" when there is none. */
    public String parseMd5(String fileName) {
        return valueAfter(fileName, "_md5");
    }

    /** The characters after the key up to the next '_' or '.', or the end. */
    private static String valueAfter(String fileName, String key) {
        int start = fileName.lastIndexOf(key);
        if (start < 0) {
            return "";
        }
        start += key.length();
        if (start < fileName.length() && fileName.charAt(start) == '_') {
            start++;
        }
        int end = start;
        while (end < fileName.length() && fileName.charAt(end) != '_' && fileName.charAt(end) != '.') {
            end++;
        }
        return fileName.substring(start, end);
    }
}
