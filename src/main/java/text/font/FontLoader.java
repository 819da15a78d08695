/*
 * Loads the cached fonts in the external cache directory's font folder on a shared background
 * thread and turns them into a FontsToken describing what is cached. The constructor starts one
 * FutureTask there, and toFontsToken blocks in awaitFonts until it finishes. Loading trims the
 * folder to about 4 MiB, reads the remaining files in parallel and merges files that share a hash
 * into one Font.
 */
package text.font;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import com.bytedance.sdui.serializedData.common.operations.Glyph;
import com.bytedance.sdui.serializedData.register.FontCacheItem;
import com.bytedance.sdui.serializedData.register.FontsToken;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.zip.CRC32;

import sdui.core.GlyphParser;
import proto.ProtoReader2;

public final class FontLoader {
    private final File fontDir;
    private final static Handler ioHandler;

    static {
        // One HandlerThread, started when the class loads, serves every FontLoader instance.
        HandlerThread thread = new HandlerThread("SDUITextIOThread");
        thread.start();
        ioHandler = new Handler(thread.getLooper());
    }

    private FutureTask<Pair<Map<Integer, Font>, LinkedList<File>>> loadTask;
    private Map<Integer, Font> fonts;
    private LinkedList<File> loadedFiles;

    public FontLoader(Context context) {
        fontDir = new File(context.getExternalCacheDir(), "font");

        FutureTask<Pair<Map<Integer, Font>, LinkedList<File>>> task = new FutureTask<>(() -> loadFonts(fontDir));
        loadTask = task;
        runOnIoThread(task);
    }

    public FontsToken toFontsToken() {
        awaitFonts();

        List<FontCacheItem> cacheItems = new ArrayList<>();
        CRC32 crc32 = new CRC32();
        for (Font font : fonts.values()) {
            FontCacheItem item = new FontCacheItem();
            item.setFontHash(font.getHash());
            item.setGlyphCount(font.getGlyphCount());
            cacheItems.add(item);
            // Every font feeds the same CRC32, in the map's iteration order, so the checksum
            // covers the glyph ids of all cached fonts together.
            font.updateChecksum(crc32);
        }
        FontsToken token = new FontsToken();
        token.setFonts(cacheItems);
        token.setChecksum((int) crc32.getValue());
        return token;
    }

    private void runOnIoThread(Runnable runnable) {
        // Running inline when already on the I/O thread means a later awaitFonts on that thread
        // finds the task finished instead of waiting on a task queued behind itself.
        if (Looper.myLooper() == ioHandler.getLooper()) {
            runnable.run();
        } else {
            ioHandler.post(runnable);
        }
    }

    private void awaitFonts() {
        FutureTask<Pair<Map<Integer, Font>, LinkedList<File>>> task = loadTask;
        if (task == null) {
            return;
        }

        Pair<Map<Integer, Font>, LinkedList<File>> pair = null;
        try {
            pair = task.get();
        } catch (ExecutionException | InterruptedException e) {
            TextLog.logError("loadFonts task failed", e);
        }
        // Clearing the task makes the wait happen once, and later calls keep the fonts already
        // taken.
        loadTask = null;

        if (pair != null) {
            this.fonts = pair.first;
            this.loadedFiles = pair.second;
        } else {
            this.fonts = new HashMap<>();
            this.loadedFiles = new LinkedList<>();
        }
    }

    private static Pair<Map<Integer, Font>, LinkedList<File>> loadFonts(File folder) {
        if (!folder.exists()) {
            folder.mkdirs();
            return null;
        }
        File[] files = folder.listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files);

        List<File> validFiles = new ArrayList<>();
        int totalSize = 0;
        // Files are sorted by path and walked from last to first. The running size keeps counting
        // deleted files, so once it passes 4 MiB every remaining file is deleted. Example: sizes
        // 3, 2 and 0.5 MiB in walk order keep only the first.
        for (int i = files.length - 1; i >= 0; --i) {
            File file = files[i];
            totalSize += file.length();

            if (totalSize > 4 * 1024 * 1024) {
                TextLog.logWarning("delete file " + file.getName() + ", maximum cache size reached");
                file.delete();
                continue;
            }

            validFiles.add(file);
        }

        int processors = Runtime.getRuntime().availableProcessors();
        // One worker per available processor reads the files in parallel, and results are then
        // taken in walk order, so merging follows that order.
        ExecutorService executor = Executors.newFixedThreadPool(processors);
        List<FutureTask<Pair<Font, File>>> fontLoaders = new ArrayList<>();
        for (File file : validFiles) {
            FutureTask<Pair<Font, File>> task = new FutureTask<>(() -> readFontFile(file));
            executor.execute(task);
            fontLoaders.add(task);
        }

        Map<Integer, Font> fonts = new HashMap<>();
        LinkedList<File> loadedFiles = new LinkedList<>();
        for (FutureTask<Pair<Font, File>> task : fontLoaders) {
            Pair<Font, File> pair = null;
            try {
                pair = task.get();
            } catch (ExecutionException | InterruptedException e) {
                TextLog.logError("loadFont task failed", e);
            }
            if (pair != null) {
                Font font = pair.first;
                // merge duplicate font
                int hash = font.getHash();
                Font old = fonts.get(hash);
                // A later file with the same hash is merged into the first one read, and its
                // glyphs replace any with the same id.
                if (old != null) {
                    old.mergeFrom(font);
                } else {
                    fonts.put(hash, font);
                }
                loadedFiles.add(pair.second);
            }
        }
        executor.shutdown();
        return Pair.create(fonts, loadedFiles);
    }

    private static Pair<Font, File> readFontFile(File file) {
        String filename = file.getName();
        // The hash is the text after the first dot, so x.123 gives 123. A name with no dot, or
        // with a non-numeric suffix such as x.b.1, is deleted.
        int dot = filename.indexOf(".");
        if (dot < 0) {
            TextLog.logDebug("delete file " + filename + ", no infix");
            file.delete();
            return null;
        }

        int hash;
        try {
            hash = Integer.parseInt(filename.substring(dot + 1));
        } catch (NumberFormatException e) {
            // parse int error
            TextLog.logError("delete file " + filename + ", parse int error", e);
            file.delete();
            return null;
        }

        try (InputStream input = new BufferedInputStream(new FileInputStream(file))) {
            // The first two bytes of the file hold the two image values, and the rest is parsed as
            // the glyph list.
            int imageMaxZero = input.read();
            int imageMinFF = input.read();
            Font font = new Font(imageMaxZero, imageMinFF, hash);

            for (Glyph glyph : GlyphParser.readGlyphList(ProtoReader2.fromStream(input)).getGlyphs())
                font.addGlyph(glyph);
            return Pair.create(font, file);
        } catch (IOException e) {
            // bad font file
            TextLog.logError("delete file " + filename + ", load font failed", e);
            // A file that fails with an I/O error is deleted.
            file.delete();
            return null;
        }
    }
}
