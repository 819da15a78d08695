/*
 * Gson reads an episode or album's JSON into these fields, nesting a MovieModule and two LVideoTag
 * objects. The only behaviour is toString, which builds one line from most fields for logging.
 */
package com.ss.android.ugc.aweme.discover.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class MovieSource implements Serializable {

  @SerializedName("album_id")
  private String albumId;

  @SerializedName("latest_seqs_count")
  private int latestSeqsCount;

  @SerializedName("current_count")
  private int currentCount;

  @SerializedName("seqs_count")
  private int seqsCount;

  @SerializedName("title")
  private String title;

  @SerializedName("desc")
  private String desc;

  @SerializedName("cover")
  private UrlModel cover;

  /**
   * Duration is a double here, whereas MovieCard keeps duration as a nullable Integer.
   */
  @SerializedName("duration")
  private double duration;

  @SerializedName("mp_id")
  private int mpId;

  @SerializedName("mp_icon")
  private String mpIcon;

  @SerializedName("payment_status")
  private int paymentStatus;

  /**
   * Release date is a long here, whereas MovieCard keeps release_date as a String, so the two
   * values are not interchangeable.
   */
  @SerializedName("release_date")
  private long releaseDate;

  @SerializedName("tags")
  private List<String> tags;

  /**
   * The element type is Object, so Gson builds each element in its generic form: maps for JSON
   * objects, and lists, strings, doubles or booleans for the rest.
   */
  @SerializedName("episode_list")
  private List<Object> episodeList;

  @SerializedName("play_word")
  private String playWord;

  @SerializedName("status")
  private int status;

  /**
   * Stays false when the key is absent.
   */
  @SerializedName("has_more")
  private boolean hasMore;

  @SerializedName("mp_name")
  private String mpName;

  @SerializedName("schema")
  private String schema;

  @SerializedName("cid")
  private String cid;

  @SerializedName("album_group_id")
  private String albumGroupId;

  @SerializedName("movie_module")
  private MovieModule movieModule;

  @SerializedName("schema_type")
  private int schemaType;

  @SerializedName("lvideo_tag")
  private LVideoTag lvideoTag;

  @SerializedName("lvideo_tag_light")
  private LVideoTag lvideoTagLight;

  @SerializedName("poster_tag_type")
  private int posterTagType;

  @Override
  public String toString() {
    // Not every label matches its field name: seqsCount= prints currentCount, totalSeqsCount=
    // prints seqsCount, and agid= prints albumGroupId. lvideoTag and lvideoTagLight are not
    // printed, and nested objects print through their own toString.
    return "MovieSource(albumId="
      + albumId
      + ", latestSeqsCount="
      + latestSeqsCount
      + ", seqsCount="
      + currentCount
      + ", totalSeqsCount="
      + seqsCount
      + ", title="
      + title
      + ", desc="
      + desc
      + ", cover="
      + cover
      + ", duration="
      + duration
      + ", mpId="
      + mpId
      + ", mpIcon="
      + mpIcon
      + ", paymentStatus="
      + paymentStatus
      + ", releaseDate="
      + releaseDate
      + ", tags="
      + tags
      + ", episodesList="
      + episodeList
      + ", playWord="
      + playWord
      + ", status="
      + status
      + ", hasMore="
      + hasMore
      + ", mpName="
      + mpName
      + ", schema="
      + schema
      + ", cid="
      + cid
      + ", agid="
      + albumGroupId
      + ", movieModule="
      + movieModule
      + ", schemaType="
      + schemaType
      + ", posterTag="
      + "$"
      + ", posterTagType="
      + posterTagType
      + ")"
      ;
  }
}
