/*
 * Replaces a FrameLayout's children with a full-size preview view that reports its drawing Surface
 * through three callbacks: created, size changed and destroyed. When ConstantFalseFlag reports
 * enabled it uses a SurfaceView whose holder callback forwards these events; otherwise a
 * TextureView wraps its SurfaceTexture in a Surface that the listener creates and releases. Either
 * view gets the id IdRes.previewView.
 */
package app.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import camera.settings.ConstantFalseFlag;
import camera.preview.PreviewSurfaceCallback;
import camera.preview.PreviewTextureListener;
import camera.res.IdRes;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceViewUtilsKt {
   public static final void addSurfaceView(FrameLayout $this$addSurfaceView, final Function1<? super Surface, Unit> onCreated, final Function2<? super Integer, ? super Integer, Unit> onSizeChanged, final Function1<? super Surface, Unit> onDestroy) {
      Intrinsics.checkNotNullParameter($this$addSurfaceView, "<this>");
      Intrinsics.checkNotNullParameter(onCreated, "onCreated");
      Intrinsics.checkNotNullParameter(onSizeChanged, "onSizeChanged");
      Intrinsics.checkNotNullParameter(onDestroy, "onDestroy");
      View view;
      // The flag is read once per call, so a change to it affects only views added by later calls.
      if (ConstantFalseFlag.INSTANCE.isEnabled()) {
         SurfaceView sv = new SurfaceView($this$addSurfaceView.getContext());
         sv.setId(IdRes.previewView);
         sv.getHolder().addCallback(new PreviewSurfaceCallback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
               Intrinsics.checkNotNullParameter(holder, "holder");
               Surface surface = holder.getSurface();
               Function1<? super Surface, Unit> createdCallback = onCreated;
               Intrinsics.checkNotNullExpressionValue(surface, "surface");
               createdCallback.invoke(surface);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
               Intrinsics.checkNotNullParameter(holder, "holder");
               // The pixel format is dropped; only the new width and height reach onSizeChanged.
               onSizeChanged.invoke(width, height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
               Intrinsics.checkNotNullParameter(holder, "holder");
               onDestroy.invoke(holder.getSurface());
            }
         });
         view = sv;
      } else {
         TextureView tv = new TextureView($this$addSurfaceView.getContext());
         tv.setId(IdRes.previewView);
         // setOpaque(false) lets transparent pixels of the stream show what lies beneath the view.
         tv.setOpaque(false);
         tv.setSurfaceTextureListener(new PreviewTextureListener() {
            // Keeps the Surface made in onSurfaceTextureAvailable so the destroy callback receives
            // that same object and it can be released afterwards.
            private Surface currentSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
               Intrinsics.checkNotNullParameter(surface, "surface");
               this.currentSurface = new Surface(surface);
               onCreated.invoke(this.currentSurface);
               // TextureView reports its first size only through this method, so the size is
               // forwarded right after onCreated to give the same created-then-changed order as
               // the SurfaceView path.
               onSizeChanged.invoke(width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
               Intrinsics.checkNotNullParameter(surface, "surface");
               onSizeChanged.invoke(width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
               Intrinsics.checkNotNullParameter(surface, "surface");
               onDestroy.invoke(this.currentSurface);
               // onDestroy runs before release, so the callback still gets a Surface that has not
               // yet been released.
               this.currentSurface.release();
               // Returning true tells TextureView to release the SurfaceTexture itself.
               return true;
            }
         });
         view = tv;
      }

      // Clearing children first makes repeated calls replace the earlier preview view instead of
      // stacking another.
      $this$addSurfaceView.removeAllViews();
      // -1 by -1 is MATCH_PARENT in both directions, so the preview fills the frame.
      $this$addSurfaceView.addView(view, new FrameLayout.LayoutParams(-1, -1));
   }
}
