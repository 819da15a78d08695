package com.ss.android.ugc.aweme.discover.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import q21.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared; adding, removing or retyping a field changes the default one
 * and breaks reading older serialized copies.
 */
public final class MovieSource implements Serializable {

  @c_2("album_id")
  private String albumId;

  /**
   * Primitive fields read as 0, 0.0 or false when never set, which cannot be told apart from a
   * real zero.
   */
  @c_2("latest_seqs_count")
  private int latestSeqsCount;

  @c_2("current_count")
  private int currentCount;

  @c_2("seqs_count")
  private int seqsCount;

  @c_2("title")
  private String title;

  @c_2("desc")
  private String desc;

  @c_2("cover")
  private UrlModel cover;

  @c_2("duration")
  private double duration;

  @c_2("mp_id")
  private int mpId;

  @c_2("mp_icon")
  private String mpIcon;

  @c_2("payment_status")
  private int paymentStatus;

  @c_2("release_date")
  private long releaseDate;

  @c_2("tags")
  private List<String> tags;

  /**
   * The element type is left as Object, so readers must check each entry's type before casting.
   */
  @c_2("episode_list")
  private List<Object> episodeList;

  @c_2("play_word")
  private String playWord;

  @c_2("status")
  private int status;

  @c_2("has_more")
  private boolean hasMore;

  @c_2("mp_name")
  private String mpName;

  @c_2("schema")
  private String schema;

  @c_2("cid")
  private String cid;

  @c_2("album_group_id")
  private String albumGroupId;

  @c_2("movie_module")
  private MovieModule movieModule;

  @c_2("schema_type")
  private int schemaType;

  @c_2("lvideo_tag")
  private ProviderResponseContent lvideoTag;

  @c_2("lvideo_tag_light")
  private ProviderResponseContent lvideoTagLight;

  @c_2("poster_tag_type")
  private int posterTagType;

  /**
   * Prints currentCount under the label seqsCount and seqsCount under totalSeqsCount; lvideoTag
   * and lvideoTagLight are left out.
   */
  @Override
  public String toString() {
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
