package media.output;

import android.graphics.SurfaceTexture;

import camera.FrameSize;
import camera.PixelFormats;

public class TextureOutput extends OutputBase {

   private int textureId;

   public TextureOutput(FrameSize size,
                        OutputCallback callback,
                        boolean mirror,
                        SurfaceTexture texture,
                        int textureId) {

      // The texture is kept in the base, so the base setTexture changes what getTexture returns.
      super(PixelFormats.PixelFormat.PIXEL_FORMAT_BUFFER, size, callback, mirror, texture);
      this.textureId = textureId;
   }

   public int getTextureId() {
      return textureId;
   }

   @Override
   public boolean isReady() {
      boolean ready = super.isReady();
      return ready;
   }
}
