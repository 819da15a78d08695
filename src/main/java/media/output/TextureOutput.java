package media.output;

import android.graphics.SurfaceTexture;

import camera.FrameSize;
import camera.PixelFormats;

public class TextureOutput extends OutputBase {

   private SurfaceTexture texture;
   private int textureId;

   public TextureOutput(FrameSize size,
                        OutputCallback callback,
                        boolean mirror,
                        SurfaceTexture texture,
                        int textureId) {

      // The texture is kept both here and in the base. getTexture reads the base copy, so the base
      // setTexture changes what it returns.
      super(PixelFormats.PixelFormat.PIXEL_FORMAT_BUFFER, size, callback, mirror, texture);
      this.texture = texture;
      this.textureId = textureId;
   }

   @Override
   public SurfaceTexture getTexture() {
      return super.getTexture();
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
