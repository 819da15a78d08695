/*
 * Builds the Picasso-backed EmojiPanelAdapter by reflection through its public no-argument
 * constructor; if the class is absent or construction fails, the trace is printed and null is
 * returned.
 */
package app.imageloader;

import imageconfig.EmojiPanelAdapter;

public class PicassoLoaderFactory {
    // picasso 初始化
    public static EmojiPanelAdapter create() {
        try {
            return (EmojiPanelAdapter) Class.forName("com.bytedance.lighten.loader.PicassoImageLoaderDelegate").asSubclass(EmojiPanelAdapter.class).getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
