/*
 * Turns an effect's extra JSON into font style data, checks the bundled font file against its MD5,
 * and loads an Android Typeface from the effect's unzip directory. Loaded fonts are recorded in
 * caller-owned maps keyed by font file name. loadFontAsync parses and resolves on an RxJava io
 * thread, then on the main thread merges the result into the data map through fillCollection and
 * reports success or failure to the download callback. prepareFont is the synchronous path for
 * data that is already parsed. The MD5 result stored in fontCheckSuccess gates every later load or
 * cache write.
 */
package app.font;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.tools.utils.FileUtils;

import app.compat.CompatHelper;


import digest.Md5Utils;

import java.io.File;
import java.util.Map;

import com.ss.android.ugc.aweme.utils.GsonHolder;

import logging.Logger2;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class TextFontStyleExtensions {
   /**
    * Deserializes the effect's extra string with the shared Gson, links the effect back onto the
    * data and runs the MD5 check; malformed JSON is logged and yields null, and a null parse
    * result skips the check.
    */
   public static final FontStyleData parseFontData(Effect $this$parseFontData) {
      Intrinsics.checkNotNullParameter($this$parseFontData, "<this>");
      FontStyleData fontData = null;

      try {
         fontData = GsonHolder.getGson().fromJson($this$parseFontData.getExtra(), FontStyleData.class);
         if (fontData != null) {
            fontData.effect = $this$parseFontData;
            verifyFontMd5(fontData);
         }
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
         Logger2.INSTANCE.error("textFont parse text extra err: " + e.getMessage());
      }

      return fontData;
   }

   /**
    * Sets fontCheckSuccess only when both the font file name and the expected MD5 are non-empty;
    * otherwise the flag keeps its parsed value.
    */
   private static final void verifyFontMd5(FontStyleData fontData) {
      String fileName = fontData.fontFileName;
      if (fileName != null) {
         boolean nonEmpty = fileName.length() > 0;
         String checkedName = null;
         if (nonEmpty) {
            checkedName = fileName;
         }

         if (checkedName != null) {
            // The font is expected directly inside the unzip directory, e.g. unzip path /x/fonts
            // and name a.ttf give /x/fonts/a.ttf.
            String filePath = fontData.effect.getUnzipPath() + File.separator + checkedName;
            CharSequence md5 = fontData.fontMd5;
            boolean md5Empty;
            if (md5 == null || md5.length() == 0) {
               md5Empty = true;
            } else {
               md5Empty = false;
            }

            boolean skip;
            if (!md5Empty && filePath != null && filePath.length() != 0) {
               skip = false;
            } else {
               skip = true;
            }

            if (!skip) {
               boolean matched = false;

               try {
                  // The comparison ignores case, so an uppercase hex digest matches a lowercase
                  // one.
                  matched = StringsKt.equals(fontData.fontMd5, Md5Utils.getFileMd5(new File(filePath)), true);
               } catch (Exception e) {
                  e.printStackTrace();
                  Logger2.INSTANCE.error("textFont check md5 err: " + e.getMessage());
               }

               // A mismatch or a hashing exception stores false, which makes resolveTypeface,
               // prepareFont and fillCollection refuse this font.
               fontData.fontCheckSuccess = matched;
            }
         }
      }

   }

   /**
    * Returns null without throwing for an empty path, a missing file or a load exception, so
    * callers can treat null as not loadable and move on to another file.
    */
   public static final Typeface loadTypeface(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      if (TextUtils.isEmpty(path)) {
         Logger2.INSTANCE.error("textFont load type path:" + path + " is empty!");
         return null;
      } else if (!(new File(path)).exists()) {
         Logger2.INSTANCE.error("textFont load type path:" + path + " not exist !");
         return null;
      } else {
         Logger2.INSTANCE.info("[TextFontStyleExtensions:loadType] " + path);

         Typeface typeface;
         try {
            typeface = CompatHelper.loadTypefaceFromPath(path);
         } catch (Exception e) {
            e.printStackTrace();
            Logger2.INSTANCE.error("textFont load type err: " + e.getMessage());
            typeface = null;
         }

         return typeface;
      }
   }

   /**
    * Tries the named font file first and, if that fails, any other loadable file in the unzip
    * directory. The returned pair holds the typeface and the path it came from, or two nulls when
    * nothing was loaded. Loading is refused outright when the MD5 check failed or the unzip path
    * is empty or missing.
    */
   private static final kotlin.Pair<Typeface, String> resolveTypeface(FontStyleData fontData, Map<String, Typeface> typeFontMaps) {
      if (fontData != null) {
         Unit handled = null;
         String fileName = fontData.fontFileName;
         if (fileName != null) {
            boolean nonEmpty = fileName.length() > 0;
            String checkedName = null;
            if (nonEmpty) {
               checkedName = fileName;
            }

            if (checkedName != null) {
               boolean canLoad;
               if (fontData.fontCheckSuccess && fontData.effect.getUnzipPath().length() > 0) {
                  canLoad = true;
               } else {
                  canLoad = false;
               }

               if (canLoad && FileUtils.exists(fontData.effect.getUnzipPath())) {
                  String fontPath = fontData.effect.getUnzipPath() + File.separator + fontData.fontFileName;
                  Typeface typeface = loadTypeface(fontPath);
                  if (typeface != null) {
                     return new kotlin.Pair<>(typeface, fontData.effect.getUnzipPath() + File.separator + fontData.fontFileName);
                  }

                  // Fall back to the first loadable non-json file in the unzip directory
                  File[] files = (new File(fontData.effect.getUnzipPath())).listFiles();
                  // A null listing makes this check throw; inside loadFontAsync that exception
                  // reaches the subscribe error handler, which logs it and calls onFailure.
                  Intrinsics.checkNotNullExpressionValue(files, "dir.listFiles()");
                  int index = 0;
                  int count = files.length;

                  // Files are tried in listing order and directories are skipped. Names ending in
                  // lowercase .json are also skipped, so a folder holding config.json and b.otf
                  // tries only b.otf. The first file that loads wins.
                  while (index < count) {
                     File file = files[index];
                     ++index;
                     if (file.isFile()) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                        if (!StringsKt.endsWith(absolutePath, ".json", false)) {
                           absolutePath = file.getAbsolutePath();
                           Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                           Typeface fileTypeface = loadTypeface(absolutePath);
                           if (fileTypeface != null) {
                              return new kotlin.Pair<>(fileTypeface, file.getAbsolutePath());
                           }
                        }
                     }
                  }
               } else {
                  // Reached when the check failed or the unzip directory is absent; logs the flag,
                  // the path and whether it exists.
                  Logger2 logger = Logger2.INSTANCE;
                  StringBuilder builder = new StringBuilder();
                  builder = builder.append("textFont load type fontCheckSuccess: ").append(fontData.fontCheckSuccess).append(" unzip path : ");
                  builder = builder.append(fontData.effect.getUnzipPath()).append(" exist:");
                  String unzipPath = fontData.effect.getUnzipPath();
                  builder = builder.append(FileUtils.exists(unzipPath));
                  logger.error(builder.toString());
               }

               // Marks that the file name was usable, so the name-missing log below is skipped.
               handled = Unit.INSTANCE;
            }
         }

         if (handled == null) {
            Logger2.INSTANCE.error("textFont fontData file name:" + fontData.fontFileName);
         }
      }

      Logger2.INSTANCE.error("textFont load type fontData null!!");
      return new kotlin.Pair<>(null, null);
   }

   // Applies the default (no callback) when bit 2 of the mask is set
   public static void prepareFont$default(FontStyleData fontData, Map typeFontMaps, kotlin.jvm.functions.Function0 callback, int mask, Object marker) {
      // Example: mask 4 drops any passed callback, while mask 0 keeps it.
      if ((mask & 4) != 0) {
         callback = null;
      }

      prepareFont(fontData, typeFontMaps, callback);
   }

   /**
    * Does nothing when the data is null or a typeface is already cached under its file name, so
    * repeated calls for one font load it once. Otherwise it resolves a typeface and, only when the
    * MD5 check passed and the unzip directory exists, caches it and sets localPath and
    * downloadStatus 1. The callback runs after every resolve attempt, whether or not anything was
    * stored.
    */
   public static final void prepareFont(FontStyleData $this$prepareFont, Map<String, Typeface> typeFontMaps, kotlin.jvm.functions.Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(typeFontMaps, "typeFontMaps");
      if ($this$prepareFont != null && typeFontMaps.get($this$prepareFont.fontFileName) == null) {
         kotlin.Pair<Typeface, String> result = resolveTypeface($this$prepareFont, typeFontMaps);
         Typeface typeface = result.component1();
         String path = result.component2();
         boolean canStore;
         // Repeats the entry conditions of resolveTypeface, so a typeface is stored only under a
         // passed check and a non-empty unzip path.
         if ($this$prepareFont.fontCheckSuccess && typeFontMaps.get($this$prepareFont.fontFileName) == null && $this$prepareFont.effect.getUnzipPath().length() > 0) {
            canStore = true;
         } else {
            canStore = false;
         }

         if (canStore && FileUtils.exists($this$prepareFont.effect.getUnzipPath()) && typeface != null) {
            // localPath records where the typeface actually came from, which may be a fallback
            // file rather than fontFileName.
            $this$prepareFont.localPath = path;
            $this$prepareFont.downloadStatus = 1;
            String fileName = $this$prepareFont.fontFileName;
            Intrinsics.checkNotNullExpressionValue(fileName, "fontData.fileName");
            typeFontMaps.put(fileName, typeface);
         }

         if (callback != null) {
            callback.invoke();
         }
      }

   }

   /**
    * Merges fresh data into the instance already registered under its file name, or registers it,
    * and then decides whether the font is usable. On success it calls the monitor with true and no
    * exception, then returns the registered instance. It returns null when the name is empty, the
    * check failed or no font location exists, and the monitor is not called on a null return.
    */
   public static final FontStyleData fillCollection(FontStyleData $this$fillCollection, Map<String, Typeface> typeFontMaps, Map<String, FontStyleData> typeDataMaps, Typeface typeface, String localPath, Function3<? super FontStyleData, ? super Boolean, ? super Exception, Unit> monitorDownloadErrorData) {
      Intrinsics.checkNotNullParameter($this$fillCollection, "<this>");
      Intrinsics.checkNotNullParameter(typeFontMaps, "typeFontMaps");
      Intrinsics.checkNotNullParameter(typeDataMaps, "typeDataMaps");
      Intrinsics.checkNotNullParameter(monitorDownloadErrorData, "monitorDownloadErrorData");
      String fileName = $this$fillCollection.fontFileName;
      if (fileName != null) {
         boolean hasUnzipPath = false;
         boolean nonEmpty;
         if (fileName.length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if (nonEmpty) {
            FontStyleData cached = typeDataMaps.get(fileName);
            // Fields are copied into the cached object rather than replacing it, so anyone holding
            // that instance sees the update; its localPath and downloadStatus stay as they were
            // unless set below.
            if (cached != null) {
               cached.fontFileName = fileName;
               cached.fontName = $this$fillCollection.fontName;
               cached.defaultFontSize = $this$fillCollection.defaultFontSize;
               cached.title = $this$fillCollection.title;
               cached.enableBgColor = $this$fillCollection.enableBgColor;
               cached.enableMaskBlurLightColor = $this$fillCollection.enableMaskBlurLightColor;
               cached.fontMd5 = $this$fillCollection.fontMd5;
               cached.effect = $this$fillCollection.effect;
               cached.fontCheckSuccess = $this$fillCollection.fontCheckSuccess;
               $this$fillCollection = cached;
            } else {
               typeDataMaps.put(fileName, $this$fillCollection);
            }

            // A failed MD5 check leads to null here whatever typeface was passed.
            if ($this$fillCollection.fontCheckSuccess) {
               // Without a typeface, success depends only on the file at unzip path plus
               // fontFileName existing, and nothing is put into typeFontMaps on this path.
               if (typeface == null) {
                  String filePath = getLocalFilePath($this$fillCollection);
                  if (FileUtils.exists(filePath)) {
                     $this$fillCollection.localPath = filePath;
                     $this$fillCollection.downloadStatus = 1;
                     monitorDownloadErrorData.invoke($this$fillCollection, Boolean.TRUE, null);
                     return $this$fillCollection;
                  }

                  Logger2.INSTANCE.error("textFont fill collection uncheckedLocalFilePath:" + filePath + " not exist!");
               } else {
                  // With a typeface, the effect must have a non-empty unzip directory that exists;
                  // the caller's localPath is then stored as given and the typeface is cached
                  // under the file name.
                  Effect effect = $this$fillCollection.effect;
                  if (effect != null) {
                     CharSequence unzipPath = effect.getUnzipPath();
                     if (unzipPath != null && unzipPath.length() > 0) {
                        hasUnzipPath = true;
                     }
                  }

                  if (hasUnzipPath) {
                     Effect unzipEffect = $this$fillCollection.effect;
                     String unzipPath = unzipEffect != null ? unzipEffect.getUnzipPath() : null;
                     if (FileUtils.exists(unzipPath)) {
                        $this$fillCollection.localPath = localPath;
                        $this$fillCollection.downloadStatus = 1;
                        String name = $this$fillCollection.fontFileName;
                        Intrinsics.checkNotNullExpressionValue(name, "fontData.fileName");
                        typeFontMaps.put(name, typeface);
                        monitorDownloadErrorData.invoke($this$fillCollection, Boolean.TRUE, null);
                        return $this$fillCollection;
                     }
                  }

                  // Logs the unzip path and whether it exists; the path is logged as null when
                  // there is no effect.
                  Logger2 logger = Logger2.INSTANCE;
                  StringBuilder builder = (new StringBuilder()).append("textFont fill collection unzip path: ");
                  Effect currentEffect = $this$fillCollection.effect;
                  String unzipPath;
                  if (currentEffect != null) {
                     unzipPath = currentEffect.getUnzipPath();
                  } else {
                     unzipPath = null;
                  }

                  builder = builder.append(unzipPath).append(" exist:");
                  currentEffect = $this$fillCollection.effect;
                  String checkedPath;
                  if (currentEffect != null) {
                     checkedPath = currentEffect.getUnzipPath();
                  } else {
                     checkedPath = null;
                  }

                  logger.error(builder.append(FileUtils.exists(checkedPath)).toString());
               }
            }
         }
      }

      return null;
   }

   /**
    * Builds unzip path plus separator plus file name, e.g. /x/fonts and a.ttf give /x/fonts/a.ttf;
    * an empty unzip path yields an empty string instead.
    */
   private static final String getLocalFilePath(FontStyleData $this$getLocalFilePath) {
      String unzipPath = $this$getLocalFilePath.effect.getUnzipPath();
      boolean nonEmpty;
      if (unzipPath.length() > 0) {
         nonEmpty = true;
      } else {
         nonEmpty = false;
      }

      if (!nonEmpty) {
         unzipPath = null;
      }

      if (unzipPath != null) {
         String filePath = unzipPath + File.separator + $this$getLocalFilePath.fontFileName;
         if (filePath != null) {
            return filePath;
         }
      }

      return "";
   }

   /**
    * Parsing, MD5 hashing and file loading run on an io scheduler, and results are delivered on
    * the Android main thread, where the shared maps are updated and the callback runs. The
    * download callback may be null and is then skipped.
    */
   @SuppressLint({"CheckResult"})
   public static final void loadFontAsync(Effect effect, final FontDownloadCallback downloadCallback, final Map<String, Typeface> typeFontMaps, final Map<String, FontStyleData> typeDataMaps, final Function3<? super FontStyleData, ? super Boolean, ? super Exception, Unit> monitorDownloadErrorData) {
      Intrinsics.checkNotNullParameter(effect, "effect");
      Intrinsics.checkNotNullParameter(typeFontMaps, "typeFontMaps");
      Intrinsics.checkNotNullParameter(typeDataMaps, "typeDataMaps");
      Intrinsics.checkNotNullParameter(monitorDownloadErrorData, "monitorDownloadErrorData");
      Observable obs = Observable.create(emitter -> loadFontAsync$emitFontData(effect, typeFontMaps, emitter)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

      // Handles the single emitted triple of parsed data, typeface and source path. No parsed data
      // means onFailure; otherwise fillCollection decides between onSuccess with the registered
      // instance and onFailure.
      final class ResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         @Override
         public Object invoke(Object p1) {
            onResult((Triple) p1);
            return Unit.INSTANCE;
         }

         public final void onResult(Triple<? extends FontStyleData, ? extends Typeface, String> tripe) {
            Intrinsics.checkNotNullParameter(tripe, "tripe");
            if (tripe.getFirst() == null) {
               FontDownloadCallback callback = downloadCallback;
               if (callback != null) {
                  callback.onFailure();
               }

            } else {
               FontStyleData fontData = tripe.getFirst();
               FontStyleData filled;
               if (fontData != null) {
                  filled = TextFontStyleExtensions.fillCollection(fontData, typeFontMaps, typeDataMaps, tripe.getSecond(), tripe.getThird(), monitorDownloadErrorData);
               } else {
                  filled = null;
               }

               if (filled == null) {
                  FontDownloadCallback callback = downloadCallback;
                  if (callback != null) {
                     callback.onFailure();
                  }

               } else {
                  FontDownloadCallback callback = downloadCallback;
                  if (callback != null) {
                     callback.onSuccess(filled);
                  }

               }
            }
         }

         ResultHandler() {
            super(1);
         }
      }

      kotlin.jvm.functions.Function1 handler = new ResultHandler();
      // Errors thrown while parsing or loading on the io thread arrive in the second handler,
      // which logs them and reports a failure.
      obs.subscribe(value -> invokeOnNext(handler, value), error -> {
         Logger2.INSTANCE.error("textFont load font async err: " + error);
         if (downloadCallback != null) {
            downloadCallback.onFailure();
         }
      });
   }

   /**
    * Runs inside the Observable on the io thread, emitting one triple and then completing. Bad
    * JSON gives null data and a null pair, which the handler turns into onFailure.
    */
   private static final void loadFontAsync$emitFontData(Effect effect, Map typeFontMaps, ObservableEmitter emitter) {
      Intrinsics.checkNotNullParameter(effect, "$effect");
      Intrinsics.checkNotNullParameter(typeFontMaps, "$typeFontMaps");
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      FontStyleData fontData = parseFontData(effect);
      kotlin.Pair result = resolveTypeface(fontData, typeFontMaps);
      emitter.onNext(new Triple<>(fontData, result.getFirst(), result.getSecond()));
      emitter.onComplete();
   }

   /**
    * Adapts the result handler to the consumer that subscribe expects.
    */
   private static final void invokeOnNext(kotlin.jvm.functions.Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   /**
    * Runs the block synchronously only when the font style manager reports that effect fonts are
    * in use; otherwise the block is skipped.
    */
   public static final void runIfTextFontEnabled(kotlin.jvm.functions.Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      if (FontStyleManager.getInstance().isUseEffectFonts()) {
         block.invoke();
      }

   }
}
