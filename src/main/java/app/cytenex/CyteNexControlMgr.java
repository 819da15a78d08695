/*
 * Keeps, for each timestamp key, the sets of videos that have been watched and replied to. It
 * records watched video ids into the set for the current key. A single shared instance and a
 * static map hold this state, so every caller writes into the same map.
 */
package app.cytenex;

import app.util4.AppLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CyteNexControlMgr {
   public static final CyteNexControlMgr INSTANCE = new CyteNexControlMgr();
   /**
    * An insertion-ordered map from a timestamp to its record; saveWatchedVideo looks records up by
    * currentTimestamp.
    */
   private static final Map<Long, CyteNexControlMgr.CyteNexControlData> dataMap = new LinkedHashMap();
   /**
    * Starts at Long.MIN_VALUE, so lookups use that key until the value is changed.
    */
   private static long currentTimestamp = Long.MIN_VALUE;

   private CyteNexControlMgr() {
   }

   public final void recordWatchedVideo(String aid) {
      Intrinsics.checkNotNullParameter(aid, "aid");
      this.saveWatchedVideo(aid);
   }

   private final void saveWatchedVideo(String aid) {
      // If no record exists for the current key, or its watched set is null, the id is dropped
      // without any log line.
      CyteNexControlMgr.CyteNexControlData data = dataMap.get(currentTimestamp);
      if (data != null) {
         Set watchedSet = data.getHaveWatchedVideoSet();
         if (watchedSet != null) {
            AppLogger.info("CyteNexControlMgr", "save have watched video, aid: " + aid + ", timestamp: " + currentTimestamp);
            watchedSet.add(aid);
         }
      }

   }

   private static final class CyteNexControlData {
      private Set<String> haveWatchedVideoSet;
      private Set<String> haveRepliedVideoSet;

      public final Set<String> getHaveWatchedVideoSet() {
         return this.haveWatchedVideoSet;
      }

      /**
       * Two records are equal when both pairs of sets are equal; areEqual also treats two null
       * sets as matching.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CyteNexControlMgr.CyteNexControlData)) {
            return false;
         } else {
            CyteNexControlMgr.CyteNexControlData data = (CyteNexControlMgr.CyteNexControlData)other;
            if (!Intrinsics.areEqual(this.haveWatchedVideoSet, data.haveWatchedVideoSet)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.haveRepliedVideoSet, data.haveRepliedVideoSet);
            }
         }
      }

      public int hashCode() {
         return this.haveWatchedVideoSet.hashCode() * 31 + this.haveRepliedVideoSet.hashCode();
      }

      public String toString() {
         return "CyteNexControlData(haveWatchedVideoSet=" + this.haveWatchedVideoSet + ", haveRepliedVideoSet=" + this.haveRepliedVideoSet + ')';
      }
   }
}
