package filterfile;

/** Stand-in for the filter module's file layout: the folder each filter (by id) is unpacked into. */
public interface FilterFileLayout {
    String getFolderPath(int filterId);
}
