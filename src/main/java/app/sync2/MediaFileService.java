/*
 * Bus component for media files. It covers the cache directory, path lookup by id and name, space
 * checks, deletion, and saving byte chunks at an offset, optionally with a tag.
 */
package app.sync2;

import com.ss.android.ug.bus.UgBusComponent;

import java.io.File;

public interface MediaFileService extends UgBusComponent {
   File getCacheDir();

   String getFilePath(long id, String name);

   boolean hasSpace(long size);

   void deleteFile(String path);

   String saveChunk(String name, long offset, long length, byte[] data);

   String saveChunkWithTag(String name, long offset, long length, byte[] data, String tag);
}
