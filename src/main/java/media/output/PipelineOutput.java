/*
 * Output in OpenGL OES format that also carries an int texture id. It keeps its own texture field,
 * which getTexture and setTexture use instead of the base one. The base field therefore holds only
 * the constructor value, and code that reads it directly will not see later setTexture calls.
 */
package media.output;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.FrameSize;
import camera.PixelFormats;

public class PipelineOutput extends OutputBase {

   private int textureId;
   private PipelineState state = PipelineState.NONE;
   private SurfaceTexture texture;
   private Surface surface;

   public PipelineOutput(FrameSize size,
                         OutputCallback callback,
                         boolean mirror,
                         int textureId,
                         SurfaceTexture texture) {
      super(PixelFormats.PixelFormat.PIXEL_FORMAT_OpenGL_OES, size, callback, mirror, texture);
      this.textureId = textureId;
      this.texture = texture;
   }

   public int getTextureId() {
      return textureId;
   }

   @Override
   public SurfaceTexture getTexture() {
      return texture;
   }

   @Override
   public void setTexture(SurfaceTexture texture) {
      this.texture = texture;
   }

   public Surface getSurface() {
      return surface;
   }

   public void setTextureId(int textureId) {
      this.textureId = textureId;
   }

   /**
    * Adds no condition of its own: readiness does not depend on the texture id or the texture.
    */
   @Override
   public boolean isReady() {
      return super.isReady();
   }

   public enum PipelineState {
      NONE,
      ADD_SURFACE,
      CHANGE_SURFACE,
      REMOVE_SURFACE,
      ADD_SURFACE_TEXTURE,
      REMOVE_SURFACE_TEXTURE,
      SURFACETEXTUREID;

   }

}
