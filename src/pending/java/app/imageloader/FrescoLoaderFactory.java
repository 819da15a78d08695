package app.imageloader;

import com.bytedance.lighten.loader.FrescoImageLoaderDelegate;

import imageconfig.EmojiPanelAdapter;

public class FrescoLoaderFactory {
    // fresco 初始化
    public static EmojiPanelAdapter create() {
        try {
            // Any failure is printed and gives null, so callers must check the result before use.
            return (EmojiPanelAdapter) Class.forName(FrescoImageLoaderDelegate.class.getName()).asSubclass(EmojiPanelAdapter.class).getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
