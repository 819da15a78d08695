/*
 * Binds an image view to a Fresco controller built from a UrlModel's URL list and wires two
 * listeners into it. bind gets the request array from buildImageRequests, creates the controller
 * builder and the controller on first use, attaches the reporting listener and sets the controller
 * on the view. The controller listener forwards results to the ProviderResponseContent callback
 * and, for animated drawables, installs a frame-scheduler factory and an AnimationLoopListener
 * that stops after loopCount loops. The reporting listener times each load and sends JSON records
 * through eventReporter, which also serves as every request's listener.
 */
package im.fresco;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.bytedance.im.core.model.Message2;
import com.bytedance.lighten.loader.ListenerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import im.util.IMLog;
import uw0.c_2;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.frame.DropFramesFrameScheduler;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class FrescoBinder {
  public static final Companion companion = new Companion();
  /**
   * Built once by buildImageRequests and reused afterwards; it stays null only while the URL list
   * is null.
   */
  private ImageRequest[] imageRequests;
  private DraweeController controller;
  /**
   * Created on the first bind and reused by every later bind, so autoPlay, the old controller and
   * controllerListener are applied to it only once.
   */
  private pw0.e_2 controllerBuilder;
  private final SimpleDraweeView imageView;
  private final UrlModel urlModel;
  private final int width;
  private final int height;
  private final ProviderResponseContent callback;
  private final int loopCount;
  private final boolean progressiveRender;
  private final boolean autoPlay;
  private final boolean previewEnabled;
  private final boolean enableMemoryCache;
  private final int priority;
  private final boolean noCookie;
  private final Bitmap.Config bitmapConfig;
  private final boolean animated;
  private final String cacheSpace;
  private final boolean singleImageMode;
  private final String callerId;
  private final String scene;
  private final Message2 message;
  private final uw0.e_2<zx0.f_2> controllerListener;
  private final FontItemView eventReporter;
  private final uw0.d_2 reportingListener;

  public FrescoBinder(SimpleDraweeView imageView, UrlModel urlModel, int width, int height, ProviderResponseContent callback, int loopCount, boolean progressiveRender, boolean autoPlay, boolean previewEnabled,
                      boolean enableMemoryCache, int priority, boolean noCookie, Bitmap.Config bitmapConfig, boolean animated, String cacheSpace, boolean singleImageMode, String callerId, String scene, Message2 message2) {
    this.imageView = imageView;
    this.urlModel = urlModel;
    this.width = width;
    this.height = height;
    this.callback = callback;
    this.loopCount = loopCount;
    this.progressiveRender = progressiveRender;
    this.autoPlay = autoPlay;
    this.previewEnabled = previewEnabled;
    this.enableMemoryCache = enableMemoryCache;
    this.priority = priority;
    this.noCookie = noCookie;
    this.bitmapConfig = bitmapConfig;
    this.animated = animated;
    this.cacheSpace = cacheSpace;
    this.singleImageMode = singleImageMode;
    this.callerId = callerId;
    this.scene = scene;
    this.message = message2;
    // Notifies the callback in three overrides: onSubmit from f, onFinalImageSet from e and
    // onFailure from c. Each skips a null callback.
    this.controllerListener = new c_2<zx0.f_2>() {
      @Override
      public void f(String id, Object callerContext) {
        super.f(id, callerContext);
        ProviderResponseContent listener = callback;
        if (listener != null) {
          listener.onSubmit(id);
        }
      }

      @Override
      public void e(String id, zx0.f_2 imageInfo, Animatable animatable) {
        if (animatable != null) {
          if (animated) {
            AnimatedDrawable2 drawable;
            if (animatable instanceof AnimatedDrawable2) {
              drawable = (AnimatedDrawable2) animatable;
            } else {
              drawable = null;
            }
            if (drawable != null) {
              // Only when animated is true and the animatable is an AnimatedDrawable2 is a factory
              // passed that wraps the animation backend in a DropFramesFrameScheduler.
              drawable.o((source, context, cacheKey, index) -> createBackend(source, context, cacheKey, index));
            }
          }

          // Independent of animated: any AnimatedDrawable2 gets a loop listener when loopCount is
          // non-zero. A negative count stops playback after the first loop, since the counter is
          // then already at least the count.
          if (animatable instanceof AnimatedDrawable2 && loopCount != 0) {
            ((AnimatedDrawable2) animatable).setAnimationListener(new AnimationLoopListener(FrescoBinder.this));
          }
        }

        // The callback is told after the drawable is set up, and also when animatable is null.
        ProviderResponseContent listener = callback;
        if (listener != null) {
          listener.onFinalImageSet(id, imageInfo, animatable);
        }
      }

      private static final FrameScheduler createBackend(AnimationBackend source, Object callerContext, ImageFormat cacheKey, int index) {
        return new DropFramesFrameScheduler(source);
      }

      @Override
      public void c(String id, Throwable throwable) {
        super.c(id, throwable);
        ProviderResponseContent listener = callback;
        if (listener != null) {
          listener.onFailure(id, throwable);
        }
      }

      @Override
      public void a(String id, zx0.f_2 info) {
        super.a(id, info);
      }
    };
    // One reporter serves as the listener of every request through ListenerAdapter and as the sink
    // for the reporting listener's JSON records.
    this.eventReporter = new FontItemView(scene, message2, null, 4, null);
    this.reportingListener = new uw0.d_2() {
      // Set by f and read by k; it starts at -1, so a k with no earlier f reports a duration of
      // -1.
      private long startTime = -1L;

      @Override
      public void f(String id, Object callerContext) {
        super.f(id, callerContext);
        this.startTime = System.currentTimeMillis();
      }

      // j and c send the same failure record: isSuccess false plus err_msg when a throwable
      // exists. A JSONException drops the record.
      @Override
      public void j(String id, ImageRequest imageRequest, Throwable throwable) {
        super.j(id, imageRequest, throwable);
        try {
          JSONObject jo = new JSONObject();
          jo.put("isSuccess", false);
          if (throwable != null) {
            jo.put("err_msg", throwable.getMessage());
          }
          FrescoBinder.this.eventReporter.report(jo);
        } catch (JSONException e) {
        }
      }

      @Override
      public void c(String id, Throwable throwable) {
        super.c(id, throwable);
        try {
          JSONObject jo = new JSONObject();
          jo.put("isSuccess", false);
          if (throwable != null) {
            jo.put("err_msg", throwable.getMessage());
          }
          FrescoBinder.this.eventReporter.report(jo);
        } catch (JSONException e) {
        }
      }

      @Override
      public void l(String id, Object callerContext, Animatable anim) {
        super.l(id, callerContext, anim);
      }

      @Override
      public void k(String id, Object callerContext, Animatable anim, ImageRequest imageRequest, Map<Object, Object> extras) {
        super.k(id, callerContext, anim, imageRequest, extras);
        if (imageRequest == null) {
          return;
        }
        String url = imageRequest.getSourceUri().toString();
        // Example: f at 1,000 ms and k at 1,250 ms give a duration of 250.
        int duration = this.startTime > 0L ? (int) (System.currentTimeMillis() - this.startTime) : -1;

        ImageFormat imageType = null;
        int from = -1;
        // Image type and source come only from a zx0.c_2 caller context; any other context leaves
        // image_type as "undefined" and from as -1.
        if (callerContext instanceof zx0.c_2) {
          zx0.c_2 cloneableExtraInfo = (zx0.c_2) callerContext;
          imageType = cloneableExtraInfo.i();
          from = Companion.access$getSourceType(FrescoBinder.companion, cloneableExtraInfo);
        }

        JSONObject jo = new JSONObject();
        try {
          jo.put("isSuccess", true);
          // Missing extras or missing drawable sizes are written as empty strings, so both fields
          // are always present.
          Object imageWidth = extras != null ? extras.get("drawableWidth") : null;
          jo.put("image_width", imageWidth != null ? imageWidth : "");
          Object imageHeight = extras != null ? extras.get("drawableHeight") : null;
          jo.put("image_height", imageHeight != null ? imageHeight : "");
          jo.put("duration", duration);
          jo.put("from", from);
          jo.put("image_type", imageType == null ? "undefined" : imageType.getName());
          jo.put("uri", url);
          FrescoBinder.this.eventReporter.report(jo);
        } catch (JSONException e) {
        }
      }
    };
  }

  /**
   * Static readers of private fields; AnimationLoopListener uses access$getLoopCount$p to compare
   * its loop counter.
   */
  public static final ProviderResponseContent access$getCallback$p(FrescoBinder binder) {
    return binder.callback;
  }

  public static final int access$getLoopCount$p(FrescoBinder binder) {
    return binder.loopCount;
  }

  public static final FontItemView access$getEventReporter$p(FrescoBinder binder) {
    return binder.eventReporter;
  }

  public static final boolean access$isAnimated$p(FrescoBinder binder) {
    return binder.animated;
  }

  /**
   * Returns null when there are no requests, leaving the view's current controller in place. Each
   * call resets the caller id and the request set on the shared builder, but the controller is
   * built only on the first call and reused afterwards.
   */
  public final DraweeController bind() {
    ImageRequest[] requests = this.buildImageRequests(this.urlModel);
    if (requests.length == 0) {
      return null;
    }

    if (this.controllerBuilder == null) {
      this.controllerBuilder = ((pw0.e_2) pw0.c_2.i().b(this.imageView.getController()).B(this.autoPlay)).D(this.controllerListener);
    }

    uw0.b_2 builder = this.controllerBuilder;
    if (builder != null) {
      builder.C(this.callerId);
    }

    // J with the first request is used only in singleImageMode with exactly one request; every
    // other case, including a single URL without singleImageMode, passes the whole array to G.
    if (this.singleImageMode && requests.length == 1) {
      builder = this.controllerBuilder;
      if (builder != null) {
        builder.J(kotlin.collections.ArraysKt.first(requests));
      }
    } else {
      builder = this.controllerBuilder;
      if (builder != null) {
        builder.G(requests);
      }
    }

    if (this.controller == null) {
      builder = this.controllerBuilder;
      this.controller = builder != null ? builder.build() : null;
    }

    DraweeController current = this.controller;
    // The reporting listener is added through m only when the controller is a pw0.d_2, and this
    // happens on every bind.
    uw0.a_2 pipelineController = current instanceof pw0.d_2 ? (pw0.d_2) current : null;
    if (pipelineController != null) {
      pipelineController.m(this.reportingListener);
    }

    this.imageView.setController(this.controller);
    return this.controller;
  }

  /**
   * The argument is read only while nothing is cached; once built, later calls return the same
   * array whatever urlModel they get. A null URL list caches nothing and returns an empty array,
   * so it is retried next call; an empty list caches an empty array.
   */
  private final ImageRequest[] buildImageRequests(UrlModel urlModel) {
    if (this.imageRequests == null) {
      List<String> urlList = urlModel.getUrlList();
      Collection requests;
      if (urlList != null) {
        // For a collection, collectionSizeOrDefault returns its size, so the list is pre-sized to
        // one slot per URL.
        requests = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(urlList, 10));
        for (String url : urlList) {
          // Each URL gets its own decode options, filled from the same binder settings.
          tx0.e_2 decodeOptsBuilder = new tx0.e_2();
          decodeOptsBuilder.r(this.bitmapConfig);
          decodeOptsBuilder.w(this.priority);
          decodeOptsBuilder.s(this.enableMemoryCache);
          decodeOptsBuilder.x(this.progressiveRender);
          decodeOptsBuilder.u(this.previewEnabled);
          tx0.d_2 decodeOpts = new tx0.d_2(decodeOptsBuilder);
          ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setImageDecodeOptions(decodeOpts);
          requestBuilder.setRequestListener(ListenerAdapter.adapt(this.eventReporter));
          if (this.noCookie) {
            Map<String, String> headers = new HashMap<>();
            // Added only when noCookie is set; other requests get no extra headers.
            headers.put("__NO_COOKIE", "1");
            requestBuilder.R(headers);
          }

          // Resize options need both sides positive; a zero or negative width or height leaves the
          // request without them.
          if (this.height > 0 && this.width > 0) {
            requestBuilder.setResizeOptions(new tx0.g_2(this.width, this.height));
          }

          if (this.cacheSpace != null) {
            // The custom cache is used only when ux0.ImagePipelineFactory is initialized and this space is
            // registered. Otherwise a warning is logged and the default cache is used.
            if (ux0.ImagePipelineFactory.G() && ux0.ImagePipelineFactory.x().q().get(this.cacheSpace) != null) {
              requestBuilder.setCacheChoice(ImageRequest.CacheChoice.CUSTOM);
              requestBuilder.Q(this.cacheSpace);
            } else {
              IMLog.warn("IMFrescoBinder", "image cache space " + this.cacheSpace + " is not initialized");
            }
          }

          requestBuilder.Y(this.animated);
          requests.add(requestBuilder.build());
        }
      } else {
        requests = null;
      }
      this.imageRequests = requests != null ? (ImageRequest[]) requests.toArray(new ImageRequest[0]) : null;
    }

    ImageRequest[] result = this.imageRequests;
    return result == null ? new ImageRequest[0] : result;
  }

  public static final class Companion {
    private Companion() {
    }

    public static final int access$getSourceType(Companion companion, zx0.c_2 cloneableExtraInfo) {
      return companion.resolveSourceType(cloneableExtraInfo);
    }

    /**
     * Checks run in the order D, p, y and the first true one decides: 0, 2 or 1, and none true
     * gives -1. The value is reported as from.
     */
    private final int resolveSourceType(zx0.c_2 cloneableExtraInfo) {
      if (cloneableExtraInfo.D()) {
        return 0;
      } else if (cloneableExtraInfo.p()) {
        return 2;
      } else {
        return cloneableExtraInfo.y() ? 1 : -1;
      }
    }
  }
}
