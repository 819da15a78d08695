/*
 * Puts native library loading behind one method; the nested default implementation passes the name
 * straight to System.loadLibrary.
 */
package app.effect;

/**
 * 加载部分so， 接入方可扩展
 */
public interface LibraryLoader {

    void loadLibrary(String libName);

    class SystemLibraryLoader implements LibraryLoader {
        @Override
        public void loadLibrary(String libName) {
            System.loadLibrary(libName);
        }
    }
}
