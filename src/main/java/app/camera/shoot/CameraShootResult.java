/*
 * Carries the outcome of one camera or upload capture between components: bitmaps, canvas size,
 * zoom, facing, flags, stickers, beauty effects, filter and entry tracking strings. Kotlin-style
 * synthetic members supply defaults. The masked constructor fills omitted arguments, and
 * copy$default fills them from an existing instance. Both end in the main constructor, which
 * rejects a null creation id, facing, text sticker list or beauty effect list. Parcel support
 * writes the fields in one fixed order and the nested creator reads them back in that same order,
 * so a new field must be written and read at the same position in both.
 */
package app.camera.shoot;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import camera.AspectRatio;
import camera.CameraFacing;
import app.compat.CompatHelper;
import filtermodel.FilterBean;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import publish.CreationIdDefaults;

public final class CameraShootResult implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CameraShootResult> CREATOR = new CameraShootResultCreator();

    private final String creationId;
    /**
     * Nullable. The masked constructor defaults it to -1, and it is parcelled behind a presence
     * flag.
     */
    private final Integer videoType;
    private final ShootType sourceType;
    private final Bitmap photoBitmap;
    private final Bitmap secondaryBitmap;
    private final Bitmap originPhotoBitmap;
    private final String albumPhotoPath;
    /**
     * The masked constructor defaults width and height to -1, so the no-arg constructor yields -1
     * here, not the 0 it passes.
     */
    private final int canvasWidth;
    private final int canvasHeight;
    /**
     * Defaults to 1.0. It is compared with Float.compare and hashed by its bit pattern, so equals
     * and hashCode agree.
     */
    private final float zoom;
    private final CameraFacing facing;
    private final boolean realDualShoot;
    private final boolean mirrored;
    private final boolean enableFlash;
    private boolean enableSticker;
    private ArrayList<String> textStickers;
    /**
     * Never null after construction but may be empty, which hasBeautyEffects reports as false.
     */
    private final List<Effect> beautyEffects;
    private final FilterBean filter;
    /**
     * Defaults to 2 in the masked constructor.
     */
    private final int shootMode;
    private final boolean enableMulti;
    private final List<String> extras;
    /**
     * Holds an AspectRatio, not a ShootType. It is nullable and parcelled by enum name behind a
     * presence flag.
     */
    private final AspectRatio shootType;
    private final String pageName;
    private String entryFrom;
    private String entryMethod;

    /**
     * Main constructor, where every other creation path ends. It throws at once if creationId,
     * cameraFacing, textStickers or beautyEffects is null, and every other reference may be null.
     * Lists and bitmaps are stored by reference, so later changes the caller makes to those lists
     * show through this object.
     */
    public CameraShootResult(String creationId, Integer videoType, ShootType sourceType, Bitmap photoBitmap, Bitmap secondaryBitmap, Bitmap originPhotoBitmap, String albumPhotoPath, int canvasWidth, int canvasHeight, float zoom, CameraFacing cameraFacing, boolean realDualShoot, boolean mirrored, boolean enableFlash, boolean enableSticker, ArrayList<String> textStickers, List<? extends Effect> beautyEffects, FilterBean filterBean, int shootMode, boolean enableMulti, List<String> extras, AspectRatio shootType, String pageName, String entryFrom, String entryMethod) {
        Intrinsics.checkNotNullParameter(creationId, "creationId");
        Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
        Intrinsics.checkNotNullParameter(textStickers, "textStickersContent");
        Intrinsics.checkNotNullParameter(beautyEffects, "beautyEffects");
        this.creationId = creationId;
        this.videoType = videoType;
        this.sourceType = sourceType;
        this.photoBitmap = photoBitmap;
        this.secondaryBitmap = secondaryBitmap;
        this.originPhotoBitmap = originPhotoBitmap;
        this.albumPhotoPath = albumPhotoPath;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.zoom = zoom;
        this.facing = cameraFacing;
        this.realDualShoot = realDualShoot;
        this.mirrored = mirrored;
        this.enableFlash = enableFlash;
        this.enableSticker = enableSticker;
        this.textStickers = textStickers;
        // The cast changes only the static type. The caller's list object itself is kept.
        this.beautyEffects = (List<Effect>) beautyEffects;
        this.filter = filterBean;
        this.shootMode = shootMode;
        this.enableMulti = enableMulti;
        this.extras = extras;
        this.shootType = shootType;
        this.pageName = pageName;
        this.entryFrom = entryFrom;
        this.entryMethod = entryMethod;
    }

    public final String getCreationId() {
        return creationId;
    }

    /**
     * Default-argument constructor: when bit n of i4 is set, parameter n+1 was omitted and takes
     * its default. For example, i4 = 1 | 1024 = 1025 generates a fresh creation id and uses
     * CameraFacing.Rear while keeping every other argument. The trailing marker only keeps this
     * signature distinct.
     */
    public CameraShootResult(String str, Integer num, ShootType shootType, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3, String str2, int i, int i2, float f, CameraFacing cameraFacing, boolean z, boolean z2, boolean z3, boolean z4, ArrayList arrayList, List list, FilterBean filterBean, int i3, boolean z5, List list2, AspectRatio aspectRatio, String str3, String str4, String str5, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are -1 for video type and both canvas sizes, 1.0 zoom, Rear facing, false for
        // every flag, a new empty sticker list, an empty effect list, shoot mode 2 and null
        // elsewhere. The creation id default comes from CreationIdDefaults.
        this((i4 & 1) != 0 ? CreationIdDefaults.Companion.generateCreationId() : str,
                (i4 & 2) != 0 ? Integer.valueOf(-1) : num,
                (i4 & 4) != 0 ? null : shootType,
                (i4 & 8) != 0 ? null : bitmap,
                (i4 & 16) != 0 ? null : bitmap2,
                (i4 & 32) != 0 ? null : bitmap3,
                (i4 & 64) != 0 ? null : str2,
                (i4 & 128) != 0 ? -1 : i,
                (i4 & 256) != 0 ? -1 : i2,
                (i4 & 512) != 0 ? 1.0f : f,
                (i4 & 1024) != 0 ? CameraFacing.Rear : cameraFacing,
                (i4 & 2048) != 0 ? false : z,
                (i4 & 4096) != 0 ? false : z2,
                (i4 & 8192) != 0 ? false : z3,
                (i4 & 16384) != 0 ? false : z4,
                (i4 & 32768) != 0 ? new ArrayList() : arrayList,
                (i4 & 65536) != 0 ? CollectionsKt.emptyList() : list,
                (i4 & 131072) != 0 ? null : filterBean,
                (i4 & 262144) != 0 ? 2 : i3,
                (i4 & 524288) != 0 ? false : z5,
                (i4 & 1048576) != 0 ? null : list2,
                (i4 & 2097152) != 0 ? null : aspectRatio,
                (i4 & 4194304) != 0 ? null : str3,
                (i4 & 8388608) != 0 ? null : str4,
                (i4 & 16777216) != 0 ? null : str5);
    }

    public final Integer getVideoType() {
        return videoType;
    }

    public final ShootType getSourceType() {
        return sourceType;
    }

    public final Bitmap getPhotoBitmap() {
        return photoBitmap;
    }

    public final Bitmap getSecondaryBitmap() {
        return secondaryBitmap;
    }

    public final String getAlbumPhotoPath() {
        return albumPhotoPath;
    }

    public final int getCanvasWidth() {
        return canvasWidth;
    }

    public final int getCanvasHeight() {
        return canvasHeight;
    }

    public final float getZoom() {
        return zoom;
    }

    public final CameraFacing getFacing() {
        return facing;
    }

    public final boolean isRealDualShoot() {
        return realDualShoot;
    }

    public final boolean isMirrored() {
        return mirrored;
    }

    public final boolean isEnableFlash() {
        return enableFlash;
    }

    public final boolean isEnableSticker() {
        return enableSticker;
    }

    public final ArrayList<String> getTextStickers() {
        return textStickers;
    }

    public final List<Effect> getBeautyEffects() {
        return beautyEffects;
    }

    public final FilterBean getFilter() {
        return filter;
    }

    public final int getShootMode() {
        return shootMode;
    }

    public final boolean isEnableMulti() {
        return enableMulti;
    }

    public final List<String> getExtras() {
        return extras;
    }

    public final AspectRatio getShootType() {
        return shootType;
    }

    public final String getPageName() {
        return pageName;
    }

    public final String getEntryFrom() {
        return entryFrom;
    }

    public final String getEntryMethod() {
        return entryMethod;
    }

    /**
     * 33554431 is 2^25 − 1, which sets all 25 mask bits, so every argument is replaced by its
     * default and the nulls and zeros passed here are never used.
     */
    public CameraShootResult() {
        this(null, null, null, null, null, null, null, 0, 0, 0.0f, null, false, false, false, false, null, null, null, 0, false, null, null, null, null, null, 33554431, null);
    }

    /**
     * A set bit in i4 keeps the source object's field at that position instead of the argument,
     * using the same bit layout as the masked constructor. For example, i4 = 33554431 − 128 =
     * 33554303 copies everything except canvasWidth, which takes i.
     */
    public static CameraShootResult copy$default(CameraShootResult cameraShootResult, String str, Integer num, ShootType shootType, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3, String str2, int i, int i2, float f, CameraFacing cameraFacing, boolean z, boolean z2, boolean z3, boolean z4, ArrayList arrayList, List list, FilterBean filterBean, int i3, boolean z5, List list2, AspectRatio aspectRatio, String str3, String str4, String str5, int i4, Object obj) {
        return cameraShootResult.copyWith((i4 & 1) != 0 ? cameraShootResult.creationId : str,
                (i4 & 2) != 0 ? cameraShootResult.videoType : num,
                (i4 & 4) != 0 ? cameraShootResult.sourceType : shootType,
                (i4 & 8) != 0 ? cameraShootResult.photoBitmap : bitmap,
                (i4 & 16) != 0 ? cameraShootResult.secondaryBitmap : bitmap2,
                (i4 & 32) != 0 ? cameraShootResult.originPhotoBitmap : bitmap3,
                (i4 & 64) != 0 ? cameraShootResult.albumPhotoPath : str2,
                (i4 & 128) != 0 ? cameraShootResult.canvasWidth : i,
                (i4 & 256) != 0 ? cameraShootResult.canvasHeight : i2,
                (i4 & 512) != 0 ? cameraShootResult.zoom : f,
                (i4 & 1024) != 0 ? cameraShootResult.facing : cameraFacing,
                (i4 & 2048) != 0 ? cameraShootResult.realDualShoot : z,
                (i4 & 4096) != 0 ? cameraShootResult.mirrored : z2,
                (i4 & 8192) != 0 ? cameraShootResult.enableFlash : z3,
                (i4 & 16384) != 0 ? cameraShootResult.enableSticker : z4,
                (i4 & 32768) != 0 ? cameraShootResult.textStickers : arrayList,
                (i4 & 65536) != 0 ? cameraShootResult.beautyEffects : list,
                (i4 & 131072) != 0 ? cameraShootResult.filter : filterBean,
                (i4 & 262144) != 0 ? cameraShootResult.shootMode : i3,
                (i4 & 524288) != 0 ? cameraShootResult.enableMulti : z5,
                (i4 & 1048576) != 0 ? cameraShootResult.extras : list2,
                (i4 & 2097152) != 0 ? cameraShootResult.shootType : aspectRatio,
                (i4 & 4194304) != 0 ? cameraShootResult.pageName : str3,
                (i4 & 8388608) != 0 ? cameraShootResult.entryFrom : str4,
                (i4 & 16777216) != 0 ? cameraShootResult.entryMethod : str5);
    }

    /**
     * Builds a new instance from all 25 values after repeating the constructor's four null checks.
     * Collections and bitmaps are passed through by reference, so the copy shares them with the
     * caller.
     */
    public final CameraShootResult copyWith(String str, Integer num, ShootType shootType, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3, String str2, int i, int i2, float f, CameraFacing facing, boolean realDualShoot, boolean mirrored, boolean enableFlash, boolean enableSticker, ArrayList<String> textStickers, List<? extends Effect> beautyEffects, FilterBean filter, int shootMode, boolean enableMulti, List<String> extras, AspectRatio shootType2, String pageName, String entryFrom, String entryMethod) {
        Intrinsics.checkNotNullParameter(str, "creationId");
        Intrinsics.checkNotNullParameter(facing, "cameraFacing");
        Intrinsics.checkNotNullParameter(textStickers, "textStickersContent");
        Intrinsics.checkNotNullParameter(beautyEffects, "beautyEffects");
        return new CameraShootResult(str, num, shootType, bitmap, bitmap2, bitmap3, str2, i, i2, f, facing, realDualShoot, mirrored, enableFlash, enableSticker, textStickers, beautyEffects, filter, shootMode, enableMulti, extras, shootType2, pageName, entryFrom, entryMethod);
    }

    /**
     * Relies on beautyEffects being non-null, which the constructor enforces.
     */
    public final boolean hasBeautyEffects() {
        return !this.beautyEffects.isEmpty();
    }

    /**
     * Prints only some of the fields. creationId, mirrored, enableSticker, textStickers,
     * shootMode, enableMulti, extras, shootType and pageName are left out, and the filter appears
     * only by name, or null when there is none.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MelnoNorShootResult(videoType=");
        sb.append(this.videoType);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", photoBitmap=");
        sb.append(this.photoBitmap);
        sb.append(", secondaryBitmap=");
        sb.append(this.secondaryBitmap);
        sb.append(", originPhotoBitmap=");
        sb.append(this.originPhotoBitmap);
        sb.append(", albumPhotoPath=");
        sb.append(this.albumPhotoPath);
        sb.append(", canvasWidth=");
        sb.append(this.canvasWidth);
        sb.append(", canvasHeight=");
        sb.append(this.canvasHeight);
        sb.append(", zoom=");
        sb.append(this.zoom);
        sb.append(", facing=");
        sb.append(this.facing);
        sb.append(", enableFlash=");
        sb.append(this.enableFlash);
        sb.append(", enableBeauty=");
        // Prints whether any beauty effect exists, not the effects themselves.
        sb.append(hasBeautyEffects());
        sb.append(" selectedFilter=");
        FilterBean filterBean = this.filter;
        sb.append(filterBean != null ? filterBean.getName() : null);
        sb.append(" realDualShoot=");
        sb.append(this.realDualShoot);
        sb.append(", entryFrom=");
        sb.append(this.entryFrom);
        sb.append(" entryMethod=");
        sb.append(this.entryMethod);
        sb.append(" )");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all 25 fields in declaration order. References go through Intrinsics.areEqual,
     * which treats two nulls as equal. Enums and primitives use !=, and zoom uses Float.compare,
     * so NaN matches NaN while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraShootResult)) {
            return false;
        }
        CameraShootResult cameraShootResult = (CameraShootResult) other;
        if (!Intrinsics.areEqual(this.creationId, cameraShootResult.creationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoType, cameraShootResult.videoType)) {
            return false;
        }
        if (this.sourceType != cameraShootResult.sourceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoBitmap, cameraShootResult.photoBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryBitmap, cameraShootResult.secondaryBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originPhotoBitmap, cameraShootResult.originPhotoBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumPhotoPath, cameraShootResult.albumPhotoPath)) {
            return false;
        }
        if (this.canvasWidth != cameraShootResult.canvasWidth) {
            return false;
        }
        if (this.canvasHeight != cameraShootResult.canvasHeight) {
            return false;
        }
        if (Float.compare(this.zoom, cameraShootResult.zoom) != 0) {
            return false;
        }
        if (this.facing != cameraShootResult.facing) {
            return false;
        }
        if (this.realDualShoot != cameraShootResult.realDualShoot) {
            return false;
        }
        if (this.mirrored != cameraShootResult.mirrored) {
            return false;
        }
        if (this.enableFlash != cameraShootResult.enableFlash) {
            return false;
        }
        if (this.enableSticker != cameraShootResult.enableSticker) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textStickers, cameraShootResult.textStickers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beautyEffects, cameraShootResult.beautyEffects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, cameraShootResult.filter)) {
            return false;
        }
        if (this.shootMode != cameraShootResult.shootMode) {
            return false;
        }
        if (this.enableMulti != cameraShootResult.enableMulti) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, cameraShootResult.extras)) {
            return false;
        }
        if (this.shootType != cameraShootResult.shootType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageName, cameraShootResult.pageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryFrom, cameraShootResult.entryFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryMethod, cameraShootResult.entryMethod)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same 25 fields that equals checks with a multiplier of 31, so equal objects hash
     * equally, and each nullable field adds 0 when null. creationId, facing, textStickers and
     * beautyEffects are dereferenced directly because the constructor rejects null for them.
     */
    @Override
    public int hashCode() {
        int iHashCode = this.creationId.hashCode() * 31;
        Integer num = this.videoType;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        ShootType shootType = this.sourceType;
        int iHashCode3 = (iHashCode2 + (shootType == null ? 0 : shootType.hashCode())) * 31;
        Bitmap bitmap = this.photoBitmap;
        int iHashCode4 = (iHashCode3 + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Bitmap bitmap2 = this.secondaryBitmap;
        int iHashCode5 = (iHashCode4 + (bitmap2 == null ? 0 : bitmap2.hashCode())) * 31;
        Bitmap bitmap3 = this.originPhotoBitmap;
        int iHashCode6 = (iHashCode5 + (bitmap3 == null ? 0 : bitmap3.hashCode())) * 31;
        String str = this.albumPhotoPath;
        // zoom enters through Float.floatToIntBits, which matches the Float.compare test in
        // equals.
        int iHashCode7 = (((((iHashCode6 + (str == null ? 0 : str.hashCode())) * 31 + CompatHelper.identityInt(this.canvasWidth)) * 31 + CompatHelper.identityInt(this.canvasHeight)) * 31 + Float.floatToIntBits(this.zoom)) * 31 + this.facing.hashCode()) * 31;
        // Each boolean adds 1 or 0 before the next multiply by 31.
        int i = (iHashCode7 + (this.realDualShoot ? 1 : 0)) * 31;
        int i2 = (i + (this.mirrored ? 1 : 0)) * 31;
        int i4 = (i2 + (this.enableFlash ? 1 : 0)) * 31;
        int iHashCode8 = (((i4 + (this.enableSticker ? 1 : 0)) * 31 + this.textStickers.hashCode()) * 31 + this.beautyEffects.hashCode()) * 31;
        FilterBean filterBean = this.filter;
        int iHashCode9 = (((iHashCode8 + (filterBean == null ? 0 : filterBean.hashCode())) * 31 + CompatHelper.identityInt(this.shootMode)) * 31 + (this.enableMulti ? 1 : 0)) * 31;
        List<String> list = this.extras;
        int iHashCode10 = (iHashCode9 + (list == null ? 0 : list.hashCode())) * 31;
        AspectRatio aspectRatio = this.shootType;
        int iHashCode11 = (iHashCode10 + (aspectRatio == null ? 0 : aspectRatio.hashCode())) * 31;
        String str2 = this.pageName;
        int iHashCode12 = (iHashCode11 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.entryFrom;
        int iHashCode13 = (iHashCode12 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.entryMethod;
        return iHashCode13 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Writes fields in declaration order, and createFromParcel must read them in exactly this
     * order. A Parcel carries no field names, so one shifted read misaligns every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.creationId);
        Integer num = this.videoType;
        // For a nullable Integer, a lone 0 flag means null; otherwise a 1 flag is followed by the
        // value. For example, a videoType of -1 writes 1 and then -1.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        ShootType shootType = this.sourceType;
        if (shootType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Enums travel by name(), so the reader's valueOf must find a constant with that same
            // name.
            parcel.writeString(shootType.name());
        }
        parcel.writeParcelable(this.photoBitmap, flags);
        parcel.writeParcelable(this.secondaryBitmap, flags);
        parcel.writeParcelable(this.originPhotoBitmap, flags);
        parcel.writeString(this.albumPhotoPath);
        parcel.writeInt(this.canvasWidth);
        parcel.writeInt(this.canvasHeight);
        parcel.writeFloat(this.zoom);
        // No presence flag is written because facing is never null.
        parcel.writeString(this.facing.name());
        // Booleans are written as 1 or 0 and read back by testing for nonzero.
        parcel.writeInt(this.realDualShoot ? 1 : 0);
        parcel.writeInt(this.mirrored ? 1 : 0);
        parcel.writeInt(this.enableFlash ? 1 : 0);
        parcel.writeInt(this.enableSticker ? 1 : 0);
        // A null list is written as length -1, which createStringArrayList turns back into null.
        parcel.writeStringList(this.textStickers);
        List<Effect> list = this.beautyEffects;
        // Effects are written as a count followed by each element, so the reader knows how many to
        // read. An empty list writes only 0.
        parcel.writeInt(list.size());
        Iterator<Effect> it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), flags);
        }
        parcel.writeParcelable(this.filter, flags);
        parcel.writeInt(this.shootMode);
        parcel.writeInt(this.enableMulti ? 1 : 0);
        parcel.writeStringList(this.extras);
        AspectRatio aspectRatio = this.shootType;
        if (aspectRatio == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(aspectRatio.name());
        }
        parcel.writeString(this.pageName);
        parcel.writeString(this.entryFrom);
        parcel.writeString(this.entryMethod);
    }

    public static final class CameraShootResultCreator implements Parcelable.Creator<CameraShootResult> {
        @Override
        public final CameraShootResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String value2 = parcel.readString();
            // Reads the presence flag first, and only a nonzero flag is followed by a value.
            Integer numValueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            ShootType shootTypeValueOf = parcel.readInt() == 0 ? null : ShootType.valueOf(parcel.readString());
            Bitmap bitmap = (Bitmap) parcel.readParcelable(CameraShootResult.class.getClassLoader());
            Bitmap bitmap2 = (Bitmap) parcel.readParcelable(CameraShootResult.class.getClassLoader());
            Bitmap bitmap3 = (Bitmap) parcel.readParcelable(CameraShootResult.class.getClassLoader());
            String albumPhotoPath = parcel.readString();
            // The first int is the canvas width and the second the canvas height, as written. They
            // are passed to the constructor positionally in that order, whatever the local names
            // say.
            int i = parcel.readInt();
            int canvasWidth = parcel.readInt();
            float f = parcel.readFloat();
            // There is no flag here because facing was written unconditionally. valueOf throws if
            // the string is not the name of a CameraFacing constant.
            CameraFacing cameraFacingValueOf = CameraFacing.valueOf(parcel.readString());
            boolean z = parcel.readInt() != 0;
            boolean z2 = parcel.readInt() != 0;
            boolean z3 = parcel.readInt() != 0;
            boolean z4 = parcel.readInt() != 0;
            ArrayList<String> arrayListCreateStringArrayList = parcel.createStringArrayList();
            int i3 = parcel.readInt();
            // Pre-sizes the list to the written count, then reads exactly that many elements, so a
            // count of 0 gives an empty list.
            ArrayList arrayList = new ArrayList(i3);
            int i4 = 0;
            while (i4 != i3) {
                arrayList.add(parcel.readParcelable(CameraShootResult.class.getClassLoader()));
                i4++;
            }
            FilterBean filterBean = (FilterBean) parcel.readParcelable(CameraShootResult.class.getClassLoader());
            int i5 = parcel.readInt();
            boolean z5 = parcel.readInt() != 0;
            // Null when extras was null on write, which the constructor accepts.
            ArrayList<String> arrayListCreateStringArrayList2 = parcel.createStringArrayList();
            AspectRatio shootType = parcel.readInt() == 0 ? null : AspectRatio.valueOf(parcel.readString());
            String pageName = parcel.readString();
            String entryFrom = parcel.readString();
            String entryMethod = parcel.readString();
            return new CameraShootResult(
                    value2,
                    numValueOf,
                    shootTypeValueOf,
                    bitmap,
                    bitmap2,
                    bitmap3,
                    albumPhotoPath,
                    i,
                    canvasWidth,
                    f,
                    cameraFacingValueOf,
                    z,
                    z2,
                    z3,
                    z4,
                    arrayListCreateStringArrayList,
                    arrayList,
                    filterBean,
                    i5,
                    z5,
                    arrayListCreateStringArrayList2,
                    shootType,
                    pageName,
                    entryFrom,
                    entryMethod
            );
        }

        /**
         * Required by Parcelable.Creator to build typed arrays, whose elements start as null.
         */
        @Override
        public final CameraShootResult[] newArray(int size) {
            return new CameraShootResult[size];
        }
    }
}
