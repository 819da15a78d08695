/*
 * Plain holder of a segment's index and its inclusive byte range, start to end.
 */
package downloader.segment;

public class Segment {

    public int index;
    public long start;
    public long end;
}
