// Stand-in for the effect platform SDK's cache key rule: a file name as a flat cache key.
package paths;

public final class FilePathHelper {
    public static final FilePathHelper INSTANCE = new FilePathHelper();

    private FilePathHelper() {
    }

    public String toCacheKey(String name) {
        return name.replace('/', '_');
    }
}
