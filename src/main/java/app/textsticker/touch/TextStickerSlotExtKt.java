/*
 * Stores text sticker properties as string extras on NLE track slots and reads them back as typed
 * values, and links an edit-data object to those slots inside an NLEModel. Each setter writes one
 * key with setExtra, and each int getter parses the same key, returning a fixed default when the
 * key is missing or not an integer. bindTextSticker either builds a new sticker track holding one
 * slot with these extras, or finds an existing slot by id across all tracks and rewrites them,
 * removing that track when the text is blank. getStickerTracks, getStickerSlots and
 * getStickerTexts narrow the model to tracks whose type from getTrackType is STICKER and whose
 * segment type is TEXT_STICKER.
 */
package app.textsticker.touch;

import editor.sticker.TextQuadeMex;

import com.bytedance.ies.nle.editor_jni.NLEEditor;
import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker;
import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.bytedance.ies.nle.editor_jni.SegmentType;
import com.bytedance.ies.nle.editor_jni.TrackType;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class TextStickerSlotExtKt {
    /**
     * Stores the int in decimal form under "text_fill_mode", the key getTextFillMode parses back.
     */
    public static final void setTextFillMode(NLETrackSlot slot, int value) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        slot.setExtra("text_fill_mode", String.valueOf(value));
    }

    // Parses the stored value; a missing or unparsable value falls back to the default.
    public static final int getTextFillMode(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        String stored = slot.getExtra("text_fill_mode");
        if (stored != null) {
            Object result;
            // Kotlin runCatching pattern: any Throwable from parseInt becomes a Result.Failure
            // instead of leaving the method.
            try {
                Result.Companion companion = Result.Companion;
                result = Integer.parseInt(stored);
            } catch (Throwable error) {
                Result.Companion companion2 = Result.Companion;
                result = ResultKt.createFailure(error);
            }
            // A failure maps to null, so a stored "abc" falls through to the default below while a
            // stored "3" returns 3.
            Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
            if (num != null) {
                return num.intValue();
            }
        }
        return TextStickerEditText.FillMode.MODE_TEXT_COLOR.getValue();
    }

    public static final void setTextSize(NLETrackSlot slot, int value) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        slot.setExtra("text_size", String.valueOf(value));
    }

    /**
     * Same parse-or-default scheme as getTextFillMode; a missing key, or a value such as "12.5"
     * that parseInt rejects, yields 32.
     */
    public static final int getTextSize(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        String stored = slot.getExtra("text_size");
        if (stored != null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = Integer.parseInt(stored);
            } catch (Throwable error) {
                Result.Companion companion2 = Result.Companion;
                result = ResultKt.createFailure(error);
            }
            Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
            if (num != null) {
                return num.intValue();
            }
        }
        return 32;
    }

    /**
     * A null name leaves any earlier "font_file_name" extra in place rather than clearing it.
     */
    public static final void setFontFileName(NLETrackSlot slot, String fontFileName) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        if (fontFileName != null) {
            slot.setExtra("font_file_name", fontFileName);
        }
    }

    /**
     * Unlike the int getters there is no default here; the result is whatever getExtra returns for
     * the key, including for a missing one.
     */
    public static final String getFontFileName(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        return slot.getExtra("font_file_name");
    }

    public static final void setTextColor(NLETrackSlot slot, int value) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        slot.setExtra("text_color", String.valueOf(value));
    }

    /**
     * Parse-or-default like getTextSize, returning -1 when the extra is absent or not an integer,
     * so a stored "-1" and a missing key read the same.
     */
    public static final int getTextColor(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        String stored = slot.getExtra("text_color");
        if (stored != null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = Integer.parseInt(stored);
            } catch (Throwable error) {
                Result.Companion companion2 = Result.Companion;
                result = ResultKt.createFailure(error);
            }
            Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
            if (num != null) {
                return num.intValue();
            }
        }
        return -1;
    }

    public static final void setTextAlign(NLETrackSlot slot, int value) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        slot.setExtra("text_align", String.valueOf(value));
    }

    /**
     * Parse-or-default with a fallback of 2 for a missing or unparsable value.
     */
    public static final int getTextAlign(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        String stored = slot.getExtra("text_align");
        if (stored != null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = Integer.parseInt(stored);
            } catch (Throwable error) {
                Result.Companion companion2 = Result.Companion;
                result = ResultKt.createFailure(error);
            }
            Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
            if (num != null) {
                return num.intValue();
            }
        }
        return 2;
    }

    public static final void setTextBgMode(NLETrackSlot slot, int value) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        slot.setExtra("text_bg_mode", String.valueOf(value));
    }

    /**
     * Parse-or-default with a fallback of -1, the same value a stored "-1" gives.
     */
    public static final int getTextBgMode(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        String stored = slot.getExtra("text_bg_mode");
        if (stored != null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = Integer.parseInt(stored);
            } catch (Throwable error) {
                Result.Companion companion2 = Result.Companion;
                result = ResultKt.createFailure(error);
            }
            Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
            if (num != null) {
                return num.intValue();
            }
        }
        return -1;
    }

    /**
     * Overwrites the "text_content" extra, which getTextContent and getStickerTexts read back.
     */
    public static final void setTextContent(NLETrackSlot slot, String textStr) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        slot.setExtra("text_content", textStr);
    }

    /**
     * Maps a missing extra to the empty string so callers such as getStickerTexts can test isBlank
     * without a null check.
     */
    public static final String getTextContent(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        String stored = slot.getExtra("text_content");
        return stored == null ? "" : stored;
    }

    /**
     * Stores the list as one string exactly as given; nothing in this class splits or checks it.
     */
    public static final void setTextContentList(NLETrackSlot slot, String textListStr) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        Intrinsics.checkNotNullParameter(textListStr, "textListStr");
        slot.setExtra("text_content_list", textListStr);
    }

    public static final String getTextContentList(NLETrackSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        String stored = slot.getExtra("text_content_list");
        return stored == null ? "" : stored;
    }

    /**
     * Write-only within this class: no getter here reads "input_view_width".
     */
    public static final void setInputViewWidth(NLETrackSlot slot, int value) {
        Intrinsics.checkNotNullParameter(slot, "<this>");
        slot.setExtra("input_view_width", String.valueOf(value));
    }

    // Updates the slot the data points to, or adds a new text sticker track above the existing ones.
    public static final kotlin.Pair<NLETrack, NLETrackSlot> bindTextSticker(NLEModel model, TextQuadeMex data, int inputViewWidth) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        // Returns null without touching the model when data is null, when a new sticker would have
        // blank text, or when the key matches no slot.
        if (data == null) {
            return null;
        }
        // The value from getTextColorHex serves as the slot id: null or blank means create a new
        // track, anything else means look up an existing slot by that id.
        String slotKey = data.getTextColorHex();
        if (slotKey == null || StringsKt.isBlank(slotKey)) {
            // Blank text never creates a sticker; the model is left unchanged.
            if (StringsKt.isBlank(data.getText())) {
                return null;
            }
            NLETrack track = new NLETrack();
            // Tags the track with a "sticker" track_type extra, while the filter in
            // getStickerTracks reads getType and getExtType instead.
            setTrackType(track, "sticker");
            // Only text sticker tracks count toward the new layer; other track kinds are ignored.
            Iterable stickerTracks = getStickerTracks(model);
            // collectionSizeOrDefault only sizes the list, using 10 when the iterable's size is
            // unknown.
            Collection layers = new ArrayList(CollectionsKt.collectionSizeOrDefault(stickerTracks, 10));
            Iterator trackIterator = stickerTracks.iterator();
            while (trackIterator.hasNext()) {
                layers.add(Integer.valueOf(((NLETrack) trackIterator.next()).getLayer()));
            }
            Iterator layerIterator = layers.iterator();
            Object next = null;
            // Scans for the highest layer, keeping the first occurrence on ties.
            if (layerIterator.hasNext()) {
                next = layerIterator.next();
                int maxLayer = ((Number) next).intValue();
                while (layerIterator.hasNext()) {
                    Object candidate = layerIterator.next();
                    int layer = ((Number) candidate).intValue();
                    if (maxLayer < layer) {
                        maxLayer = layer;
                        next = candidate;
                    }
                }
            }
            Integer num = (Integer) next;
            // With existing sticker layers 0, 2 and 1 the maximum is 2, so the new track gets
            // layer 3; with no sticker tracks next stays null and the layer is 0.
            track.setLayer((num != null ? num.intValue() + 1 : 0));
            // Setting the type to STICKER makes getTrackType resolve STICKER for this track, so
            // later getStickerTracks calls can see it.
            track.setType(TrackType.STICKER);
            track.setMainTrack(false);
            NLETrackSlot slot = new NLETrackSlot();
            slot.setSegment(new NLESegmentTextSticker());
            // The nine extras are copied from data in the same pairing the update branch uses, so
            // a later bind on this slot overwrites every key written here.
            setTextContent(slot, data.getText());
            setInputViewWidth(slot, inputViewWidth);
            setTextColor(slot, data.getLineCount());
            setTextContentList(slot, data.getTextList());
            setTextAlign(slot, data.getEndPosition());
            setTextBgMode(slot, data.getStartPosition());
            setFontFileName(slot, data.getFont().getFontFileName());
            setTextSize(slot, (int) data.getOpacity());
            setTextFillMode(slot, data.getFillMode().getValue());
            // The slot sits one layer above its track, so a track at layer 3 holds a slot at layer
            // 4.
            slot.setLayer(track.getLayer() + 1);
            track.addSlot(slot);
            // No commit is made here, unlike removeTrack; the caller gets the new track and slot
            // back.
            model.addTrack(track);
            return new kotlin.Pair<>(track, slot);
        } else {
            // Searches every track in the model, not only sticker tracks.
            kotlin.Pair<NLETrack, NLETrackSlot> trackSlot = findTrackSlot(model, data.getTextColorHex());
            if (trackSlot == null) {
                return null;
            }
            NLETrack track = trackSlot.getFirst();
            NLETrackSlot slot = trackSlot.getSecond();
            // Clearing the text removes the whole track holding the slot, along with any other
            // slots on it, and returns null.
            if (StringsKt.isBlank(data.getText())) {
                model.removeTrack(track);
                return null;
            }
            // The existing track and slot layers are kept; only the extras are rewritten.
            setTextContent(slot, data.getText());
            setInputViewWidth(slot, inputViewWidth);
            setTextColor(slot, data.getLineCount());
            setTextContentList(slot, data.getTextList());
            setTextAlign(slot, data.getEndPosition());
            setTextBgMode(slot, data.getStartPosition());
            setFontFileName(slot, data.getFont().getFontFileName());
            setTextSize(slot, (int) data.getOpacity());
            setTextFillMode(slot, data.getFillMode().getValue());
            return new kotlin.Pair<>(track, slot);
        }
    }

    /**
     * Keeps tracks where getTrackType yields STICKER and the segment type is TEXT_STICKER, in the
     * order model.getTracks() gives them.
     */
    public static final List<NLETrack> getStickerTracks(NLEModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Iterable tracks = model.getTracks();
        Intrinsics.checkNotNullExpressionValue(tracks, "tracks");
        ArrayList stickerTracks = new ArrayList();
        for (Object next : tracks) {
            NLETrack track = (NLETrack) next;
            Intrinsics.checkNotNullExpressionValue(track, "track");
            if (getTrackType(track) == TrackType.STICKER && track.getSegmentType() == SegmentType.TEXT_STICKER) {
                stickerTracks.add(next);
            }
        }
        return stickerTracks;
    }

    /**
     * Applies the same filter as getStickerTracks inline, then flattens slots track by track in
     * model order.
     */
    public static final List<NLETrackSlot> getStickerSlots(NLEModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        List<NLETrackSlot> stickerSlots = new ArrayList();
        Iterable tracks = model.getTracks();
        Intrinsics.checkNotNullExpressionValue(tracks, "tracks");
        Collection stickerTracks = new ArrayList();
        for (Object next : tracks) {
            NLETrack track = (NLETrack) next;
            Intrinsics.checkNotNullExpressionValue(track, "track");
            if (getTrackType(track) == TrackType.STICKER && track.getSegmentType() == SegmentType.TEXT_STICKER) {
                stickerTracks.add(next);
            }
        }
        for (NLETrack track : (List<NLETrack>) stickerTracks) {
            Collection slots = track.getSlots();
            // Tracks whose slot collection is null or empty add nothing.
            if (!(slots == null || slots.isEmpty())) {
                stickerSlots.addAll(track.getSlots());
            }
        }
        return stickerSlots;
    }

    /**
     * Missing text reads as "" through getTextContent and is dropped along with whitespace-only
     * text; order follows getStickerSlots.
     */
    public static final List<String> getStickerTexts(NLEModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        List<String> texts = new ArrayList();
        for (NLETrackSlot slot : getStickerSlots(model)) {
            String text = getTextContent(slot);
            if (!StringsKt.isBlank(text)) {
                texts.add(text);
            }
        }
        return texts;
    }

    /**
     * Removes the track from the editor's model, then commits on the same editor.
     */
    public static final void removeTrack(NLEEditor editor, NLETrack track) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        Intrinsics.checkNotNullParameter(track, "track");
        editor.getModel().removeTrack(track);
        editor.commit();
    }

    /**
     * Returns the first match in track order and then slot order; a null or blank key returns null
     * before any scan.
     */
    private static final kotlin.Pair<NLETrack, NLETrackSlot> findTrackSlot(NLEModel model, String slotKey) {
        if (slotKey == null || StringsKt.isBlank(slotKey)) {
            return null;
        }
        Iterable tracks = model.getTracks();
        Intrinsics.checkNotNullExpressionValue(tracks, "nleModel.tracks");
        for (NLETrack track : (Iterable<NLETrack>) tracks) {
            Iterable slots = track.getSlots();
            Intrinsics.checkNotNullExpressionValue(slots, "track.slots");
            Iterator slotIterator = slots.iterator();
            while (slotIterator.hasNext()) {
                NLETrackSlot slot = (NLETrackSlot) slotIterator.next();
                // Uses equals, so the key must match the slot id exactly, including case.
                if (slot.getId().equals(slotKey)) {
                    return new kotlin.Pair<>(track, slot);
                }
            }
        }
        return null;
    }

    /**
     * Prefers getType and falls back to getExtType only when getType is NONE: type NONE with ext
     * type STICKER resolves to STICKER, and both NONE resolves to NONE.
     */
    public static final TrackType getTrackType(NLETrack track) {
        Intrinsics.checkNotNullParameter(track, "<this>");
        TrackType trackType = track.getType();
        TrackType extTrackType = track.getExtType();
        TrackType none = TrackType.NONE;
        if (trackType != none) {
            Intrinsics.checkNotNullExpressionValue(trackType, "{\n        trackType\n    }");
        } else if (extTrackType != none) {
            Intrinsics.checkNotNullExpressionValue(extTrackType, "{\n        extTrackType\n    }");
            trackType = extTrackType;
        } else {
            trackType = none;
        }
        return trackType;
    }

    /**
     * Writes only the "track_type" extra; getTrackType does not read it.
     */
    public static final void setTrackType(NLETrack track, String trackType) {
        Intrinsics.checkNotNullParameter(track, "<this>");
        Intrinsics.checkNotNullParameter(trackType, "trackType");
        track.setExtra("track_type", trackType);
    }
}
