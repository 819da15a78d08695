package filterservice;

import java.io.File;

import filterfile.FilterFileLayout;

/** Stand-in for the filter module's file store: filter id N lives in <rootDir>/N. */
public class FilterFileStore implements FilterFileLayout {
    private final String rootDir;

    public FilterFileStore(String rootDir) {
        this.rootDir = rootDir;
    }

    @Override
    public String getFolderPath(int filterId) {
        return new File(rootDir, String.valueOf(filterId)).getAbsolutePath();
    }
}
