package app.reaction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.im.core.proto.UrlStruct;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import util.DimensionUtils;

import java.util.List;


import kotlin.math.MathKt;

public final class UrlStructConvertKt {
   /**
    * Every missing proto field gets a default, so the model never receives a null uri, url list or
    * size.
    */
   public static final UrlModel toUrlModel(UrlStruct struct) {
      Intrinsics.checkNotNullParameter(struct, "<this>");
      UrlModel model = new UrlModel();
      String uri = struct.uri;
      if (uri == null) {
         uri = "";
      }

      model.setUri(uri);
      List<String> urlList = struct.url_list;
      List<String> urls = urlList;
      if (urlList == null) {
         urls = CollectionsKt.emptyList();
      }

      model.setUrlList(urls);
      Integer width = struct.width;
      int size;
      if (width != null) {
         size = width;
      } else {
         // A missing width or height defaults to 42 dp converted to pixels and rounded to the
         // nearest int.
         size = MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(42)));
      }

      model.setWidth(size);
      Integer height = struct.height;
      if (height != null) {
         size = height;
      } else {
         size = MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(42)));
      }

      model.setHeight(size);
      Integer dataSize = struct.data_size;
      long bytes;
      if (dataSize != null) {
         // Widening int to long cannot overflow; a missing data size becomes 0 bytes.
         bytes = (long)dataSize.intValue();
      } else {
         bytes = 0L;
      }

      model.setSize(bytes);
      return model;
   }
}
