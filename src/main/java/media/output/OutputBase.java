/*
 * Describes one render output: its pixel format, frame size, callback, mirror flag and surface
 * texture, plus paused and visible flags that callers set. isReady requires a size with positive
 * width and height and a non-null callback, and subclasses add their own conditions on top. The
 * fields are package-private, so classes in this package can read and write them directly as well
 * as through the accessors.
 */
package media.output;

import android.graphics.SurfaceTexture;

import camera.FrameSize;
import camera.PixelFormats;

import render.RenderCallbacks;

public class OutputBase {
   PixelFormats.PixelFormat format;
   FrameSize size;
   OutputCallback callback;
   boolean mirror;
   SurfaceTexture texture;

   public boolean ready;
   boolean paused;
   /**
    * Starts true, while paused starts false.
    */
   private boolean visible = true;

   public OutputBase(PixelFormats.PixelFormat format,
                     FrameSize size,
                     OutputCallback callback,
                     boolean mirror,
                     SurfaceTexture texture) {
      this.format = format;
      this.size = size;
      this.callback = callback;
      this.mirror = mirror;
      this.texture = texture;
   }

   public PixelFormats.PixelFormat getFormat() {
      return format;
   }

   public FrameSize getSize() {
      return size;
   }

   public OutputCallback getCallback() {
      return callback;
   }

   public void setCallback(OutputCallback callback) {
      this.callback = callback;
   }

   public boolean isMirror() {
      return mirror;
   }

   /**
    * Example: a 0x720 size or a null callback gives false even when a texture is set; the texture
    * itself is not checked.
    */
   public boolean isReady() {
      return size != null && size.width > 0 && size.height > 0 && callback != null;
   }

   public SurfaceTexture getTexture() {
      return texture;
   }

   public void setPaused(boolean paused) {
      this.paused = paused;
   }

   public void setTexture(SurfaceTexture texture) {
      this.texture = texture;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public boolean isVisible() {
      return visible;
   }

   public interface OutputCallback extends RenderCallbacks.Callback {
      void onSizeChanged(FrameSize size);
   }

   /**
    * Combines the surface-texture callback with size-change callbacks and adds a paused-state
    * notification.
    */
   public interface TextureListener extends RenderCallbacks.SurfaceTextureCallback, OutputCallback {
      @Override
      void onSurfaceTexture(SurfaceTexture texture, boolean flag);

      void onPausedChanged(boolean paused);
   }

}
