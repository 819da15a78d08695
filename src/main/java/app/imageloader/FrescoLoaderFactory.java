package app.imageloader;

import imageconfig.EmojiPanelAdapter;

public class FrescoLoaderFactory {
    // fresco 初始化
    public static EmojiPanelAdapter create() {
        try {
            // Any failure is printed and gives null, so callers must check the result before use.
            // Loaded by name, as the Glide and Picasso factories load theirs: Lighten's Fresco delegate is
            // not in this build.
            return (EmojiPanelAdapter) Class.forName("com.bytedance.lighten.loader.FrescoImageLoaderDelegate").asSubclass(EmojiPanelAdapter.class).getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
