/*
 * Defines an immutable Wire protobuf message that holds 80 optional message-typed fields at fixed
 * tags, plus extension messages whose tags are looked up at run time in the static adapterMap.
 * Decoding streams tags from a ProtoReader into a Builder. Known tags fill their field, tags
 * registered in adapterMap become extensions through addExtension, and any other tag is kept as
 * unknown-field bytes. Builder.build passes every field, both extension maps and those bytes to
 * the full constructor. The size pass and the encode pass walk the same fields and the same
 * adapterMap entries, so adapterMap must not change between them. Redaction rebuilds the message
 * through newBuilder and drops unknown fields.
 */
package com.bytedance.im.core.proto;

import android.util.Pair;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

/**
 * Each of the 80 public final body fields is null when its tag was absent from the decoded bytes
 * or was never set on the Builder. Nothing here stops several bodies from being set at once, so a
 * reader checks the field it expects rather than assuming exactly one is present. The body
 * references never change after construction. The two HashMap fields, however, are the same
 * objects the producing Builder holds, so they can still change.
 */
public final class ResponseBody extends Message<ResponseBody, ResponseBody.Builder> {
    /**
     * A single adapter is created when the class loads. Both constructors hand it to Message, and
     * every size, encode, decode and redact call for this type goes through it. Its nested class
     * reads the static adapterMap, so every ResponseBody instance sees the same extension
     * registry.
     */
    public static final ProtoAdapter<ResponseBody> ADAPTER = new ProtoAdapter_ResponseBody();
    /**
     * An explicit value replaces the hash that Java serialization would otherwise compute from the
     * class shape. Adding or reordering fields therefore does not by itself change the stream
     * version.
     */
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.bytedance.im.core.proto.AckMessageResponseBody#ADAPTER", tag = 706)
    @SerializedName("ack_message_body")
    public final AckMessageResponseBody ack_message_body;
    /**
     * Tag 707 closes the 7xx group of 702, 705, 706 and 707. Tags 703 and 704 have no field here,
     * so a value arriving under either goes to the adapterMap lookup and otherwise to unknown
     * fields.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BatchAckMessageResponseBody#ADAPTER", tag = 707)
    @SerializedName("batch_ack_message_body")
    public final BatchAckMessageResponseBody batch_ack_message_body;
    /**
     * Tag 617, like 613, 615 and 616, is written by encode ahead of 605 and 608 to 612. Decode's
     * switch takes it wherever it appears in the stream, so this ordering does not change the
     * decoded values.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BatchDeleteConversationResponseBody#ADAPTER", tag = 617)
    @SerializedName("batch_delete_conversation_body")
    public final BatchDeleteConversationResponseBody batch_delete_conversation_body;
    /**
     * Unlike most fields, its name and JSON key have no _body suffix. The Builder setter, the
     * constructor parameter and toString's label all use this same stem, so a rename has to touch
     * each of them together.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BatchGetConversationParticipantsReadIndexResponseBody#ADAPTER", tag = 2038)
    @SerializedName("batch_get_conversation_participants_readindex")
    public final BatchGetConversationParticipantsReadIndexResponseBody batch_get_conversation_participants_readindex;
    /**
     * The highest fixed tag. Its key is (2201 << 3) | 2 = 17610, which is above 16383 and so needs
     * a 3-byte varint. A 10-byte body here costs 3 key bytes + 1 length byte + 10 = 14 bytes.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BatchGetMessagesResponseBody#ADAPTER", tag = 2201)
    @SerializedName("batch_get_messages_body")
    public final BatchGetMessagesResponseBody batch_get_messages_body;
    @WireField(adapter = "com.bytedance.im.core.proto.BatchMarkConversationReadResponseBody#ADAPTER", tag = 613)
    @SerializedName("batch_mark_read_body")
    public final BatchMarkConversationReadResponseBody batch_mark_read_body;
    /**
     * Sits in the 9xx group of 902, 904, 921, 922 and 924. Tags 901, 903 and 923 have no field, so
     * a value under them is handled only by adapterMap or the unknown-field branch.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BatchSetConversationSettingInfoResponseBody#ADAPTER", tag = 924)
    @SerializedName("batch_set_conversation_setting_info_body")
    public final BatchSetConversationSettingInfoResponseBody batch_set_conversation_setting_info_body;
    /**
     * Tag 2056 is above 2047. Its key (2056 << 3) | 2 = 16450 therefore takes 3 varint bytes
     * instead of the 2 used by tags 16 to 2047.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BatchUnmarkMessageResponseBody#ADAPTER", tag = 2056)
    @SerializedName("batch_unmark_message")
    public final BatchUnmarkMessageResponseBody batch_unmark_message;
    /**
     * Tag 656 pairs with update_conversation_participant_body at 655. Both are handled after the
     * 650/651 pair in encode, in decode and in the constructor's parameter order.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BatchUpdateConversationParticipantResponseBody#ADAPTER", tag = 656)
    @SerializedName("batch_update_conversation_participant_body")
    public final BatchUpdateConversationParticipantResponseBody batch_update_conversation_participant_body;
    /**
     * Declared before block_members_body because of name order, yet tag 2020 comes after 2019 in
     * the constructor, encodedSize, encode and decode.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BlockConversationResponseBody#ADAPTER", tag = 2020)
    @SerializedName("block_conversation_body")
    public final BlockConversationResponseBody block_conversation_body;
    /**
     * Tag 2019 directly follows unread_count_report_body (2018) in every adapter pass. Its key
     * (2019 << 3) | 2 = 16154 still fits in 2 varint bytes.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BlockMembersResponseBody#ADAPTER", tag = 2019)
    @SerializedName("block_members_body")
    public final BlockMembersResponseBody block_members_body;
    /**
     * Tag 2009 sits between get_conversation_list_body (2006) and report_client_metrics_body
     * (2016). No field here uses 2007, 2008 or 2010 to 2015.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.BroadcastUserCounterResponseBody#ADAPTER", tag = 2009)
    @SerializedName("broadcast_user_counter_body")
    public final BroadcastUserCounterResponseBody broadcast_user_counter_body;
    /**
     * Tags 210 and 211 follow the 200, 203, 204 and 206 fields in the adapter order. Each tag from
     * 16 to 2047 costs a 2-byte key, so tag 210's key is (210 << 3) | 2 = 1682.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.CheckMessagesPerUserResponseBody#ADAPTER", tag = 210)
    @SerializedName("check_messages_per_user_body")
    public final CheckMessagesPerUserResponseBody check_messages_per_user_body;
    /**
     * Tag 2057 needs a 3-byte key like every tag from 2048 upward. The key is (2057 << 3) | 2 =
     * 16458.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.ClientBatchACKResponseBody#ADAPTER", tag = 2057)
    @SerializedName("client_batch_ack_body")
    public final ClientBatchACKResponseBody client_batch_ack_body;
    /**
     * Tag 650 begins the 650/651/655/656 run that follows the 605 to 617 fields in the
     * constructor, encode and decode.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.ConversationAddParticipantsResponseBody#ADAPTER", tag = 650)
    @SerializedName("conversation_add_participants_body")
    public final ConversationAddParticipantsResponseBody conversation_add_participants_body;
    /**
     * The only fixed tag between 2060 and 2200. Its key (2103 << 3) | 2 = 16826 takes 3 varint
     * bytes.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.ConversationMessagePreViewResponseBody#ADAPTER", tag = 2103)
    @SerializedName("conversation_message_pre_view_body")
    public final ConversationMessagePreViewResponseBody conversation_message_pre_view_body;
    /**
     * Tag 605 is the lowest 6xx tag, but encode writes it after 613 to 617 and 608 to 612, while
     * decode's switch checks it first among the 6xx cases.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.ConversationParticipantsListResponseBody#ADAPTER", tag = 605)
    @SerializedName("conversation_participants_body")
    public final ConversationParticipantsListResponseBody conversation_participants_body;
    @WireField(adapter = "com.bytedance.im.core.proto.ConversationRemoveParticipantsResponseBody#ADAPTER", tag = 651)
    @SerializedName("conversation_remove_participants_body")
    public final ConversationRemoveParticipantsResponseBody conversation_remove_participants_body;
    /**
     * Tag 609 is part of the 608 to 612 run, which encode, encodedSize and the constructor place
     * after the 613 to 617 run.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.CreateConversationV2ResponseBody#ADAPTER", tag = 609)
    @SerializedName("create_conversation_v2_body")
    public final CreateConversationV2ResponseBody create_conversation_v2_body;
    /**
     * Tags 1009 and 1010 follow 1007 in the 1xxx group. Tag 1008 has no field here and falls
     * through to the adapterMap or unknown-field handling.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.DeleteMultiStrangerConversationResponseBody#ADAPTER", tag = 1009)
    @SerializedName("delete_multi_stranger_conversation_body")
    public final DeleteMultiStrangerConversationResponseBody delete_multi_stranger_conversation_body;
    /**
     * Tag 1004 is one of the consecutive 1000 to 1007 tags. encode writes them in numeric order,
     * each only when its field is non-null.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.DeleteStrangerAllConversationResponseBody#ADAPTER", tag = 1004)
    @SerializedName("delete_stranger_all_conversation_body")
    public final DeleteStrangerAllConversationResponseBody delete_stranger_all_conversation_body;
    @WireField(adapter = "com.bytedance.im.core.proto.DeleteStrangerConversationResponseBody#ADAPTER", tag = 1003)
    @SerializedName("delete_stranger_conversation_body")
    public final DeleteStrangerConversationResponseBody delete_stranger_conversation_body;
    /**
     * Tag 1002 comes between get_stranger_messages_body (1001) and
     * delete_stranger_conversation_body (1003) in all adapter passes.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.DeleteStrangerMessageResponseBody#ADAPTER", tag = 1002)
    @SerializedName("delete_stranger_message_body")
    public final DeleteStrangerMessageResponseBody delete_stranger_message_body;
    /**
     * The type name ends in RespBody, as does get_recent_message_body's at 2039. The adapter
     * refers to each type's ADAPTER by class, so the suffix has no effect on encoding.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetCmdMessageRespBody#ADAPTER", tag = 2040)
    @SerializedName("get_cmd_message_body")
    public final GetCmdMessageRespBody get_cmd_message_body;
    /**
     * Tag 2017 lies between report_client_metrics_body (2016) and unread_count_report_body (2018).
     * Its key (2017 << 3) | 2 = 16138 still fits in 2 bytes.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetConfigsResponseBody#ADAPTER", tag = 2017)
    @SerializedName("get_configs_body")
    public final GetConfigsResponseBody get_configs_body;
    /**
     * Tag 611 is in the 608 to 612 run. The JSON key repeats the field name exactly, including the
     * v2 and body parts.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetConversationInfoListByFavoriteV2ResponseBody#ADAPTER", tag = 611)
    @SerializedName("get_conversation_info_list_by_favorite_v2_body")
    public final GetConversationInfoListByFavoriteV2ResponseBody get_conversation_info_list_by_favorite_v2_body;
    @WireField(adapter = "com.bytedance.im.core.proto.GetConversationInfoListByTopV2ResponseBody#ADAPTER", tag = 612)
    @SerializedName("get_conversation_info_list_by_top_v2_body")
    public final GetConversationInfoListByTopV2ResponseBody get_conversation_info_list_by_top_v2_body;
    /**
     * Tag 610 is decoded into GetConversationInfoListV2ResponseBody. Field, setter and constructor
     * parameter share one stem, so a stray mismatch would fail to compile rather than misroute
     * data.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetConversationInfoListV2ResponseBody#ADAPTER", tag = 610)
    @SerializedName("get_conversation_info_list_v2_body")
    public final GetConversationInfoListV2ResponseBody get_conversation_info_list_v2_body;
    /**
     * Tag 608 is the lowest of the 608 to 612 run that encode writes after 617.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetConversationInfoV2ResponseBody#ADAPTER", tag = 608)
    @SerializedName("get_conversation_info_v2_body")
    public final GetConversationInfoV2ResponseBody get_conversation_info_v2_body;
    /**
     * The field stem and JSON key differ from the Java type name. The adapter at tag 2006 uses
     * GetUserConversationListResponseBody.ADAPTER, so the type decides the wire format, not the
     * name.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetUserConversationListResponseBody#ADAPTER", tag = 2006)
    @SerializedName("get_conversation_list_body")
    public final GetUserConversationListResponseBody get_conversation_list_body;
    /**
     * Tag 616 is declared before 615 because of name order. In the constructor, encode and decode,
     * 615 precedes 616.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetConversationsCheckInfoV2ResponseBody#ADAPTER", tag = 616)
    @SerializedName("get_conversations_check_info_v2_body")
    public final GetConversationsCheckInfoV2ResponseBody get_conversations_check_info_v2_body;
    @WireField(adapter = "com.bytedance.im.core.proto.GetConversationsCheckInfoResponseBody#ADAPTER", tag = 615)
    @SerializedName("get_conversations_checkinfo_body")
    public final GetConversationsCheckInfoResponseBody get_conversations_checkinfo_body;
    /**
     * Tag 211 is the last of the 2xx tags. Decode reaches it after 210, then moves on to the 3xx
     * cases.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetMessageByIdResponseBody#ADAPTER", tag = 211)
    @SerializedName("get_message_by_id_body")
    public final GetMessageByIdResponseBody get_message_by_id_body;
    /**
     * The field stem says message while its type says Messages. The setter and constructor
     * parameter follow the field stem, and the adapter uses the type's ADAPTER at tag 303.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetMessagesCheckInfoV2ResponseBody#ADAPTER", tag = 303)
    @SerializedName("get_message_check_info_v2_body")
    public final GetMessagesCheckInfoV2ResponseBody get_message_check_info_v2_body;
    /**
     * Tag 2035 follows block_conversation_body (2020). No field here uses 2021 to 2034.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetMessageInfoByIndexV2ResponseBody#ADAPTER", tag = 2035)
    @SerializedName("get_message_info_by_index_v2_body")
    public final GetMessageInfoByIndexV2ResponseBody get_message_info_by_index_v2_body;
    /**
     * Tag 2041 follows get_cmd_message_body (2040). Tag 2042 has no field, and the next fixed tag
     * is 2043.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetMessageInfoByIndexV2RangeResponseBody#ADAPTER", tag = 2041)
    @SerializedName("get_message_info_by_index_v2_range_body")
    public final GetMessageInfoByIndexV2RangeResponseBody get_message_info_by_index_v2_range_body;
    /**
     * Tag 2200's key is (2200 << 3) | 2 = 17602, a 3-byte varint. An empty but non-null body here
     * still encodes as 3 + 1 = 4 bytes.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetMessagesResponseBody#ADAPTER", tag = 2200)
    @SerializedName("get_messages_body")
    public final GetMessagesResponseBody get_messages_body;
    /**
     * Tags 301 to 304 form the 3xx group. This one at 302 sits between
     * messages_in_conversation_body (301) and get_message_check_info_v2_body (303).
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetMessagesCheckInfoInConversationResponseBody#ADAPTER", tag = 302)
    @SerializedName("get_messages_checkinfo_in_conversation_body")
    public final GetMessagesCheckInfoInConversationResponseBody get_messages_checkinfo_in_conversation_body;
    /**
     * Tag 2039, like tag 2040, uses a RespBody type. Both are decoded by their own ADAPTER and
     * stored through their Builder setters.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetRecentMessageRespBody#ADAPTER", tag = 2039)
    @SerializedName("get_recent_message_body")
    public final GetRecentMessageRespBody get_recent_message_body;
    /**
     * Tag 1000 opens the 1xxx group of 1000 to 1007, 1009 and 1010, which the adapter handles
     * between the 9xx and 2xxx groups.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetStrangerConversationListResponseBody#ADAPTER", tag = 1000)
    @SerializedName("get_stranger_conversation_body")
    public final GetStrangerConversationListResponseBody get_stranger_conversation_body;
    @WireField(adapter = "com.bytedance.im.core.proto.GetStrangerMessagesResponseBody#ADAPTER", tag = 1001)
    @SerializedName("get_stranger_messages_body")
    public final GetStrangerMessagesResponseBody get_stranger_messages_body;
    /**
     * Tag 1007 ends the consecutive 1000 to 1007 run, after which the next fixed tag is 1009.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetStrangerUnreadCountResponseBody#ADAPTER", tag = 1007)
    @SerializedName("get_stranger_unread_count_body")
    public final GetStrangerUnreadCountResponseBody get_stranger_unread_count_body;
    /**
     * Tag 2005 follows participants_min_index_body (2001). No field here uses 2002 to 2004.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetTicketResponseBody#ADAPTER", tag = 2005)
    @SerializedName("get_ticket_body")
    public final GetTicketResponseBody get_ticket_body;
    /**
     * Holds a NewDirectPushNotify rather than a ResponseBody type. Every field in the 500 to 510
     * range holds a Notify type.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.NewDirectPushNotify#ADAPTER", tag = 504)
    @SerializedName("has_new_direct_push_notify")
    public final NewDirectPushNotify has_new_direct_push_notify;
    /**
     * Tag 500 starts the Notify group of 500, 501, 503, 504 and 510. Tag 502 has no field here.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.NewMessageNotify#ADAPTER", tag = 500)
    @SerializedName("has_new_message_notify")
    public final NewMessageNotify has_new_message_notify;
    /**
     * Tag 510 is the last Notify tag. No field here uses 505 to 509, and the next fixed tag is
     * 605.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.InputStatusNotify#ADAPTER", tag = 510)
    @SerializedName("input_status_notify")
    public final InputStatusNotify input_status_notify;
    /**
     * Tag 501 comes directly after has_new_message_notify (500) in the constructor, encode and
     * decode.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MarkConversationReadNotify#ADAPTER", tag = 501)
    @SerializedName("mark_conversation_read_notify")
    public final MarkConversationReadNotify mark_conversation_read_notify;
    /**
     * Tag 2036 sits between get_message_info_by_index_v2_body (2035) and pull_mark_message_body
     * (2037).
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MarkMessageResponseBody#ADAPTER", tag = 2036)
    @SerializedName("mark_message_body")
    public final MarkMessageResponseBody mark_message_body;
    /**
     * Tag 2055 needs a 3-byte key: (2055 << 3) | 2 = 16442.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MarkMsgGetUnreadCountResponseBody#ADAPTER", tag = 2055)
    @SerializedName("mark_msg_get_unread_count")
    public final MarkMsgGetUnreadCountResponseBody mark_msg_get_unread_count;
    /**
     * Tag 2054 is the first fixed tag above 2047, so it is the first field whose key grows to 3
     * bytes.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MarkMsgUnreadCountReportResponseBody#ADAPTER", tag = 2054)
    @SerializedName("mark_msg_unread_count_report")
    public final MarkMsgUnreadCountReportResponseBody mark_msg_unread_count_report;
    /**
     * Tag 1010 is the last of the 1xxx group. Decode then continues with 2000.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MarkMultiStrangerConversationReadResponseBody#ADAPTER", tag = 1010)
    @SerializedName("mark_multi_stranger_conversation_read_body")
    public final MarkMultiStrangerConversationReadResponseBody mark_multi_stranger_conversation_read_body;
    /**
     * Tag 1006 follows mark_stranger_conversation_read_body (1005) in every adapter pass.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MarkStrangerAllConversationReadResponseBody#ADAPTER", tag = 1006)
    @SerializedName("mark_stranger_all_conversation_read_body")
    public final MarkStrangerAllConversationReadResponseBody mark_stranger_all_conversation_read_body;
    @WireField(adapter = "com.bytedance.im.core.proto.MarkStrangerConversationReadResponseBody#ADAPTER", tag = 1005)
    @SerializedName("mark_stranger_conversation_read_body")
    public final MarkStrangerConversationReadResponseBody mark_stranger_conversation_read_body;
    /**
     * The field stem differs from the GetMediaStatusResponseBody type name. Tag 2060 is handled
     * after media_upload_config_response_body (2059), even though this field is declared first.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetMediaStatusResponseBody#ADAPTER", tag = 2060)
    @SerializedName("media_status_response_body")
    public final GetMediaStatusResponseBody media_status_response_body;
    /**
     * Tag 2059 follows client_batch_ack_body (2057). Tag 2058 has no field here.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetMediaUploadConfigResponseBody#ADAPTER", tag = 2059)
    @SerializedName("media_upload_config_response_body")
    public final GetMediaUploadConfigResponseBody media_upload_config_response_body;
    /**
     * Tag 2043 is followed by the previewer fields at 2044 and 2045. Their keys still fit in 2
     * bytes because all three are below 2048.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MessageByInitResponseBody#ADAPTER", tag = 2043)
    @SerializedName("message_by_init")
    public final MessageByInitResponseBody message_by_init;
    /**
     * Tag 301 opens the 3xx group. Decode matches it right after the 211 case.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MessagesInConversationResponseBody#ADAPTER", tag = 301)
    @SerializedName("messages_in_conversation_body")
    public final MessagesInConversationResponseBody messages_in_conversation_body;
    /**
     * Tag 304 ends the 3xx group. The JSON key and field have no _body suffix.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MessagesInConversationWithRangeResponseBody#ADAPTER", tag = 304)
    @SerializedName("messages_in_conversation_with_range")
    public final MessagesInConversationWithRangeResponseBody messages_in_conversation_with_range;
    /**
     * Tag 206 follows the combo field at 204. No field here uses 201, 202, 205 or 207 to 209.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MessagesPerConversationSearchResponseBody#ADAPTER", tag = 206)
    @SerializedName("messages_per_conversation_search_body")
    public final MessagesPerConversationSearchResponseBody messages_per_conversation_search_body;
    /**
     * Tag 200 is the second field encode writes, right after send_message_body at 100.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MessagesPerUserResponseBody#ADAPTER", tag = 200)
    @SerializedName("messages_per_user_body")
    public final MessagesPerUserResponseBody messages_per_user_body;
    @WireField(adapter = "com.bytedance.im.core.proto.MessagesPerUserComboResponseBody#ADAPTER", tag = 204)
    @SerializedName("messages_per_user_combo_body")
    public final MessagesPerUserComboResponseBody messages_per_user_combo_body;
    /**
     * Tag 203 comes before 204 in the adapter passes, although name order declares it after the
     * combo field.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.MessagesPerUserInitV2ResponseBody#ADAPTER", tag = 203)
    @SerializedName("messages_per_user_init_v2_body")
    public final MessagesPerUserInitV2ResponseBody messages_per_user_init_v2_body;
    /**
     * Tag 705 follows recall_message_body (702) and precedes the ack pair 706/707.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.ModifyMessagePropertyResponseBody#ADAPTER", tag = 705)
    @SerializedName("modify_message_property_body")
    public final ModifyMessagePropertyResponseBody modify_message_property_body;
    /**
     * Tag 2001 follows participants_read_index_body (2000). The JSON key drops the V3 present in
     * the type name.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetConversationParticipantsMinIndexV3ResponseBody#ADAPTER", tag = 2001)
    @SerializedName("participants_min_index_body")
    public final GetConversationParticipantsMinIndexV3ResponseBody participants_min_index_body;
    /**
     * Tag 2000 opens the 2xxx group. Its key (2000 << 3) | 2 = 16002 is the largest key here still
     * encoded in 2 bytes apart from 2035 to 2045.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.GetConversationParticipantsReadIndexV3ResponseBody#ADAPTER", tag = 2000)
    @SerializedName("participants_read_index_body")
    public final GetConversationParticipantsReadIndexV3ResponseBody participants_read_index_body;
    /**
     * Tag 2045 is the highest fixed tag whose key fits in 2 bytes: (2045 << 3) | 2 = 16362 is at
     * most 16383.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.PreviewerGetConversationInfoListResponseBody#ADAPTER", tag = 2045)
    @SerializedName("previewer_get_conversation_info_list_body")
    public final PreviewerGetConversationInfoListResponseBody previewer_get_conversation_info_list_body;
    @WireField(adapter = "com.bytedance.im.core.proto.PreviewerMessagesInConversationResponseBody#ADAPTER", tag = 2044)
    @SerializedName("previewer_messages_in_conversation_body")
    public final PreviewerMessagesInConversationResponseBody previewer_messages_in_conversation_body;
    /**
     * Tag 2037 sits between mark_message_body (2036) and
     * batch_get_conversation_participants_readindex (2038).
     */
    @WireField(adapter = "com.bytedance.im.core.proto.PullMarkMessageResponseBody#ADAPTER", tag = 2037)
    @SerializedName("pull_mark_message_body")
    public final PullMarkMessageResponseBody pull_mark_message_body;
    /**
     * Tag 702 opens the 7xx group. Tags 700, 701, 703 and 704 have no field here.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.RecallMessageResponseBody#ADAPTER", tag = 702)
    @SerializedName("recall_message_body")
    public final RecallMessageResponseBody recall_message_body;
    /**
     * Tag 2016 is preceded by broadcast_user_counter_body (2009) in every adapter pass.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.ReportClientMetricsResponseBody#ADAPTER", tag = 2016)
    @SerializedName("report_client_metrics_body")
    public final ReportClientMetricsResponseBody report_client_metrics_body;
    /**
     * Tags 410 and 411 form the 4xx group. This one is written after send_user_action_body (410).
     */
    @WireField(adapter = "com.bytedance.im.core.proto.SendInputStatusResponseBody#ADAPTER", tag = 411)
    @SerializedName("send_input_status_body")
    public final SendInputStatusResponseBody send_input_status_body;
    /**
     * The lowest fixed tag and the first field every pass handles. Its key (100 << 3) | 2 = 802 is
     * 2 bytes. A null field costs 0 bytes, while an empty non-null body still costs 2 + 1 = 3
     * bytes and decodes back as non-null.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.SendMessageResponseBody#ADAPTER", tag = 100)
    @SerializedName("send_message_body")
    public final SendMessageResponseBody send_message_body;
    /**
     * Tag 410 opens the 4xx group after the 3xx group ends at 304.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.SendUserActionResponseBody#ADAPTER", tag = 410)
    @SerializedName("send_user_action_body")
    public final SendUserActionResponseBody send_user_action_body;
    /**
     * Tag 902 opens the 9xx group. Tag 903 has no field, and the next fixed tag is 904.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.SetConversationCoreInfoResponseBody#ADAPTER", tag = 902)
    @SerializedName("set_conversation_core_info_body")
    public final SetConversationCoreInfoResponseBody set_conversation_core_info_body;
    /**
     * Tag 921 is followed by 922. Tag 923 has no field, so
     * batch_set_conversation_setting_info_body is next at 924.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.SetConversationSettingInfoResponseBody#ADAPTER", tag = 921)
    @SerializedName("set_conversation_setting_info_body")
    public final SetConversationSettingInfoResponseBody set_conversation_setting_info_body;
    /**
     * Tag 503 is a Notify field like its 5xx neighbours. It is handled between 501 and 504.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.StrangerNewMessageNotify#ADAPTER", tag = 503)
    @SerializedName("stranger_has_new_message_notify")
    public final StrangerNewMessageNotify stranger_has_new_message_notify;
    /**
     * Tag 2018 is preceded by get_configs_body (2017) and followed by block_members_body (2019).
     */
    @WireField(adapter = "com.bytedance.im.core.proto.UnReadCountReportResponseBody#ADAPTER", tag = 2018)
    @SerializedName("unread_count_report_body")
    public final UnReadCountReportResponseBody unread_count_report_body;
    /**
     * Tag 655 follows conversation_remove_participants_body (651). No field here uses 652 to 654.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.UpdateConversationParticipantResponseBody#ADAPTER", tag = 655)
    @SerializedName("update_conversation_participant_body")
    public final UpdateConversationParticipantResponseBody update_conversation_participant_body;
    @WireField(adapter = "com.bytedance.im.core.proto.UpsertConversationCoreExtInfoResponseBody#ADAPTER", tag = 904)
    @SerializedName("upsert_conversation_core_ext_info_body")
    public final UpsertConversationCoreExtInfoResponseBody upsert_conversation_core_ext_info_body;
    /**
     * Tag 922 is the last declared field. The adapter still handles 924 after it.
     */
    @WireField(adapter = "com.bytedance.im.core.proto.UpsertConversationSettingExtInfoResponseBody#ADAPTER", tag = 922)
    @SerializedName("upsert_conversation_setting_ext_info_body")
    public final UpsertConversationSettingExtInfoResponseBody upsert_conversation_setting_ext_info_body;
    /**
     * Maps an extension tag to its adapter and decoded body. transient leaves it out of default
     * Java field serialization and out of Gson's default output. The constructor stores whatever
     * map it is given, and getExtension, encodedSize, encode and redact read from it.
     */
    private transient HashMap<Integer, Pair<ProtoAdapter, Message>> extensions;
    /**
     * Holds the same extension bodies keyed by simple class name instead of tag. Because it is not
     * transient, Gson's default serialization includes it, while the tag-keyed map is skipped.
     */
    private HashMap<String, Object> extensionMsgs;

    /**
     * The full constructor, used by Builder.build and by the shorter overload. It stores each of
     * the 80 bodies as given, without null checks or copies, and keeps both extension maps by
     * reference. unknownFields goes to Message, which serves it to unknownFields(), encodedSize,
     * encode and newBuilder.
     */
    public ResponseBody(SendMessageResponseBody send_message_body2, MessagesPerUserResponseBody messages_per_user_body2, MessagesPerUserInitV2ResponseBody messages_per_user_init_v2_body2, MessagesPerUserComboResponseBody messages_per_user_combo_body2, MessagesPerConversationSearchResponseBody messages_per_conversation_search_body2, CheckMessagesPerUserResponseBody check_messages_per_user_body2, GetMessageByIdResponseBody get_message_by_id_body2, MessagesInConversationResponseBody messages_in_conversation_body2, GetMessagesCheckInfoInConversationResponseBody get_messages_checkinfo_in_conversation_body2, GetMessagesCheckInfoV2ResponseBody get_message_check_info_v2_body2, MessagesInConversationWithRangeResponseBody messages_in_conversation_with_range2, SendUserActionResponseBody send_user_action_body2, SendInputStatusResponseBody send_input_status_body2, NewMessageNotify has_new_message_notify2, MarkConversationReadNotify mark_conversation_read_notify2, StrangerNewMessageNotify stranger_has_new_message_notify2, NewDirectPushNotify has_new_direct_push_notify2, InputStatusNotify input_status_notify2, BatchMarkConversationReadResponseBody batch_mark_read_body2, GetConversationsCheckInfoResponseBody get_conversations_checkinfo_body2, GetConversationsCheckInfoV2ResponseBody get_conversations_check_info_v2_body2, BatchDeleteConversationResponseBody batch_delete_conversation_body2, GetConversationInfoV2ResponseBody get_conversation_info_v2_body2, CreateConversationV2ResponseBody create_conversation_v2_body2, GetConversationInfoListV2ResponseBody get_conversation_info_list_v2_body2, GetConversationInfoListByFavoriteV2ResponseBody get_conversation_info_list_by_favorite_v2_body2, GetConversationInfoListByTopV2ResponseBody get_conversation_info_list_by_top_v2_body2, ConversationParticipantsListResponseBody conversation_participants_body2, ConversationAddParticipantsResponseBody conversation_add_participants_body2, ConversationRemoveParticipantsResponseBody conversation_remove_participants_body2, UpdateConversationParticipantResponseBody update_conversation_participant_body2, BatchUpdateConversationParticipantResponseBody batch_update_conversation_participant_body2, RecallMessageResponseBody recall_message_body2, ModifyMessagePropertyResponseBody modify_message_property_body2, AckMessageResponseBody ack_message_body2, BatchAckMessageResponseBody batch_ack_message_body2, SetConversationCoreInfoResponseBody set_conversation_core_info_body2, UpsertConversationCoreExtInfoResponseBody upsert_conversation_core_ext_info_body2, SetConversationSettingInfoResponseBody set_conversation_setting_info_body2, UpsertConversationSettingExtInfoResponseBody upsert_conversation_setting_ext_info_body2, BatchSetConversationSettingInfoResponseBody batch_set_conversation_setting_info_body2, GetStrangerConversationListResponseBody get_stranger_conversation_body2, GetStrangerMessagesResponseBody get_stranger_messages_body2, DeleteStrangerMessageResponseBody delete_stranger_message_body2, DeleteStrangerConversationResponseBody delete_stranger_conversation_body2, DeleteStrangerAllConversationResponseBody delete_stranger_all_conversation_body2, MarkStrangerConversationReadResponseBody mark_stranger_conversation_read_body2, MarkStrangerAllConversationReadResponseBody mark_stranger_all_conversation_read_body2, GetStrangerUnreadCountResponseBody get_stranger_unread_count_body2, DeleteMultiStrangerConversationResponseBody delete_multi_stranger_conversation_body2, MarkMultiStrangerConversationReadResponseBody mark_multi_stranger_conversation_read_body2, GetConversationParticipantsReadIndexV3ResponseBody participants_read_index_body2, GetConversationParticipantsMinIndexV3ResponseBody participants_min_index_body2, GetTicketResponseBody get_ticket_body2, GetUserConversationListResponseBody get_conversation_list_body2, BroadcastUserCounterResponseBody broadcast_user_counter_body2, ReportClientMetricsResponseBody report_client_metrics_body2, GetConfigsResponseBody get_configs_body2, UnReadCountReportResponseBody unread_count_report_body2, BlockMembersResponseBody block_members_body2, BlockConversationResponseBody block_conversation_body2, GetMessageInfoByIndexV2ResponseBody get_message_info_by_index_v2_body2, MarkMessageResponseBody mark_message_body2, PullMarkMessageResponseBody pull_mark_message_body2, BatchGetConversationParticipantsReadIndexResponseBody batch_get_conversation_participants_readindex2, GetRecentMessageRespBody get_recent_message_body2, GetCmdMessageRespBody get_cmd_message_body2, GetMessageInfoByIndexV2RangeResponseBody get_message_info_by_index_v2_range_body2, MessageByInitResponseBody message_by_init2, PreviewerMessagesInConversationResponseBody previewer_messages_in_conversation_body2, PreviewerGetConversationInfoListResponseBody previewer_get_conversation_info_list_body2, MarkMsgUnreadCountReportResponseBody mark_msg_unread_count_report2, MarkMsgGetUnreadCountResponseBody mark_msg_get_unread_count2, BatchUnmarkMessageResponseBody batch_unmark_message2, ClientBatchACKResponseBody client_batch_ack_body2, GetMediaUploadConfigResponseBody media_upload_config_response_body2, GetMediaStatusResponseBody media_status_response_body2, ConversationMessagePreViewResponseBody conversation_message_pre_view_body2, GetMessagesResponseBody get_messages_body2, BatchGetMessagesResponseBody batch_get_messages_body2, HashMap<Integer, Pair<ProtoAdapter, Message>> extensions2, HashMap<String, Object> extensionMsgs2, ByteString unknownFields) {
        // Must come first. Message keeps ADAPTER and the unknown bytes, which encode later writes
        // back unchanged.
        super(ADAPTER, unknownFields);
        this.extensions = new HashMap<>();
        // Assignments follow the parameter order, which is the tag-group order that encodedSize
        // and encode use (100, 2xx, 3xx, 4xx, 5xx, 613 to 617, 608 to 612, 605, ...), not the
        // alphabetical order of the declarations.
        this.send_message_body = send_message_body2;
        this.messages_per_user_body = messages_per_user_body2;
        this.messages_per_user_init_v2_body = messages_per_user_init_v2_body2;
        this.messages_per_user_combo_body = messages_per_user_combo_body2;
        this.messages_per_conversation_search_body = messages_per_conversation_search_body2;
        this.check_messages_per_user_body = check_messages_per_user_body2;
        this.get_message_by_id_body = get_message_by_id_body2;
        this.messages_in_conversation_body = messages_in_conversation_body2;
        this.get_messages_checkinfo_in_conversation_body = get_messages_checkinfo_in_conversation_body2;
        this.get_message_check_info_v2_body = get_message_check_info_v2_body2;
        this.messages_in_conversation_with_range = messages_in_conversation_with_range2;
        this.send_user_action_body = send_user_action_body2;
        this.send_input_status_body = send_input_status_body2;
        this.has_new_message_notify = has_new_message_notify2;
        this.mark_conversation_read_notify = mark_conversation_read_notify2;
        this.stranger_has_new_message_notify = stranger_has_new_message_notify2;
        this.has_new_direct_push_notify = has_new_direct_push_notify2;
        this.input_status_notify = input_status_notify2;
        this.batch_mark_read_body = batch_mark_read_body2;
        this.get_conversations_checkinfo_body = get_conversations_checkinfo_body2;
        this.get_conversations_check_info_v2_body = get_conversations_check_info_v2_body2;
        this.batch_delete_conversation_body = batch_delete_conversation_body2;
        this.get_conversation_info_v2_body = get_conversation_info_v2_body2;
        this.create_conversation_v2_body = create_conversation_v2_body2;
        this.get_conversation_info_list_v2_body = get_conversation_info_list_v2_body2;
        this.get_conversation_info_list_by_favorite_v2_body = get_conversation_info_list_by_favorite_v2_body2;
        this.get_conversation_info_list_by_top_v2_body = get_conversation_info_list_by_top_v2_body2;
        this.conversation_participants_body = conversation_participants_body2;
        this.conversation_add_participants_body = conversation_add_participants_body2;
        this.conversation_remove_participants_body = conversation_remove_participants_body2;
        this.update_conversation_participant_body = update_conversation_participant_body2;
        this.batch_update_conversation_participant_body = batch_update_conversation_participant_body2;
        this.recall_message_body = recall_message_body2;
        this.modify_message_property_body = modify_message_property_body2;
        this.ack_message_body = ack_message_body2;
        this.batch_ack_message_body = batch_ack_message_body2;
        this.set_conversation_core_info_body = set_conversation_core_info_body2;
        this.upsert_conversation_core_ext_info_body = upsert_conversation_core_ext_info_body2;
        this.set_conversation_setting_info_body = set_conversation_setting_info_body2;
        this.upsert_conversation_setting_ext_info_body = upsert_conversation_setting_ext_info_body2;
        this.batch_set_conversation_setting_info_body = batch_set_conversation_setting_info_body2;
        this.get_stranger_conversation_body = get_stranger_conversation_body2;
        this.get_stranger_messages_body = get_stranger_messages_body2;
        this.delete_stranger_message_body = delete_stranger_message_body2;
        this.delete_stranger_conversation_body = delete_stranger_conversation_body2;
        this.delete_stranger_all_conversation_body = delete_stranger_all_conversation_body2;
        this.mark_stranger_conversation_read_body = mark_stranger_conversation_read_body2;
        this.mark_stranger_all_conversation_read_body = mark_stranger_all_conversation_read_body2;
        this.get_stranger_unread_count_body = get_stranger_unread_count_body2;
        this.delete_multi_stranger_conversation_body = delete_multi_stranger_conversation_body2;
        this.mark_multi_stranger_conversation_read_body = mark_multi_stranger_conversation_read_body2;
        this.participants_read_index_body = participants_read_index_body2;
        this.participants_min_index_body = participants_min_index_body2;
        this.get_ticket_body = get_ticket_body2;
        this.get_conversation_list_body = get_conversation_list_body2;
        this.broadcast_user_counter_body = broadcast_user_counter_body2;
        this.report_client_metrics_body = report_client_metrics_body2;
        this.get_configs_body = get_configs_body2;
        this.unread_count_report_body = unread_count_report_body2;
        this.block_members_body = block_members_body2;
        this.block_conversation_body = block_conversation_body2;
        this.get_message_info_by_index_v2_body = get_message_info_by_index_v2_body2;
        this.mark_message_body = mark_message_body2;
        this.pull_mark_message_body = pull_mark_message_body2;
        this.batch_get_conversation_participants_readindex = batch_get_conversation_participants_readindex2;
        this.get_recent_message_body = get_recent_message_body2;
        this.get_cmd_message_body = get_cmd_message_body2;
        this.get_message_info_by_index_v2_range_body = get_message_info_by_index_v2_range_body2;
        this.message_by_init = message_by_init2;
        this.previewer_messages_in_conversation_body = previewer_messages_in_conversation_body2;
        this.previewer_get_conversation_info_list_body = previewer_get_conversation_info_list_body2;
        this.mark_msg_unread_count_report = mark_msg_unread_count_report2;
        this.mark_msg_get_unread_count = mark_msg_get_unread_count2;
        this.batch_unmark_message = batch_unmark_message2;
        this.client_batch_ack_body = client_batch_ack_body2;
        this.media_upload_config_response_body = media_upload_config_response_body2;
        this.media_status_response_body = media_status_response_body2;
        this.conversation_message_pre_view_body = conversation_message_pre_view_body2;
        this.get_messages_body = get_messages_body2;
        this.batch_get_messages_body = batch_get_messages_body2;
        // The map is stored, not copied. The Builder that produced this message still holds the
        // same HashMap, so addExtension calls made on that Builder after build also show up in
        // this message's getExtension, encodedSize and encode results.
        this.extensions = extensions2;
        // Stored by reference like extensions. Builder.addExtension keeps both maps in step, so
        // they hold the same bodies under different keys.
        this.extensionMsgs = extensionMsgs2;
    }

    /**
     * Overload for callers that have no unknown fields. It delegates with ByteString.EMPTY, so
     * unknownFields() is empty and adds 0 to encodedSize.
     */
    public ResponseBody(SendMessageResponseBody send_message_body2, MessagesPerUserResponseBody messages_per_user_body2, MessagesPerUserInitV2ResponseBody messages_per_user_init_v2_body2, MessagesPerUserComboResponseBody messages_per_user_combo_body2, MessagesPerConversationSearchResponseBody messages_per_conversation_search_body2, CheckMessagesPerUserResponseBody check_messages_per_user_body2, GetMessageByIdResponseBody get_message_by_id_body2, MessagesInConversationResponseBody messages_in_conversation_body2, GetMessagesCheckInfoInConversationResponseBody get_messages_checkinfo_in_conversation_body2, GetMessagesCheckInfoV2ResponseBody get_message_check_info_v2_body2, MessagesInConversationWithRangeResponseBody messages_in_conversation_with_range2, SendUserActionResponseBody send_user_action_body2, SendInputStatusResponseBody send_input_status_body2, NewMessageNotify has_new_message_notify2, MarkConversationReadNotify mark_conversation_read_notify2, StrangerNewMessageNotify stranger_has_new_message_notify2, NewDirectPushNotify has_new_direct_push_notify2, InputStatusNotify input_status_notify2, BatchMarkConversationReadResponseBody batch_mark_read_body2, GetConversationsCheckInfoResponseBody get_conversations_checkinfo_body2, GetConversationsCheckInfoV2ResponseBody get_conversations_check_info_v2_body2, BatchDeleteConversationResponseBody batch_delete_conversation_body2, GetConversationInfoV2ResponseBody get_conversation_info_v2_body2, CreateConversationV2ResponseBody create_conversation_v2_body2, GetConversationInfoListV2ResponseBody get_conversation_info_list_v2_body2, GetConversationInfoListByFavoriteV2ResponseBody get_conversation_info_list_by_favorite_v2_body2, GetConversationInfoListByTopV2ResponseBody get_conversation_info_list_by_top_v2_body2, ConversationParticipantsListResponseBody conversation_participants_body2, ConversationAddParticipantsResponseBody conversation_add_participants_body2, ConversationRemoveParticipantsResponseBody conversation_remove_participants_body2, UpdateConversationParticipantResponseBody update_conversation_participant_body2, BatchUpdateConversationParticipantResponseBody batch_update_conversation_participant_body2, RecallMessageResponseBody recall_message_body2, ModifyMessagePropertyResponseBody modify_message_property_body2, AckMessageResponseBody ack_message_body2, BatchAckMessageResponseBody batch_ack_message_body2, SetConversationCoreInfoResponseBody set_conversation_core_info_body2, UpsertConversationCoreExtInfoResponseBody upsert_conversation_core_ext_info_body2, SetConversationSettingInfoResponseBody set_conversation_setting_info_body2, UpsertConversationSettingExtInfoResponseBody upsert_conversation_setting_ext_info_body2, BatchSetConversationSettingInfoResponseBody batch_set_conversation_setting_info_body2, GetStrangerConversationListResponseBody get_stranger_conversation_body2, GetStrangerMessagesResponseBody get_stranger_messages_body2, DeleteStrangerMessageResponseBody delete_stranger_message_body2, DeleteStrangerConversationResponseBody delete_stranger_conversation_body2, DeleteStrangerAllConversationResponseBody delete_stranger_all_conversation_body2, MarkStrangerConversationReadResponseBody mark_stranger_conversation_read_body2, MarkStrangerAllConversationReadResponseBody mark_stranger_all_conversation_read_body2, GetStrangerUnreadCountResponseBody get_stranger_unread_count_body2, DeleteMultiStrangerConversationResponseBody delete_multi_stranger_conversation_body2, MarkMultiStrangerConversationReadResponseBody mark_multi_stranger_conversation_read_body2, GetConversationParticipantsReadIndexV3ResponseBody participants_read_index_body2, GetConversationParticipantsMinIndexV3ResponseBody participants_min_index_body2, GetTicketResponseBody get_ticket_body2, GetUserConversationListResponseBody get_conversation_list_body2, BroadcastUserCounterResponseBody broadcast_user_counter_body2, ReportClientMetricsResponseBody report_client_metrics_body2, GetConfigsResponseBody get_configs_body2, UnReadCountReportResponseBody unread_count_report_body2, BlockMembersResponseBody block_members_body2, BlockConversationResponseBody block_conversation_body2, GetMessageInfoByIndexV2ResponseBody get_message_info_by_index_v2_body2, MarkMessageResponseBody mark_message_body2, PullMarkMessageResponseBody pull_mark_message_body2, BatchGetConversationParticipantsReadIndexResponseBody batch_get_conversation_participants_readindex2, GetRecentMessageRespBody get_recent_message_body2, GetCmdMessageRespBody get_cmd_message_body2, GetMessageInfoByIndexV2RangeResponseBody get_message_info_by_index_v2_range_body2, MessageByInitResponseBody message_by_init2, PreviewerMessagesInConversationResponseBody previewer_messages_in_conversation_body2, PreviewerGetConversationInfoListResponseBody previewer_get_conversation_info_list_body2, MarkMsgUnreadCountReportResponseBody mark_msg_unread_count_report2, MarkMsgGetUnreadCountResponseBody mark_msg_get_unread_count2, BatchUnmarkMessageResponseBody batch_unmark_message2, ClientBatchACKResponseBody client_batch_ack_body2, GetMediaUploadConfigResponseBody media_upload_config_response_body2, GetMediaStatusResponseBody media_status_response_body2, ConversationMessagePreViewResponseBody conversation_message_pre_view_body2, GetMessagesResponseBody get_messages_body2, BatchGetMessagesResponseBody batch_get_messages_body2, HashMap<Integer, Pair<ProtoAdapter, Message>> extensions2, HashMap<String, Object> extensionMsgs2) {
        this(send_message_body2, messages_per_user_body2, messages_per_user_init_v2_body2, messages_per_user_combo_body2, messages_per_conversation_search_body2, check_messages_per_user_body2, get_message_by_id_body2, messages_in_conversation_body2, get_messages_checkinfo_in_conversation_body2, get_message_check_info_v2_body2, messages_in_conversation_with_range2, send_user_action_body2, send_input_status_body2, has_new_message_notify2, mark_conversation_read_notify2, stranger_has_new_message_notify2, has_new_direct_push_notify2, input_status_notify2, batch_mark_read_body2, get_conversations_checkinfo_body2, get_conversations_check_info_v2_body2, batch_delete_conversation_body2, get_conversation_info_v2_body2, create_conversation_v2_body2, get_conversation_info_list_v2_body2, get_conversation_info_list_by_favorite_v2_body2, get_conversation_info_list_by_top_v2_body2, conversation_participants_body2, conversation_add_participants_body2, conversation_remove_participants_body2, update_conversation_participant_body2, batch_update_conversation_participant_body2, recall_message_body2, modify_message_property_body2, ack_message_body2, batch_ack_message_body2, set_conversation_core_info_body2, upsert_conversation_core_ext_info_body2, set_conversation_setting_info_body2, upsert_conversation_setting_ext_info_body2, batch_set_conversation_setting_info_body2, get_stranger_conversation_body2, get_stranger_messages_body2, delete_stranger_message_body2, delete_stranger_conversation_body2, delete_stranger_all_conversation_body2, mark_stranger_conversation_read_body2, mark_stranger_all_conversation_read_body2, get_stranger_unread_count_body2, delete_multi_stranger_conversation_body2, mark_multi_stranger_conversation_read_body2, participants_read_index_body2, participants_min_index_body2, get_ticket_body2, get_conversation_list_body2, broadcast_user_counter_body2, report_client_metrics_body2, get_configs_body2, unread_count_report_body2, block_members_body2, block_conversation_body2, get_message_info_by_index_v2_body2, mark_message_body2, pull_mark_message_body2, batch_get_conversation_participants_readindex2, get_recent_message_body2, get_cmd_message_body2, get_message_info_by_index_v2_range_body2, message_by_init2, previewer_messages_in_conversation_body2, previewer_get_conversation_info_list_body2, mark_msg_unread_count_report2, mark_msg_get_unread_count2, batch_unmark_message2, client_batch_ack_body2, media_upload_config_response_body2, media_status_response_body2, conversation_message_pre_view_body2, get_messages_body2, batch_get_messages_body2, extensions2, extensionMsgs2, ByteString.EMPTY);
    }

    /**
     * Returns the Message half of the pair stored under extension_id, or null when there is none.
     * The caller picks T, and because generics are erased the cast performs no check inside this
     * method, so a type mismatch surfaces where the caller uses the result.
     */
    public <T> T getExtension(int extension_id) {
        // A missing key and a key mapped to a null pair both skip to the final return of null.
        if (this.extensions.get(Integer.valueOf(extension_id)) != null) {
            try {
                // Pair.second holds the decoded extension body. For example, once decode has met a
                // field at tag 3000 registered in adapterMap, getExtension(3000) returns that
                // body.
                return (T) this.extensions.get(Integer.valueOf(extension_id)).second;
            } catch (Exception e) {
                // Any exception raised here is printed to standard error and turned into a null
                // result, so callers cannot tell a failed lookup from an absent extension.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Copies every field reference into a fresh Builder so a caller can change some bodies and
     * build a new message. The nested bodies are not copied. redact starts from this so that
     * untouched fields keep their values.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies follow the constructor's parameter order. A new field has to be added here, in
        // build, in both constructors, in toString and in every adapter method, or it drops out of
        // whichever path omits it.
        builder.send_message_body = this.send_message_body;
        builder.messages_per_user_body = this.messages_per_user_body;
        builder.messages_per_user_init_v2_body = this.messages_per_user_init_v2_body;
        builder.messages_per_user_combo_body = this.messages_per_user_combo_body;
        builder.messages_per_conversation_search_body = this.messages_per_conversation_search_body;
        builder.check_messages_per_user_body = this.check_messages_per_user_body;
        builder.get_message_by_id_body = this.get_message_by_id_body;
        builder.messages_in_conversation_body = this.messages_in_conversation_body;
        builder.get_messages_checkinfo_in_conversation_body = this.get_messages_checkinfo_in_conversation_body;
        builder.get_message_check_info_v2_body = this.get_message_check_info_v2_body;
        builder.messages_in_conversation_with_range = this.messages_in_conversation_with_range;
        builder.send_user_action_body = this.send_user_action_body;
        builder.send_input_status_body = this.send_input_status_body;
        builder.has_new_message_notify = this.has_new_message_notify;
        builder.mark_conversation_read_notify = this.mark_conversation_read_notify;
        builder.stranger_has_new_message_notify = this.stranger_has_new_message_notify;
        builder.has_new_direct_push_notify = this.has_new_direct_push_notify;
        builder.input_status_notify = this.input_status_notify;
        builder.batch_mark_read_body = this.batch_mark_read_body;
        builder.get_conversations_checkinfo_body = this.get_conversations_checkinfo_body;
        builder.get_conversations_check_info_v2_body = this.get_conversations_check_info_v2_body;
        builder.batch_delete_conversation_body = this.batch_delete_conversation_body;
        builder.get_conversation_info_v2_body = this.get_conversation_info_v2_body;
        builder.create_conversation_v2_body = this.create_conversation_v2_body;
        builder.get_conversation_info_list_v2_body = this.get_conversation_info_list_v2_body;
        builder.get_conversation_info_list_by_favorite_v2_body = this.get_conversation_info_list_by_favorite_v2_body;
        builder.get_conversation_info_list_by_top_v2_body = this.get_conversation_info_list_by_top_v2_body;
        builder.conversation_participants_body = this.conversation_participants_body;
        builder.conversation_add_participants_body = this.conversation_add_participants_body;
        builder.conversation_remove_participants_body = this.conversation_remove_participants_body;
        builder.update_conversation_participant_body = this.update_conversation_participant_body;
        builder.batch_update_conversation_participant_body = this.batch_update_conversation_participant_body;
        builder.recall_message_body = this.recall_message_body;
        builder.modify_message_property_body = this.modify_message_property_body;
        builder.ack_message_body = this.ack_message_body;
        builder.batch_ack_message_body = this.batch_ack_message_body;
        builder.set_conversation_core_info_body = this.set_conversation_core_info_body;
        builder.upsert_conversation_core_ext_info_body = this.upsert_conversation_core_ext_info_body;
        builder.set_conversation_setting_info_body = this.set_conversation_setting_info_body;
        builder.upsert_conversation_setting_ext_info_body = this.upsert_conversation_setting_ext_info_body;
        builder.batch_set_conversation_setting_info_body = this.batch_set_conversation_setting_info_body;
        builder.get_stranger_conversation_body = this.get_stranger_conversation_body;
        builder.get_stranger_messages_body = this.get_stranger_messages_body;
        builder.delete_stranger_message_body = this.delete_stranger_message_body;
        builder.delete_stranger_conversation_body = this.delete_stranger_conversation_body;
        builder.delete_stranger_all_conversation_body = this.delete_stranger_all_conversation_body;
        builder.mark_stranger_conversation_read_body = this.mark_stranger_conversation_read_body;
        builder.mark_stranger_all_conversation_read_body = this.mark_stranger_all_conversation_read_body;
        builder.get_stranger_unread_count_body = this.get_stranger_unread_count_body;
        builder.delete_multi_stranger_conversation_body = this.delete_multi_stranger_conversation_body;
        builder.mark_multi_stranger_conversation_read_body = this.mark_multi_stranger_conversation_read_body;
        builder.participants_read_index_body = this.participants_read_index_body;
        builder.participants_min_index_body = this.participants_min_index_body;
        builder.get_ticket_body = this.get_ticket_body;
        builder.get_conversation_list_body = this.get_conversation_list_body;
        builder.broadcast_user_counter_body = this.broadcast_user_counter_body;
        builder.report_client_metrics_body = this.report_client_metrics_body;
        builder.get_configs_body = this.get_configs_body;
        builder.unread_count_report_body = this.unread_count_report_body;
        builder.block_members_body = this.block_members_body;
        builder.block_conversation_body = this.block_conversation_body;
        builder.get_message_info_by_index_v2_body = this.get_message_info_by_index_v2_body;
        builder.mark_message_body = this.mark_message_body;
        builder.pull_mark_message_body = this.pull_mark_message_body;
        builder.batch_get_conversation_participants_readindex = this.batch_get_conversation_participants_readindex;
        builder.get_recent_message_body = this.get_recent_message_body;
        builder.get_cmd_message_body = this.get_cmd_message_body;
        builder.get_message_info_by_index_v2_range_body = this.get_message_info_by_index_v2_range_body;
        builder.message_by_init = this.message_by_init;
        builder.previewer_messages_in_conversation_body = this.previewer_messages_in_conversation_body;
        builder.previewer_get_conversation_info_list_body = this.previewer_get_conversation_info_list_body;
        builder.mark_msg_unread_count_report = this.mark_msg_unread_count_report;
        builder.mark_msg_get_unread_count = this.mark_msg_get_unread_count;
        builder.batch_unmark_message = this.batch_unmark_message;
        builder.client_batch_ack_body = this.client_batch_ack_body;
        builder.media_upload_config_response_body = this.media_upload_config_response_body;
        builder.media_status_response_body = this.media_status_response_body;
        builder.conversation_message_pre_view_body = this.conversation_message_pre_view_body;
        builder.get_messages_body = this.get_messages_body;
        builder.batch_get_messages_body = this.batch_get_messages_body;
        // The builder receives this message's own HashMap objects. addExtension on the returned
        // builder therefore writes into maps this message also reads, and its getExtension and
        // encode results change with them.
        builder.extensions = this.extensions;
        builder.extensionMsgs = this.extensionMsgs;
        // Carries the raw unknown bytes over, so a message rebuilt from this builder keeps fields
        // this class does not model. redact clears them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Lists only the non-null bodies, each rendered by the body's own toString. Extensions and
     * unknown fields are never printed.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each block writes a leading ", " separator. The first two characters are replaced once
        // at the end instead of tracking whether an earlier field was already written.
        if (this.send_message_body != null) {
            sb.append(", send_message_body=");
            sb.append(this.send_message_body);
        }
        if (this.messages_per_user_body != null) {
            sb.append(", messages_per_user_body=");
            sb.append(this.messages_per_user_body);
        }
        if (this.messages_per_user_init_v2_body != null) {
            sb.append(", messages_per_user_init_v2_body=");
            sb.append(this.messages_per_user_init_v2_body);
        }
        if (this.messages_per_user_combo_body != null) {
            sb.append(", messages_per_user_combo_body=");
            sb.append(this.messages_per_user_combo_body);
        }
        if (this.messages_per_conversation_search_body != null) {
            sb.append(", messages_per_conversation_search_body=");
            sb.append(this.messages_per_conversation_search_body);
        }
        if (this.check_messages_per_user_body != null) {
            sb.append(", check_messages_per_user_body=");
            sb.append(this.check_messages_per_user_body);
        }
        if (this.get_message_by_id_body != null) {
            sb.append(", get_message_by_id_body=");
            sb.append(this.get_message_by_id_body);
        }
        if (this.messages_in_conversation_body != null) {
            sb.append(", messages_in_conversation_body=");
            sb.append(this.messages_in_conversation_body);
        }
        if (this.get_messages_checkinfo_in_conversation_body != null) {
            sb.append(", get_messages_checkinfo_in_conversation_body=");
            sb.append(this.get_messages_checkinfo_in_conversation_body);
        }
        if (this.get_message_check_info_v2_body != null) {
            sb.append(", get_message_check_info_v2_body=");
            sb.append(this.get_message_check_info_v2_body);
        }
        if (this.messages_in_conversation_with_range != null) {
            sb.append(", messages_in_conversation_with_range=");
            sb.append(this.messages_in_conversation_with_range);
        }
        if (this.send_user_action_body != null) {
            sb.append(", send_user_action_body=");
            sb.append(this.send_user_action_body);
        }
        if (this.send_input_status_body != null) {
            sb.append(", send_input_status_body=");
            sb.append(this.send_input_status_body);
        }
        // The Notify fields print under their field names, just like the ResponseBody fields. The
        // label text must match the field name by hand because nothing derives it.
        if (this.has_new_message_notify != null) {
            sb.append(", has_new_message_notify=");
            sb.append(this.has_new_message_notify);
        }
        if (this.mark_conversation_read_notify != null) {
            sb.append(", mark_conversation_read_notify=");
            sb.append(this.mark_conversation_read_notify);
        }
        if (this.stranger_has_new_message_notify != null) {
            sb.append(", stranger_has_new_message_notify=");
            sb.append(this.stranger_has_new_message_notify);
        }
        if (this.has_new_direct_push_notify != null) {
            sb.append(", has_new_direct_push_notify=");
            sb.append(this.has_new_direct_push_notify);
        }
        if (this.input_status_notify != null) {
            sb.append(", input_status_notify=");
            sb.append(this.input_status_notify);
        }
        if (this.batch_mark_read_body != null) {
            sb.append(", batch_mark_read_body=");
            sb.append(this.batch_mark_read_body);
        }
        if (this.get_conversations_checkinfo_body != null) {
            sb.append(", get_conversations_checkinfo_body=");
            sb.append(this.get_conversations_checkinfo_body);
        }
        if (this.get_conversations_check_info_v2_body != null) {
            sb.append(", get_conversations_check_info_v2_body=");
            sb.append(this.get_conversations_check_info_v2_body);
        }
        if (this.batch_delete_conversation_body != null) {
            sb.append(", batch_delete_conversation_body=");
            sb.append(this.batch_delete_conversation_body);
        }
        if (this.get_conversation_info_v2_body != null) {
            sb.append(", get_conversation_info_v2_body=");
            sb.append(this.get_conversation_info_v2_body);
        }
        if (this.create_conversation_v2_body != null) {
            sb.append(", create_conversation_v2_body=");
            sb.append(this.create_conversation_v2_body);
        }
        if (this.get_conversation_info_list_v2_body != null) {
            sb.append(", get_conversation_info_list_v2_body=");
            sb.append(this.get_conversation_info_list_v2_body);
        }
        if (this.get_conversation_info_list_by_favorite_v2_body != null) {
            sb.append(", get_conversation_info_list_by_favorite_v2_body=");
            sb.append(this.get_conversation_info_list_by_favorite_v2_body);
        }
        if (this.get_conversation_info_list_by_top_v2_body != null) {
            sb.append(", get_conversation_info_list_by_top_v2_body=");
            sb.append(this.get_conversation_info_list_by_top_v2_body);
        }
        if (this.conversation_participants_body != null) {
            sb.append(", conversation_participants_body=");
            sb.append(this.conversation_participants_body);
        }
        if (this.conversation_add_participants_body != null) {
            sb.append(", conversation_add_participants_body=");
            sb.append(this.conversation_add_participants_body);
        }
        if (this.conversation_remove_participants_body != null) {
            sb.append(", conversation_remove_participants_body=");
            sb.append(this.conversation_remove_participants_body);
        }
        if (this.update_conversation_participant_body != null) {
            sb.append(", update_conversation_participant_body=");
            sb.append(this.update_conversation_participant_body);
        }
        if (this.batch_update_conversation_participant_body != null) {
            sb.append(", batch_update_conversation_participant_body=");
            sb.append(this.batch_update_conversation_participant_body);
        }
        if (this.recall_message_body != null) {
            sb.append(", recall_message_body=");
            sb.append(this.recall_message_body);
        }
        if (this.modify_message_property_body != null) {
            sb.append(", modify_message_property_body=");
            sb.append(this.modify_message_property_body);
        }
        // Blocks run in constructor order, so the printed order is 100, 2xx, 3xx and so on, not
        // alphabetical and not numeric within the 6xx group.
        if (this.ack_message_body != null) {
            sb.append(", ack_message_body=");
            sb.append(this.ack_message_body);
        }
        if (this.batch_ack_message_body != null) {
            sb.append(", batch_ack_message_body=");
            sb.append(this.batch_ack_message_body);
        }
        if (this.set_conversation_core_info_body != null) {
            sb.append(", set_conversation_core_info_body=");
            sb.append(this.set_conversation_core_info_body);
        }
        if (this.upsert_conversation_core_ext_info_body != null) {
            sb.append(", upsert_conversation_core_ext_info_body=");
            sb.append(this.upsert_conversation_core_ext_info_body);
        }
        if (this.set_conversation_setting_info_body != null) {
            sb.append(", set_conversation_setting_info_body=");
            sb.append(this.set_conversation_setting_info_body);
        }
        if (this.upsert_conversation_setting_ext_info_body != null) {
            sb.append(", upsert_conversation_setting_ext_info_body=");
            sb.append(this.upsert_conversation_setting_ext_info_body);
        }
        if (this.batch_set_conversation_setting_info_body != null) {
            sb.append(", batch_set_conversation_setting_info_body=");
            sb.append(this.batch_set_conversation_setting_info_body);
        }
        if (this.get_stranger_conversation_body != null) {
            sb.append(", get_stranger_conversation_body=");
            sb.append(this.get_stranger_conversation_body);
        }
        if (this.get_stranger_messages_body != null) {
            sb.append(", get_stranger_messages_body=");
            sb.append(this.get_stranger_messages_body);
        }
        if (this.delete_stranger_message_body != null) {
            sb.append(", delete_stranger_message_body=");
            sb.append(this.delete_stranger_message_body);
        }
        if (this.delete_stranger_conversation_body != null) {
            sb.append(", delete_stranger_conversation_body=");
            sb.append(this.delete_stranger_conversation_body);
        }
        if (this.delete_stranger_all_conversation_body != null) {
            sb.append(", delete_stranger_all_conversation_body=");
            sb.append(this.delete_stranger_all_conversation_body);
        }
        if (this.mark_stranger_conversation_read_body != null) {
            sb.append(", mark_stranger_conversation_read_body=");
            sb.append(this.mark_stranger_conversation_read_body);
        }
        if (this.mark_stranger_all_conversation_read_body != null) {
            sb.append(", mark_stranger_all_conversation_read_body=");
            sb.append(this.mark_stranger_all_conversation_read_body);
        }
        if (this.get_stranger_unread_count_body != null) {
            sb.append(", get_stranger_unread_count_body=");
            sb.append(this.get_stranger_unread_count_body);
        }
        if (this.delete_multi_stranger_conversation_body != null) {
            sb.append(", delete_multi_stranger_conversation_body=");
            sb.append(this.delete_multi_stranger_conversation_body);
        }
        if (this.mark_multi_stranger_conversation_read_body != null) {
            sb.append(", mark_multi_stranger_conversation_read_body=");
            sb.append(this.mark_multi_stranger_conversation_read_body);
        }
        if (this.participants_read_index_body != null) {
            sb.append(", participants_read_index_body=");
            sb.append(this.participants_read_index_body);
        }
        if (this.participants_min_index_body != null) {
            sb.append(", participants_min_index_body=");
            sb.append(this.participants_min_index_body);
        }
        if (this.get_ticket_body != null) {
            sb.append(", get_ticket_body=");
            sb.append(this.get_ticket_body);
        }
        if (this.get_conversation_list_body != null) {
            sb.append(", get_conversation_list_body=");
            sb.append(this.get_conversation_list_body);
        }
        if (this.broadcast_user_counter_body != null) {
            sb.append(", broadcast_user_counter_body=");
            sb.append(this.broadcast_user_counter_body);
        }
        if (this.report_client_metrics_body != null) {
            sb.append(", report_client_metrics_body=");
            sb.append(this.report_client_metrics_body);
        }
        if (this.get_configs_body != null) {
            sb.append(", get_configs_body=");
            sb.append(this.get_configs_body);
        }
        if (this.unread_count_report_body != null) {
            sb.append(", unread_count_report_body=");
            sb.append(this.unread_count_report_body);
        }
        if (this.block_members_body != null) {
            sb.append(", block_members_body=");
            sb.append(this.block_members_body);
        }
        if (this.block_conversation_body != null) {
            sb.append(", block_conversation_body=");
            sb.append(this.block_conversation_body);
        }
        if (this.get_message_info_by_index_v2_body != null) {
            sb.append(", get_message_info_by_index_v2_body=");
            sb.append(this.get_message_info_by_index_v2_body);
        }
        if (this.mark_message_body != null) {
            sb.append(", mark_message_body=");
            sb.append(this.mark_message_body);
        }
        if (this.pull_mark_message_body != null) {
            sb.append(", pull_mark_message_body=");
            sb.append(this.pull_mark_message_body);
        }
        if (this.batch_get_conversation_participants_readindex != null) {
            sb.append(", batch_get_conversation_participants_readindex=");
            sb.append(this.batch_get_conversation_participants_readindex);
        }
        if (this.get_recent_message_body != null) {
            sb.append(", get_recent_message_body=");
            sb.append(this.get_recent_message_body);
        }
        if (this.get_cmd_message_body != null) {
            sb.append(", get_cmd_message_body=");
            sb.append(this.get_cmd_message_body);
        }
        if (this.get_message_info_by_index_v2_range_body != null) {
            sb.append(", get_message_info_by_index_v2_range_body=");
            sb.append(this.get_message_info_by_index_v2_range_body);
        }
        if (this.message_by_init != null) {
            sb.append(", message_by_init=");
            sb.append(this.message_by_init);
        }
        if (this.previewer_messages_in_conversation_body != null) {
            sb.append(", previewer_messages_in_conversation_body=");
            sb.append(this.previewer_messages_in_conversation_body);
        }
        if (this.previewer_get_conversation_info_list_body != null) {
            sb.append(", previewer_get_conversation_info_list_body=");
            sb.append(this.previewer_get_conversation_info_list_body);
        }
        if (this.mark_msg_unread_count_report != null) {
            sb.append(", mark_msg_unread_count_report=");
            sb.append(this.mark_msg_unread_count_report);
        }
        if (this.mark_msg_get_unread_count != null) {
            sb.append(", mark_msg_get_unread_count=");
            sb.append(this.mark_msg_get_unread_count);
        }
        if (this.batch_unmark_message != null) {
            sb.append(", batch_unmark_message=");
            sb.append(this.batch_unmark_message);
        }
        if (this.client_batch_ack_body != null) {
            sb.append(", client_batch_ack_body=");
            sb.append(this.client_batch_ack_body);
        }
        if (this.media_upload_config_response_body != null) {
            sb.append(", media_upload_config_response_body=");
            sb.append(this.media_upload_config_response_body);
        }
        if (this.media_status_response_body != null) {
            sb.append(", media_status_response_body=");
            sb.append(this.media_status_response_body);
        }
        if (this.conversation_message_pre_view_body != null) {
            sb.append(", conversation_message_pre_view_body=");
            sb.append(this.conversation_message_pre_view_body);
        }
        if (this.get_messages_body != null) {
            sb.append(", get_messages_body=");
            sb.append(this.get_messages_body);
        }
        // The last fixed field. After it the buffer holds either nothing or a string that starts
        // with ", ".
        if (this.batch_get_messages_body != null) {
            sb.append(", batch_get_messages_body=");
            sb.append(this.batch_get_messages_body);
        }
        // replace(0, 2, ...) swaps the leading ", " for the prefix. With only get_ticket_body set,
        // ", get_ticket_body=X" becomes "ResponseBody{get_ticket_body=X". With nothing set the
        // buffer is empty, the end index is clamped to length 0, and the result is just the
        // prefix.
        StringBuilder replace = sb.replace(0, 2, "ResponseBody{");
        // Appends the closing brace, so the all-null case yields "ResponseBody{}".
        replace.append('}');
        return replace.toString();
    }

    /**
     * A mutable holder whose public fields decode and newBuilder fill, either directly or through
     * the fluent setters. build reads all of them at once. Body fields start null, meaning absent,
     * and the two extension maps start as fresh empty HashMaps for each builder.
     */
    public static final class Builder extends Message.Builder<ResponseBody, Builder> {
        /**
         * Builder fields follow the same alphabetical order as the message fields, with the
         * extensions map placed by name among them. The setters and build use the tag-group order
         * instead.
         */
        public AckMessageResponseBody ack_message_body;
        public BatchAckMessageResponseBody batch_ack_message_body;
        public BatchDeleteConversationResponseBody batch_delete_conversation_body;
        public BatchGetConversationParticipantsReadIndexResponseBody batch_get_conversation_participants_readindex;
        public BatchGetMessagesResponseBody batch_get_messages_body;
        public BatchMarkConversationReadResponseBody batch_mark_read_body;
        public BatchSetConversationSettingInfoResponseBody batch_set_conversation_setting_info_body;
        public BatchUnmarkMessageResponseBody batch_unmark_message;
        public BatchUpdateConversationParticipantResponseBody batch_update_conversation_participant_body;
        public BlockConversationResponseBody block_conversation_body;
        public BlockMembersResponseBody block_members_body;
        public BroadcastUserCounterResponseBody broadcast_user_counter_body;
        public CheckMessagesPerUserResponseBody check_messages_per_user_body;
        public ClientBatchACKResponseBody client_batch_ack_body;
        public ConversationAddParticipantsResponseBody conversation_add_participants_body;
        public ConversationMessagePreViewResponseBody conversation_message_pre_view_body;
        public ConversationParticipantsListResponseBody conversation_participants_body;
        public ConversationRemoveParticipantsResponseBody conversation_remove_participants_body;
        public CreateConversationV2ResponseBody create_conversation_v2_body;
        public DeleteMultiStrangerConversationResponseBody delete_multi_stranger_conversation_body;
        public DeleteStrangerAllConversationResponseBody delete_stranger_all_conversation_body;
        public DeleteStrangerConversationResponseBody delete_stranger_conversation_body;
        public DeleteStrangerMessageResponseBody delete_stranger_message_body;
        /**
         * A new map for each builder. decode fills it through addExtension. After build the
         * message keeps this very map object, and newBuilder overwrites the field with the source
         * message's map.
         */
        public HashMap<Integer, Pair<ProtoAdapter, Message>> extensions = new HashMap<>();
        public GetCmdMessageRespBody get_cmd_message_body;
        public GetConfigsResponseBody get_configs_body;
        public GetConversationInfoListByFavoriteV2ResponseBody get_conversation_info_list_by_favorite_v2_body;
        public GetConversationInfoListByTopV2ResponseBody get_conversation_info_list_by_top_v2_body;
        public GetConversationInfoListV2ResponseBody get_conversation_info_list_v2_body;
        public GetConversationInfoV2ResponseBody get_conversation_info_v2_body;
        public GetUserConversationListResponseBody get_conversation_list_body;
        public GetConversationsCheckInfoV2ResponseBody get_conversations_check_info_v2_body;
        public GetConversationsCheckInfoResponseBody get_conversations_checkinfo_body;
        public GetMessageByIdResponseBody get_message_by_id_body;
        public GetMessagesCheckInfoV2ResponseBody get_message_check_info_v2_body;
        public GetMessageInfoByIndexV2ResponseBody get_message_info_by_index_v2_body;
        public GetMessageInfoByIndexV2RangeResponseBody get_message_info_by_index_v2_range_body;
        public GetMessagesResponseBody get_messages_body;
        public GetMessagesCheckInfoInConversationResponseBody get_messages_checkinfo_in_conversation_body;
        public GetRecentMessageRespBody get_recent_message_body;
        public GetStrangerConversationListResponseBody get_stranger_conversation_body;
        public GetStrangerMessagesResponseBody get_stranger_messages_body;
        public GetStrangerUnreadCountResponseBody get_stranger_unread_count_body;
        public GetTicketResponseBody get_ticket_body;
        public NewDirectPushNotify has_new_direct_push_notify;
        public NewMessageNotify has_new_message_notify;
        public InputStatusNotify input_status_notify;
        public MarkConversationReadNotify mark_conversation_read_notify;
        public MarkMessageResponseBody mark_message_body;
        public MarkMsgGetUnreadCountResponseBody mark_msg_get_unread_count;
        public MarkMsgUnreadCountReportResponseBody mark_msg_unread_count_report;
        public MarkMultiStrangerConversationReadResponseBody mark_multi_stranger_conversation_read_body;
        public MarkStrangerAllConversationReadResponseBody mark_stranger_all_conversation_read_body;
        public MarkStrangerConversationReadResponseBody mark_stranger_conversation_read_body;
        public GetMediaStatusResponseBody media_status_response_body;
        public GetMediaUploadConfigResponseBody media_upload_config_response_body;
        public MessageByInitResponseBody message_by_init;
        public MessagesInConversationResponseBody messages_in_conversation_body;
        public MessagesInConversationWithRangeResponseBody messages_in_conversation_with_range;
        public MessagesPerConversationSearchResponseBody messages_per_conversation_search_body;
        public MessagesPerUserResponseBody messages_per_user_body;
        public MessagesPerUserComboResponseBody messages_per_user_combo_body;
        public MessagesPerUserInitV2ResponseBody messages_per_user_init_v2_body;
        public ModifyMessagePropertyResponseBody modify_message_property_body;
        public GetConversationParticipantsMinIndexV3ResponseBody participants_min_index_body;
        public GetConversationParticipantsReadIndexV3ResponseBody participants_read_index_body;
        public PreviewerGetConversationInfoListResponseBody previewer_get_conversation_info_list_body;
        public PreviewerMessagesInConversationResponseBody previewer_messages_in_conversation_body;
        public PullMarkMessageResponseBody pull_mark_message_body;
        public RecallMessageResponseBody recall_message_body;
        public ReportClientMetricsResponseBody report_client_metrics_body;
        public SendInputStatusResponseBody send_input_status_body;
        public SendMessageResponseBody send_message_body;
        public SendUserActionResponseBody send_user_action_body;
        public SetConversationCoreInfoResponseBody set_conversation_core_info_body;
        public SetConversationSettingInfoResponseBody set_conversation_setting_info_body;
        public StrangerNewMessageNotify stranger_has_new_message_notify;
        public UnReadCountReportResponseBody unread_count_report_body;
        public UpdateConversationParticipantResponseBody update_conversation_participant_body;
        public UpsertConversationCoreExtInfoResponseBody upsert_conversation_core_ext_info_body;
        public UpsertConversationSettingExtInfoResponseBody upsert_conversation_setting_ext_info_body;

        /**
         * Keyed by an extension body's simple class name rather than its tag. addExtension is the
         * only method here that adds to it.
         */
        public HashMap<String, Object> extensionMsgs = new HashMap<>();

        /**
         * Each setter assigns its field and returns this for chaining. Passing null clears the
         * body, and a second call keeps only the last value. decode calls the setter once per
         * occurrence of a tag, so a repeated tag 100 keeps the later body rather than combining
         * the two.
         */
        public Builder send_message_body(SendMessageResponseBody send_message_body2) {
            this.send_message_body = send_message_body2;
            return this;
        }

        /**
         * Setter for tag 200. decode passes the result of
         * MessagesPerUserResponseBody.ADAPTER.decode straight in.
         */
        public Builder messages_per_user_body(MessagesPerUserResponseBody messages_per_user_body2) {
            this.messages_per_user_body = messages_per_user_body2;
            return this;
        }

        public Builder messages_per_user_init_v2_body(MessagesPerUserInitV2ResponseBody messages_per_user_init_v2_body2) {
            this.messages_per_user_init_v2_body = messages_per_user_init_v2_body2;
            return this;
        }

        public Builder messages_per_user_combo_body(MessagesPerUserComboResponseBody messages_per_user_combo_body2) {
            this.messages_per_user_combo_body = messages_per_user_combo_body2;
            return this;
        }

        public Builder messages_per_conversation_search_body(MessagesPerConversationSearchResponseBody messages_per_conversation_search_body2) {
            this.messages_per_conversation_search_body = messages_per_conversation_search_body2;
            return this;
        }

        public Builder check_messages_per_user_body(CheckMessagesPerUserResponseBody check_messages_per_user_body2) {
            this.check_messages_per_user_body = check_messages_per_user_body2;
            return this;
        }

        public Builder get_message_by_id_body(GetMessageByIdResponseBody get_message_by_id_body2) {
            this.get_message_by_id_body = get_message_by_id_body2;
            return this;
        }

        public Builder messages_in_conversation_body(MessagesInConversationResponseBody messages_in_conversation_body2) {
            this.messages_in_conversation_body = messages_in_conversation_body2;
            return this;
        }

        public Builder get_messages_checkinfo_in_conversation_body(GetMessagesCheckInfoInConversationResponseBody get_messages_checkinfo_in_conversation_body2) {
            this.get_messages_checkinfo_in_conversation_body = get_messages_checkinfo_in_conversation_body2;
            return this;
        }

        public Builder get_message_check_info_v2_body(GetMessagesCheckInfoV2ResponseBody get_message_check_info_v2_body2) {
            this.get_message_check_info_v2_body = get_message_check_info_v2_body2;
            return this;
        }

        public Builder messages_in_conversation_with_range(MessagesInConversationWithRangeResponseBody messages_in_conversation_with_range2) {
            this.messages_in_conversation_with_range = messages_in_conversation_with_range2;
            return this;
        }

        public Builder send_user_action_body(SendUserActionResponseBody send_user_action_body2) {
            this.send_user_action_body = send_user_action_body2;
            return this;
        }

        public Builder send_input_status_body(SendInputStatusResponseBody send_input_status_body2) {
            this.send_input_status_body = send_input_status_body2;
            return this;
        }

        /**
         * Setter for tag 500. Like every Notify setter, it takes the Notify type directly rather
         * than a ResponseBody type.
         */
        public Builder has_new_message_notify(NewMessageNotify has_new_message_notify2) {
            this.has_new_message_notify = has_new_message_notify2;
            return this;
        }

        public Builder mark_conversation_read_notify(MarkConversationReadNotify mark_conversation_read_notify2) {
            this.mark_conversation_read_notify = mark_conversation_read_notify2;
            return this;
        }

        public Builder stranger_has_new_message_notify(StrangerNewMessageNotify stranger_has_new_message_notify2) {
            this.stranger_has_new_message_notify = stranger_has_new_message_notify2;
            return this;
        }

        public Builder has_new_direct_push_notify(NewDirectPushNotify has_new_direct_push_notify2) {
            this.has_new_direct_push_notify = has_new_direct_push_notify2;
            return this;
        }

        public Builder input_status_notify(InputStatusNotify input_status_notify2) {
            this.input_status_notify = input_status_notify2;
            return this;
        }

        /**
         * Setter for tag 613. decode reaches it after the 605 and 608 to 612 cases, because the
         * switch is numeric.
         */
        public Builder batch_mark_read_body(BatchMarkConversationReadResponseBody batch_mark_read_body2) {
            this.batch_mark_read_body = batch_mark_read_body2;
            return this;
        }

        public Builder get_conversations_checkinfo_body(GetConversationsCheckInfoResponseBody get_conversations_checkinfo_body2) {
            this.get_conversations_checkinfo_body = get_conversations_checkinfo_body2;
            return this;
        }

        public Builder get_conversations_check_info_v2_body(GetConversationsCheckInfoV2ResponseBody get_conversations_check_info_v2_body2) {
            this.get_conversations_check_info_v2_body = get_conversations_check_info_v2_body2;
            return this;
        }

        public Builder batch_delete_conversation_body(BatchDeleteConversationResponseBody batch_delete_conversation_body2) {
            this.batch_delete_conversation_body = batch_delete_conversation_body2;
            return this;
        }

        public Builder get_conversation_info_v2_body(GetConversationInfoV2ResponseBody get_conversation_info_v2_body2) {
            this.get_conversation_info_v2_body = get_conversation_info_v2_body2;
            return this;
        }

        public Builder create_conversation_v2_body(CreateConversationV2ResponseBody create_conversation_v2_body2) {
            this.create_conversation_v2_body = create_conversation_v2_body2;
            return this;
        }

        public Builder get_conversation_info_list_v2_body(GetConversationInfoListV2ResponseBody get_conversation_info_list_v2_body2) {
            this.get_conversation_info_list_v2_body = get_conversation_info_list_v2_body2;
            return this;
        }

        public Builder get_conversation_info_list_by_favorite_v2_body(GetConversationInfoListByFavoriteV2ResponseBody get_conversation_info_list_by_favorite_v2_body2) {
            this.get_conversation_info_list_by_favorite_v2_body = get_conversation_info_list_by_favorite_v2_body2;
            return this;
        }

        public Builder get_conversation_info_list_by_top_v2_body(GetConversationInfoListByTopV2ResponseBody get_conversation_info_list_by_top_v2_body2) {
            this.get_conversation_info_list_by_top_v2_body = get_conversation_info_list_by_top_v2_body2;
            return this;
        }

        /**
         * Setter for tag 605, the first 6xx case in decode, even though encode writes this field
         * after 613 to 617 and 608 to 612.
         */
        public Builder conversation_participants_body(ConversationParticipantsListResponseBody conversation_participants_body2) {
            this.conversation_participants_body = conversation_participants_body2;
            return this;
        }

        public Builder conversation_add_participants_body(ConversationAddParticipantsResponseBody conversation_add_participants_body2) {
            this.conversation_add_participants_body = conversation_add_participants_body2;
            return this;
        }

        public Builder conversation_remove_participants_body(ConversationRemoveParticipantsResponseBody conversation_remove_participants_body2) {
            this.conversation_remove_participants_body = conversation_remove_participants_body2;
            return this;
        }

        public Builder update_conversation_participant_body(UpdateConversationParticipantResponseBody update_conversation_participant_body2) {
            this.update_conversation_participant_body = update_conversation_participant_body2;
            return this;
        }

        public Builder batch_update_conversation_participant_body(BatchUpdateConversationParticipantResponseBody batch_update_conversation_participant_body2) {
            this.batch_update_conversation_participant_body = batch_update_conversation_participant_body2;
            return this;
        }

        public Builder recall_message_body(RecallMessageResponseBody recall_message_body2) {
            this.recall_message_body = recall_message_body2;
            return this;
        }

        public Builder modify_message_property_body(ModifyMessagePropertyResponseBody modify_message_property_body2) {
            this.modify_message_property_body = modify_message_property_body2;
            return this;
        }

        /**
         * Setter for tag 706. Passing null here means the field is skipped by encode and
         * contributes 0 to encodedSize.
         */
        public Builder ack_message_body(AckMessageResponseBody ack_message_body2) {
            this.ack_message_body = ack_message_body2;
            return this;
        }

        public Builder batch_ack_message_body(BatchAckMessageResponseBody batch_ack_message_body2) {
            this.batch_ack_message_body = batch_ack_message_body2;
            return this;
        }

        public Builder set_conversation_core_info_body(SetConversationCoreInfoResponseBody set_conversation_core_info_body2) {
            this.set_conversation_core_info_body = set_conversation_core_info_body2;
            return this;
        }

        public Builder upsert_conversation_core_ext_info_body(UpsertConversationCoreExtInfoResponseBody upsert_conversation_core_ext_info_body2) {
            this.upsert_conversation_core_ext_info_body = upsert_conversation_core_ext_info_body2;
            return this;
        }

        public Builder set_conversation_setting_info_body(SetConversationSettingInfoResponseBody set_conversation_setting_info_body2) {
            this.set_conversation_setting_info_body = set_conversation_setting_info_body2;
            return this;
        }

        public Builder upsert_conversation_setting_ext_info_body(UpsertConversationSettingExtInfoResponseBody upsert_conversation_setting_ext_info_body2) {
            this.upsert_conversation_setting_ext_info_body = upsert_conversation_setting_ext_info_body2;
            return this;
        }

        public Builder batch_set_conversation_setting_info_body(BatchSetConversationSettingInfoResponseBody batch_set_conversation_setting_info_body2) {
            this.batch_set_conversation_setting_info_body = batch_set_conversation_setting_info_body2;
            return this;
        }

        /**
         * Setter for tag 1000, the first of the 1xxx group that decode handles between 924 and
         * 2000.
         */
        public Builder get_stranger_conversation_body(GetStrangerConversationListResponseBody get_stranger_conversation_body2) {
            this.get_stranger_conversation_body = get_stranger_conversation_body2;
            return this;
        }

        public Builder get_stranger_messages_body(GetStrangerMessagesResponseBody get_stranger_messages_body2) {
            this.get_stranger_messages_body = get_stranger_messages_body2;
            return this;
        }

        public Builder delete_stranger_message_body(DeleteStrangerMessageResponseBody delete_stranger_message_body2) {
            this.delete_stranger_message_body = delete_stranger_message_body2;
            return this;
        }

        public Builder delete_stranger_conversation_body(DeleteStrangerConversationResponseBody delete_stranger_conversation_body2) {
            this.delete_stranger_conversation_body = delete_stranger_conversation_body2;
            return this;
        }

        public Builder delete_stranger_all_conversation_body(DeleteStrangerAllConversationResponseBody delete_stranger_all_conversation_body2) {
            this.delete_stranger_all_conversation_body = delete_stranger_all_conversation_body2;
            return this;
        }

        public Builder mark_stranger_conversation_read_body(MarkStrangerConversationReadResponseBody mark_stranger_conversation_read_body2) {
            this.mark_stranger_conversation_read_body = mark_stranger_conversation_read_body2;
            return this;
        }

        public Builder mark_stranger_all_conversation_read_body(MarkStrangerAllConversationReadResponseBody mark_stranger_all_conversation_read_body2) {
            this.mark_stranger_all_conversation_read_body = mark_stranger_all_conversation_read_body2;
            return this;
        }

        public Builder get_stranger_unread_count_body(GetStrangerUnreadCountResponseBody get_stranger_unread_count_body2) {
            this.get_stranger_unread_count_body = get_stranger_unread_count_body2;
            return this;
        }

        public Builder delete_multi_stranger_conversation_body(DeleteMultiStrangerConversationResponseBody delete_multi_stranger_conversation_body2) {
            this.delete_multi_stranger_conversation_body = delete_multi_stranger_conversation_body2;
            return this;
        }

        public Builder mark_multi_stranger_conversation_read_body(MarkMultiStrangerConversationReadResponseBody mark_multi_stranger_conversation_read_body2) {
            this.mark_multi_stranger_conversation_read_body = mark_multi_stranger_conversation_read_body2;
            return this;
        }

        /**
         * Setter for tag 2000. Its JSON key and field name drop the V3 found in the parameter
         * type.
         */
        public Builder participants_read_index_body(GetConversationParticipantsReadIndexV3ResponseBody participants_read_index_body2) {
            this.participants_read_index_body = participants_read_index_body2;
            return this;
        }

        public Builder participants_min_index_body(GetConversationParticipantsMinIndexV3ResponseBody participants_min_index_body2) {
            this.participants_min_index_body = participants_min_index_body2;
            return this;
        }

        public Builder get_ticket_body(GetTicketResponseBody get_ticket_body2) {
            this.get_ticket_body = get_ticket_body2;
            return this;
        }

        public Builder get_conversation_list_body(GetUserConversationListResponseBody get_conversation_list_body2) {
            this.get_conversation_list_body = get_conversation_list_body2;
            return this;
        }

        public Builder broadcast_user_counter_body(BroadcastUserCounterResponseBody broadcast_user_counter_body2) {
            this.broadcast_user_counter_body = broadcast_user_counter_body2;
            return this;
        }

        public Builder report_client_metrics_body(ReportClientMetricsResponseBody report_client_metrics_body2) {
            this.report_client_metrics_body = report_client_metrics_body2;
            return this;
        }

        public Builder get_configs_body(GetConfigsResponseBody get_configs_body2) {
            this.get_configs_body = get_configs_body2;
            return this;
        }

        public Builder unread_count_report_body(UnReadCountReportResponseBody unread_count_report_body2) {
            this.unread_count_report_body = unread_count_report_body2;
            return this;
        }

        public Builder block_members_body(BlockMembersResponseBody block_members_body2) {
            this.block_members_body = block_members_body2;
            return this;
        }

        public Builder block_conversation_body(BlockConversationResponseBody block_conversation_body2) {
            this.block_conversation_body = block_conversation_body2;
            return this;
        }

        public Builder get_message_info_by_index_v2_body(GetMessageInfoByIndexV2ResponseBody get_message_info_by_index_v2_body2) {
            this.get_message_info_by_index_v2_body = get_message_info_by_index_v2_body2;
            return this;
        }

        public Builder mark_message_body(MarkMessageResponseBody mark_message_body2) {
            this.mark_message_body = mark_message_body2;
            return this;
        }

        public Builder pull_mark_message_body(PullMarkMessageResponseBody pull_mark_message_body2) {
            this.pull_mark_message_body = pull_mark_message_body2;
            return this;
        }

        /**
         * Setter for tag 2038. Its name has no _body suffix, unlike most setters.
         */
        public Builder batch_get_conversation_participants_readindex(BatchGetConversationParticipantsReadIndexResponseBody batch_get_conversation_participants_readindex2) {
            this.batch_get_conversation_participants_readindex = batch_get_conversation_participants_readindex2;
            return this;
        }

        public Builder get_recent_message_body(GetRecentMessageRespBody get_recent_message_body2) {
            this.get_recent_message_body = get_recent_message_body2;
            return this;
        }

        public Builder get_cmd_message_body(GetCmdMessageRespBody get_cmd_message_body2) {
            this.get_cmd_message_body = get_cmd_message_body2;
            return this;
        }

        public Builder get_message_info_by_index_v2_range_body(GetMessageInfoByIndexV2RangeResponseBody get_message_info_by_index_v2_range_body2) {
            this.get_message_info_by_index_v2_range_body = get_message_info_by_index_v2_range_body2;
            return this;
        }

        public Builder message_by_init(MessageByInitResponseBody message_by_init2) {
            this.message_by_init = message_by_init2;
            return this;
        }

        public Builder previewer_messages_in_conversation_body(PreviewerMessagesInConversationResponseBody previewer_messages_in_conversation_body2) {
            this.previewer_messages_in_conversation_body = previewer_messages_in_conversation_body2;
            return this;
        }

        public Builder previewer_get_conversation_info_list_body(PreviewerGetConversationInfoListResponseBody previewer_get_conversation_info_list_body2) {
            this.previewer_get_conversation_info_list_body = previewer_get_conversation_info_list_body2;
            return this;
        }

        /**
         * Setter for tag 2054, the first fixed field whose key needs 3 bytes when encoded.
         */
        public Builder mark_msg_unread_count_report(MarkMsgUnreadCountReportResponseBody mark_msg_unread_count_report2) {
            this.mark_msg_unread_count_report = mark_msg_unread_count_report2;
            return this;
        }

        public Builder mark_msg_get_unread_count(MarkMsgGetUnreadCountResponseBody mark_msg_get_unread_count2) {
            this.mark_msg_get_unread_count = mark_msg_get_unread_count2;
            return this;
        }

        public Builder batch_unmark_message(BatchUnmarkMessageResponseBody batch_unmark_message2) {
            this.batch_unmark_message = batch_unmark_message2;
            return this;
        }

        public Builder client_batch_ack_body(ClientBatchACKResponseBody client_batch_ack_body2) {
            this.client_batch_ack_body = client_batch_ack_body2;
            return this;
        }

        public Builder media_upload_config_response_body(GetMediaUploadConfigResponseBody media_upload_config_response_body2) {
            this.media_upload_config_response_body = media_upload_config_response_body2;
            return this;
        }

        public Builder media_status_response_body(GetMediaStatusResponseBody media_status_response_body2) {
            this.media_status_response_body = media_status_response_body2;
            return this;
        }

        public Builder conversation_message_pre_view_body(ConversationMessagePreViewResponseBody conversation_message_pre_view_body2) {
            this.conversation_message_pre_view_body = conversation_message_pre_view_body2;
            return this;
        }

        public Builder get_messages_body(GetMessagesResponseBody get_messages_body2) {
            this.get_messages_body = get_messages_body2;
            return this;
        }

        /**
         * The last fixed-field setter, for tag 2201. addExtension below is the only way to add
         * content outside these 80 fields.
         */
        public Builder batch_get_messages_body(BatchGetMessagesResponseBody batch_get_messages_body2) {
            this.batch_get_messages_body = batch_get_messages_body2;
            return this;
        }

        /**
         * Records an extension in two places: by tag together with its adapter in extensions, and
         * by simple class name in extensionMsgs. extension_body must be non-null because its class
         * is read. A second call with the same tag replaces the pair, and a second body of the
         * same class replaces the extensionMsgs entry even under a different tag.
         */
        public Builder addExtension(int extension_id, ProtoAdapter extension_key, Message extension_body) {
            // encodedSize and encode look tags up by iterating adapterMap's keys, so an extension
            // stored here under a tag that adapterMap lacks stays in the map but is never written
            // or counted.
            this.extensions.put(Integer.valueOf(extension_id), new Pair<>(extension_key, extension_body));
            // getSimpleName drops the package, so body classes with the same simple name from
            // different packages share one key here.
            this.extensionMsgs.put(extension_body.getClass().getSimpleName(), extension_body);
            return this;
        }

        /**
         * Passes every builder field, both maps by reference and the accumulated unknown bytes to
         * the full constructor. The builder can be reused, but its maps remain tied to every
         * message built from it.
         */
        @Override
        public ResponseBody build() {
            // buildUnknownFields combines the fields added through addUnknownField or
            // addUnknownFields into one ByteString, and yields an empty one when there are none.
            return new ResponseBody(this.send_message_body, this.messages_per_user_body, this.messages_per_user_init_v2_body, this.messages_per_user_combo_body, this.messages_per_conversation_search_body, this.check_messages_per_user_body, this.get_message_by_id_body, this.messages_in_conversation_body, this.get_messages_checkinfo_in_conversation_body, this.get_message_check_info_v2_body, this.messages_in_conversation_with_range, this.send_user_action_body, this.send_input_status_body, this.has_new_message_notify, this.mark_conversation_read_notify, this.stranger_has_new_message_notify, this.has_new_direct_push_notify, this.input_status_notify, this.batch_mark_read_body, this.get_conversations_checkinfo_body, this.get_conversations_check_info_v2_body, this.batch_delete_conversation_body, this.get_conversation_info_v2_body, this.create_conversation_v2_body, this.get_conversation_info_list_v2_body, this.get_conversation_info_list_by_favorite_v2_body, this.get_conversation_info_list_by_top_v2_body, this.conversation_participants_body, this.conversation_add_participants_body, this.conversation_remove_participants_body, this.update_conversation_participant_body, this.batch_update_conversation_participant_body, this.recall_message_body, this.modify_message_property_body, this.ack_message_body, this.batch_ack_message_body, this.set_conversation_core_info_body, this.upsert_conversation_core_ext_info_body, this.set_conversation_setting_info_body, this.upsert_conversation_setting_ext_info_body, this.batch_set_conversation_setting_info_body, this.get_stranger_conversation_body, this.get_stranger_messages_body, this.delete_stranger_message_body, this.delete_stranger_conversation_body, this.delete_stranger_all_conversation_body, this.mark_stranger_conversation_read_body, this.mark_stranger_all_conversation_read_body, this.get_stranger_unread_count_body, this.delete_multi_stranger_conversation_body, this.mark_multi_stranger_conversation_read_body, this.participants_read_index_body, this.participants_min_index_body, this.get_ticket_body, this.get_conversation_list_body, this.broadcast_user_counter_body, this.report_client_metrics_body, this.get_configs_body, this.unread_count_report_body, this.block_members_body, this.block_conversation_body, this.get_message_info_by_index_v2_body, this.mark_message_body, this.pull_mark_message_body, this.batch_get_conversation_participants_readindex, this.get_recent_message_body, this.get_cmd_message_body, this.get_message_info_by_index_v2_range_body, this.message_by_init, this.previewer_messages_in_conversation_body, this.previewer_get_conversation_info_list_body, this.mark_msg_unread_count_report, this.mark_msg_get_unread_count, this.batch_unmark_message, this.client_batch_ack_body, this.media_upload_config_response_body, this.media_status_response_body, this.conversation_message_pre_view_body, this.get_messages_body, this.batch_get_messages_body, this.extensions, this.extensionMsgs, super.buildUnknownFields());
        }
    }

    /**
     * A Wire adapter written by hand. encodedSize and encode walk the 80 fields in one fixed order
     * and then adapterMap's entries. decode maps tags back through a switch, and redact works on a
     * copy obtained from newBuilder.
     */
    public static final class ProtoAdapter_ResponseBody extends ProtoAdapter<ResponseBody> {
        /**
         * A static registry from tag to the adapter for an extension at that tag, shared by every
         * ResponseBody. It starts empty here. Entries added to it affect the decoding of any later
         * message, and it must stay the same between one message's encodedSize and encode calls,
         * or the written length prefix and the bytes disagree. Iteration follows HashMap order, so
         * extension tags are not written in numeric order.
         */
        public static HashMap<Integer, ProtoAdapter> adapterMap = new HashMap<>();

        public ProtoAdapter_ResponseBody() {
            // LENGTH_DELIMITED makes Wire write a nested ResponseBody as key, length and bytes,
            // with the length taken from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, ResponseBody.class);
        }

        /**
         * Returns the exact number of bytes encode will write for value, excluding any enclosing
         * key and length. Wire uses it for the length prefix when this message is nested.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(ResponseBody value) {
            // Each term is 0 when its field is null; otherwise it is key bytes plus length bytes
            // plus the body's size. Example: a body of size 10 at tag 100 has key (100 << 3) | 2 =
            // 802, a 2-byte varint, plus 1 length byte, giving 13. Tags from 2048 upward need a
            // 3-byte key. unknownFields().size() adds the raw bytes that encode copies at the end.
            int j = SendMessageResponseBody.ADAPTER.encodedSizeWithTag(100, value.send_message_body) + MessagesPerUserResponseBody.ADAPTER.encodedSizeWithTag(200, value.messages_per_user_body) + MessagesPerUserInitV2ResponseBody.ADAPTER.encodedSizeWithTag(203, value.messages_per_user_init_v2_body) + MessagesPerUserComboResponseBody.ADAPTER.encodedSizeWithTag(204, value.messages_per_user_combo_body) + MessagesPerConversationSearchResponseBody.ADAPTER.encodedSizeWithTag(206, value.messages_per_conversation_search_body) + CheckMessagesPerUserResponseBody.ADAPTER.encodedSizeWithTag(210, value.check_messages_per_user_body) + GetMessageByIdResponseBody.ADAPTER.encodedSizeWithTag(211, value.get_message_by_id_body) + MessagesInConversationResponseBody.ADAPTER.encodedSizeWithTag(301, value.messages_in_conversation_body) + GetMessagesCheckInfoInConversationResponseBody.ADAPTER.encodedSizeWithTag(302, value.get_messages_checkinfo_in_conversation_body) + GetMessagesCheckInfoV2ResponseBody.ADAPTER.encodedSizeWithTag(303, value.get_message_check_info_v2_body) + MessagesInConversationWithRangeResponseBody.ADAPTER.encodedSizeWithTag(304, value.messages_in_conversation_with_range) + SendUserActionResponseBody.ADAPTER.encodedSizeWithTag(410, value.send_user_action_body) + SendInputStatusResponseBody.ADAPTER.encodedSizeWithTag(411, value.send_input_status_body) + NewMessageNotify.ADAPTER.encodedSizeWithTag(500, value.has_new_message_notify) + MarkConversationReadNotify.ADAPTER.encodedSizeWithTag(501, value.mark_conversation_read_notify) + StrangerNewMessageNotify.ADAPTER.encodedSizeWithTag(503, value.stranger_has_new_message_notify) + NewDirectPushNotify.ADAPTER.encodedSizeWithTag(504, value.has_new_direct_push_notify) + InputStatusNotify.ADAPTER.encodedSizeWithTag(510, value.input_status_notify) + BatchMarkConversationReadResponseBody.ADAPTER.encodedSizeWithTag(613, value.batch_mark_read_body) + GetConversationsCheckInfoResponseBody.ADAPTER.encodedSizeWithTag(615, value.get_conversations_checkinfo_body) + GetConversationsCheckInfoV2ResponseBody.ADAPTER.encodedSizeWithTag(616, value.get_conversations_check_info_v2_body) + BatchDeleteConversationResponseBody.ADAPTER.encodedSizeWithTag(617, value.batch_delete_conversation_body) + GetConversationInfoV2ResponseBody.ADAPTER.encodedSizeWithTag(608, value.get_conversation_info_v2_body) + CreateConversationV2ResponseBody.ADAPTER.encodedSizeWithTag(609, value.create_conversation_v2_body) + GetConversationInfoListV2ResponseBody.ADAPTER.encodedSizeWithTag(610, value.get_conversation_info_list_v2_body) + GetConversationInfoListByFavoriteV2ResponseBody.ADAPTER.encodedSizeWithTag(611, value.get_conversation_info_list_by_favorite_v2_body) + GetConversationInfoListByTopV2ResponseBody.ADAPTER.encodedSizeWithTag(612, value.get_conversation_info_list_by_top_v2_body) + ConversationParticipantsListResponseBody.ADAPTER.encodedSizeWithTag(605, value.conversation_participants_body) + ConversationAddParticipantsResponseBody.ADAPTER.encodedSizeWithTag(650, value.conversation_add_participants_body) + ConversationRemoveParticipantsResponseBody.ADAPTER.encodedSizeWithTag(651, value.conversation_remove_participants_body) + UpdateConversationParticipantResponseBody.ADAPTER.encodedSizeWithTag(655, value.update_conversation_participant_body) + BatchUpdateConversationParticipantResponseBody.ADAPTER.encodedSizeWithTag(656, value.batch_update_conversation_participant_body) + RecallMessageResponseBody.ADAPTER.encodedSizeWithTag(702, value.recall_message_body) + ModifyMessagePropertyResponseBody.ADAPTER.encodedSizeWithTag(705, value.modify_message_property_body) + AckMessageResponseBody.ADAPTER.encodedSizeWithTag(706, value.ack_message_body) + BatchAckMessageResponseBody.ADAPTER.encodedSizeWithTag(707, value.batch_ack_message_body) + SetConversationCoreInfoResponseBody.ADAPTER.encodedSizeWithTag(902, value.set_conversation_core_info_body) + UpsertConversationCoreExtInfoResponseBody.ADAPTER.encodedSizeWithTag(904, value.upsert_conversation_core_ext_info_body) + SetConversationSettingInfoResponseBody.ADAPTER.encodedSizeWithTag(921, value.set_conversation_setting_info_body) + UpsertConversationSettingExtInfoResponseBody.ADAPTER.encodedSizeWithTag(922, value.upsert_conversation_setting_ext_info_body) + BatchSetConversationSettingInfoResponseBody.ADAPTER.encodedSizeWithTag(924, value.batch_set_conversation_setting_info_body) + GetStrangerConversationListResponseBody.ADAPTER.encodedSizeWithTag(1000, value.get_stranger_conversation_body) + GetStrangerMessagesResponseBody.ADAPTER.encodedSizeWithTag(1001, value.get_stranger_messages_body) + DeleteStrangerMessageResponseBody.ADAPTER.encodedSizeWithTag(1002, value.delete_stranger_message_body) + DeleteStrangerConversationResponseBody.ADAPTER.encodedSizeWithTag(1003, value.delete_stranger_conversation_body) + DeleteStrangerAllConversationResponseBody.ADAPTER.encodedSizeWithTag(1004, value.delete_stranger_all_conversation_body) + MarkStrangerConversationReadResponseBody.ADAPTER.encodedSizeWithTag(1005, value.mark_stranger_conversation_read_body) + MarkStrangerAllConversationReadResponseBody.ADAPTER.encodedSizeWithTag(1006, value.mark_stranger_all_conversation_read_body) + GetStrangerUnreadCountResponseBody.ADAPTER.encodedSizeWithTag(1007, value.get_stranger_unread_count_body) + DeleteMultiStrangerConversationResponseBody.ADAPTER.encodedSizeWithTag(1009, value.delete_multi_stranger_conversation_body) + MarkMultiStrangerConversationReadResponseBody.ADAPTER.encodedSizeWithTag(1010, value.mark_multi_stranger_conversation_read_body) + GetConversationParticipantsReadIndexV3ResponseBody.ADAPTER.encodedSizeWithTag(2000, value.participants_read_index_body) + GetConversationParticipantsMinIndexV3ResponseBody.ADAPTER.encodedSizeWithTag(2001, value.participants_min_index_body) + GetTicketResponseBody.ADAPTER.encodedSizeWithTag(2005, value.get_ticket_body) + GetUserConversationListResponseBody.ADAPTER.encodedSizeWithTag(2006, value.get_conversation_list_body) + BroadcastUserCounterResponseBody.ADAPTER.encodedSizeWithTag(2009, value.broadcast_user_counter_body) + ReportClientMetricsResponseBody.ADAPTER.encodedSizeWithTag(2016, value.report_client_metrics_body) + GetConfigsResponseBody.ADAPTER.encodedSizeWithTag(2017, value.get_configs_body) + UnReadCountReportResponseBody.ADAPTER.encodedSizeWithTag(2018, value.unread_count_report_body) + BlockMembersResponseBody.ADAPTER.encodedSizeWithTag(2019, value.block_members_body) + BlockConversationResponseBody.ADAPTER.encodedSizeWithTag(2020, value.block_conversation_body) + GetMessageInfoByIndexV2ResponseBody.ADAPTER.encodedSizeWithTag(2035, value.get_message_info_by_index_v2_body) + MarkMessageResponseBody.ADAPTER.encodedSizeWithTag(2036, value.mark_message_body) + PullMarkMessageResponseBody.ADAPTER.encodedSizeWithTag(2037, value.pull_mark_message_body) + BatchGetConversationParticipantsReadIndexResponseBody.ADAPTER.encodedSizeWithTag(2038, value.batch_get_conversation_participants_readindex) + GetRecentMessageRespBody.ADAPTER.encodedSizeWithTag(2039, value.get_recent_message_body) + GetCmdMessageRespBody.ADAPTER.encodedSizeWithTag(2040, value.get_cmd_message_body) + GetMessageInfoByIndexV2RangeResponseBody.ADAPTER.encodedSizeWithTag(2041, value.get_message_info_by_index_v2_range_body) + MessageByInitResponseBody.ADAPTER.encodedSizeWithTag(2043, value.message_by_init) + PreviewerMessagesInConversationResponseBody.ADAPTER.encodedSizeWithTag(2044, value.previewer_messages_in_conversation_body) + PreviewerGetConversationInfoListResponseBody.ADAPTER.encodedSizeWithTag(2045, value.previewer_get_conversation_info_list_body) + MarkMsgUnreadCountReportResponseBody.ADAPTER.encodedSizeWithTag(2054, value.mark_msg_unread_count_report) + MarkMsgGetUnreadCountResponseBody.ADAPTER.encodedSizeWithTag(2055, value.mark_msg_get_unread_count) + BatchUnmarkMessageResponseBody.ADAPTER.encodedSizeWithTag(2056, value.batch_unmark_message) + ClientBatchACKResponseBody.ADAPTER.encodedSizeWithTag(2057, value.client_batch_ack_body) + GetMediaUploadConfigResponseBody.ADAPTER.encodedSizeWithTag(2059, value.media_upload_config_response_body) + GetMediaStatusResponseBody.ADAPTER.encodedSizeWithTag(2060, value.media_status_response_body) + ConversationMessagePreViewResponseBody.ADAPTER.encodedSizeWithTag(2103, value.conversation_message_pre_view_body) + GetMessagesResponseBody.ADAPTER.encodedSizeWithTag(2200, value.get_messages_body) + BatchGetMessagesResponseBody.ADAPTER.encodedSizeWithTag(2201, value.batch_get_messages_body) + value.unknownFields().size();
            // Extensions are counted only for tags registered in adapterMap, by iterating the same
            // entries that encode visits.
            Iterator<Map.Entry<Integer, ProtoAdapter>> it = adapterMap.entrySet().iterator();
            while (true) {
                // j carries the total between iterations. sum starts from it, gains the current
                // extension's size if there is one, and is what the method returns once the
                // iterator is exhausted.
                int sum = j;
                if (!it.hasNext()) {
                    return sum;
                }
                Map.Entry<Integer, ProtoAdapter> entry = it.next();
                // A registered tag for which this message has no extension adds nothing.
                if (value.extensions.get(entry.getKey()) != null) {
                    // Sizes pair.second with the registry's adapter. For a message extension of
                    // size 5 at tag 3000, the key (3000 << 3) | 2 = 24002 takes 3 bytes, plus 1
                    // length byte, adding 9 in total.
                    sum += entry.getValue().encodedSizeWithTag(entry.getKey().intValue(), value.extensions.get(entry.getKey()).second);
                }
                j = sum;
            }
        }

        /**
         * Writes fields in the same order encodedSize sums them: the 80 fixed bodies, then
         * registered extensions in adapterMap order, then the unknown bytes verbatim. Null bodies
         * write nothing, so only present fields appear in the output.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, ResponseBody value) throws IOException {
            // Each encodeWithTag writes the key, then the body's encodedSize as a length, then the
            // body itself. An empty non-null body still writes 3 bytes (2 for the key, 1 for a
            // zero length), which a decoder reads back as a non-null empty body.
            SendMessageResponseBody.ADAPTER.encodeWithTag(writer, 100, value.send_message_body);
            MessagesPerUserResponseBody.ADAPTER.encodeWithTag(writer, 200, value.messages_per_user_body);
            MessagesPerUserInitV2ResponseBody.ADAPTER.encodeWithTag(writer, 203, value.messages_per_user_init_v2_body);
            MessagesPerUserComboResponseBody.ADAPTER.encodeWithTag(writer, 204, value.messages_per_user_combo_body);
            MessagesPerConversationSearchResponseBody.ADAPTER.encodeWithTag(writer, 206, value.messages_per_conversation_search_body);
            CheckMessagesPerUserResponseBody.ADAPTER.encodeWithTag(writer, 210, value.check_messages_per_user_body);
            GetMessageByIdResponseBody.ADAPTER.encodeWithTag(writer, 211, value.get_message_by_id_body);
            MessagesInConversationResponseBody.ADAPTER.encodeWithTag(writer, 301, value.messages_in_conversation_body);
            GetMessagesCheckInfoInConversationResponseBody.ADAPTER.encodeWithTag(writer, 302, value.get_messages_checkinfo_in_conversation_body);
            GetMessagesCheckInfoV2ResponseBody.ADAPTER.encodeWithTag(writer, 303, value.get_message_check_info_v2_body);
            MessagesInConversationWithRangeResponseBody.ADAPTER.encodeWithTag(writer, 304, value.messages_in_conversation_with_range);
            SendUserActionResponseBody.ADAPTER.encodeWithTag(writer, 410, value.send_user_action_body);
            SendInputStatusResponseBody.ADAPTER.encodeWithTag(writer, 411, value.send_input_status_body);
            // The Notify fields at 500 to 510 are encoded exactly like the ResponseBody fields,
            // each through its own type's ADAPTER.
            NewMessageNotify.ADAPTER.encodeWithTag(writer, 500, value.has_new_message_notify);
            MarkConversationReadNotify.ADAPTER.encodeWithTag(writer, 501, value.mark_conversation_read_notify);
            StrangerNewMessageNotify.ADAPTER.encodeWithTag(writer, 503, value.stranger_has_new_message_notify);
            NewDirectPushNotify.ADAPTER.encodeWithTag(writer, 504, value.has_new_direct_push_notify);
            InputStatusNotify.ADAPTER.encodeWithTag(writer, 510, value.input_status_notify);
            // Tags 613 to 617 are written before 608 to 612 and 605. Decode's switch does not
            // depend on field order, so a round trip restores the same field values, although the
            // bytes differ from a strictly numeric layout.
            BatchMarkConversationReadResponseBody.ADAPTER.encodeWithTag(writer, 613, value.batch_mark_read_body);
            GetConversationsCheckInfoResponseBody.ADAPTER.encodeWithTag(writer, 615, value.get_conversations_checkinfo_body);
            GetConversationsCheckInfoV2ResponseBody.ADAPTER.encodeWithTag(writer, 616, value.get_conversations_check_info_v2_body);
            BatchDeleteConversationResponseBody.ADAPTER.encodeWithTag(writer, 617, value.batch_delete_conversation_body);
            GetConversationInfoV2ResponseBody.ADAPTER.encodeWithTag(writer, 608, value.get_conversation_info_v2_body);
            CreateConversationV2ResponseBody.ADAPTER.encodeWithTag(writer, 609, value.create_conversation_v2_body);
            GetConversationInfoListV2ResponseBody.ADAPTER.encodeWithTag(writer, 610, value.get_conversation_info_list_v2_body);
            GetConversationInfoListByFavoriteV2ResponseBody.ADAPTER.encodeWithTag(writer, 611, value.get_conversation_info_list_by_favorite_v2_body);
            GetConversationInfoListByTopV2ResponseBody.ADAPTER.encodeWithTag(writer, 612, value.get_conversation_info_list_by_top_v2_body);
            // Tag 605 is written after 612 and before 650, matching the constructor's parameter
            // order and the encodedSize sum.
            ConversationParticipantsListResponseBody.ADAPTER.encodeWithTag(writer, 605, value.conversation_participants_body);
            ConversationAddParticipantsResponseBody.ADAPTER.encodeWithTag(writer, 650, value.conversation_add_participants_body);
            ConversationRemoveParticipantsResponseBody.ADAPTER.encodeWithTag(writer, 651, value.conversation_remove_participants_body);
            UpdateConversationParticipantResponseBody.ADAPTER.encodeWithTag(writer, 655, value.update_conversation_participant_body);
            BatchUpdateConversationParticipantResponseBody.ADAPTER.encodeWithTag(writer, 656, value.batch_update_conversation_participant_body);
            RecallMessageResponseBody.ADAPTER.encodeWithTag(writer, 702, value.recall_message_body);
            ModifyMessagePropertyResponseBody.ADAPTER.encodeWithTag(writer, 705, value.modify_message_property_body);
            AckMessageResponseBody.ADAPTER.encodeWithTag(writer, 706, value.ack_message_body);
            BatchAckMessageResponseBody.ADAPTER.encodeWithTag(writer, 707, value.batch_ack_message_body);
            SetConversationCoreInfoResponseBody.ADAPTER.encodeWithTag(writer, 902, value.set_conversation_core_info_body);
            UpsertConversationCoreExtInfoResponseBody.ADAPTER.encodeWithTag(writer, 904, value.upsert_conversation_core_ext_info_body);
            SetConversationSettingInfoResponseBody.ADAPTER.encodeWithTag(writer, 921, value.set_conversation_setting_info_body);
            UpsertConversationSettingExtInfoResponseBody.ADAPTER.encodeWithTag(writer, 922, value.upsert_conversation_setting_ext_info_body);
            BatchSetConversationSettingInfoResponseBody.ADAPTER.encodeWithTag(writer, 924, value.batch_set_conversation_setting_info_body);
            GetStrangerConversationListResponseBody.ADAPTER.encodeWithTag(writer, 1000, value.get_stranger_conversation_body);
            GetStrangerMessagesResponseBody.ADAPTER.encodeWithTag(writer, 1001, value.get_stranger_messages_body);
            DeleteStrangerMessageResponseBody.ADAPTER.encodeWithTag(writer, 1002, value.delete_stranger_message_body);
            DeleteStrangerConversationResponseBody.ADAPTER.encodeWithTag(writer, 1003, value.delete_stranger_conversation_body);
            DeleteStrangerAllConversationResponseBody.ADAPTER.encodeWithTag(writer, 1004, value.delete_stranger_all_conversation_body);
            MarkStrangerConversationReadResponseBody.ADAPTER.encodeWithTag(writer, 1005, value.mark_stranger_conversation_read_body);
            MarkStrangerAllConversationReadResponseBody.ADAPTER.encodeWithTag(writer, 1006, value.mark_stranger_all_conversation_read_body);
            GetStrangerUnreadCountResponseBody.ADAPTER.encodeWithTag(writer, 1007, value.get_stranger_unread_count_body);
            DeleteMultiStrangerConversationResponseBody.ADAPTER.encodeWithTag(writer, 1009, value.delete_multi_stranger_conversation_body);
            MarkMultiStrangerConversationReadResponseBody.ADAPTER.encodeWithTag(writer, 1010, value.mark_multi_stranger_conversation_read_body);
            // Start of the 2xxx group. Keys take 2 bytes up to tag 2047 and 3 bytes from 2054
            // onward.
            GetConversationParticipantsReadIndexV3ResponseBody.ADAPTER.encodeWithTag(writer, 2000, value.participants_read_index_body);
            GetConversationParticipantsMinIndexV3ResponseBody.ADAPTER.encodeWithTag(writer, 2001, value.participants_min_index_body);
            GetTicketResponseBody.ADAPTER.encodeWithTag(writer, 2005, value.get_ticket_body);
            GetUserConversationListResponseBody.ADAPTER.encodeWithTag(writer, 2006, value.get_conversation_list_body);
            BroadcastUserCounterResponseBody.ADAPTER.encodeWithTag(writer, 2009, value.broadcast_user_counter_body);
            ReportClientMetricsResponseBody.ADAPTER.encodeWithTag(writer, 2016, value.report_client_metrics_body);
            GetConfigsResponseBody.ADAPTER.encodeWithTag(writer, 2017, value.get_configs_body);
            UnReadCountReportResponseBody.ADAPTER.encodeWithTag(writer, 2018, value.unread_count_report_body);
            BlockMembersResponseBody.ADAPTER.encodeWithTag(writer, 2019, value.block_members_body);
            BlockConversationResponseBody.ADAPTER.encodeWithTag(writer, 2020, value.block_conversation_body);
            GetMessageInfoByIndexV2ResponseBody.ADAPTER.encodeWithTag(writer, 2035, value.get_message_info_by_index_v2_body);
            MarkMessageResponseBody.ADAPTER.encodeWithTag(writer, 2036, value.mark_message_body);
            PullMarkMessageResponseBody.ADAPTER.encodeWithTag(writer, 2037, value.pull_mark_message_body);
            BatchGetConversationParticipantsReadIndexResponseBody.ADAPTER.encodeWithTag(writer, 2038, value.batch_get_conversation_participants_readindex);
            GetRecentMessageRespBody.ADAPTER.encodeWithTag(writer, 2039, value.get_recent_message_body);
            GetCmdMessageRespBody.ADAPTER.encodeWithTag(writer, 2040, value.get_cmd_message_body);
            GetMessageInfoByIndexV2RangeResponseBody.ADAPTER.encodeWithTag(writer, 2041, value.get_message_info_by_index_v2_range_body);
            MessageByInitResponseBody.ADAPTER.encodeWithTag(writer, 2043, value.message_by_init);
            PreviewerMessagesInConversationResponseBody.ADAPTER.encodeWithTag(writer, 2044, value.previewer_messages_in_conversation_body);
            PreviewerGetConversationInfoListResponseBody.ADAPTER.encodeWithTag(writer, 2045, value.previewer_get_conversation_info_list_body);
            MarkMsgUnreadCountReportResponseBody.ADAPTER.encodeWithTag(writer, 2054, value.mark_msg_unread_count_report);
            MarkMsgGetUnreadCountResponseBody.ADAPTER.encodeWithTag(writer, 2055, value.mark_msg_get_unread_count);
            BatchUnmarkMessageResponseBody.ADAPTER.encodeWithTag(writer, 2056, value.batch_unmark_message);
            ClientBatchACKResponseBody.ADAPTER.encodeWithTag(writer, 2057, value.client_batch_ack_body);
            GetMediaUploadConfigResponseBody.ADAPTER.encodeWithTag(writer, 2059, value.media_upload_config_response_body);
            GetMediaStatusResponseBody.ADAPTER.encodeWithTag(writer, 2060, value.media_status_response_body);
            ConversationMessagePreViewResponseBody.ADAPTER.encodeWithTag(writer, 2103, value.conversation_message_pre_view_body);
            GetMessagesResponseBody.ADAPTER.encodeWithTag(writer, 2200, value.get_messages_body);
            // The last fixed field. Everything written after it comes from the extension map or
            // the unknown bytes.
            BatchGetMessagesResponseBody.ADAPTER.encodeWithTag(writer, 2201, value.batch_get_messages_body);
            // Only registered tags are written. Each extension goes out under the registry's
            // adapter and tag after all 80 fixed fields, however its tag number compares with
            // theirs.
            for (Map.Entry<Integer, ProtoAdapter> adapter : adapterMap.entrySet()) {
                if (value.extensions.get(adapter.getKey()) != null) {
                    adapter.getValue().encodeWithTag(writer, adapter.getKey().intValue(), value.extensions.get(adapter.getKey()).second);
                }
            }
            // Unknown fields kept by decode are appended unchanged, so bytes this class cannot
            // interpret survive a decode and encode round trip. redact is the path that removes
            // them.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message between beginMessage and endMessage, dispatching each tag into a fresh
         * Builder, and returns builder.build() only after the reader reports the end of this
         * message's bytes.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public ResponseBody decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds in the reader. Each nested decode call takes
            // its own token, so a body's inner fields are never mistaken for fields of this
            // message.
            long token = reader.beginMessage();
            while (true) {
                // nextTag consumes a field key and returns its number. The value bytes are still
                // unread and must be consumed by exactly one branch below, or the next nextTag
                // would start in the middle of them.
                int nextTag = reader.nextTag();
                // -1 means the reader has reached the end of the bounds set by beginMessage.
                if (nextTag == -1) {
                    // endMessage closes the bounds opened by beginMessage before the built message
                    // is returned to the caller.
                    reader.endMessage(token);
                    return builder.build();
                }
                // Cases are in numeric order. Each one decodes with its field's adapter and stores
                // the result through the Builder setter, so a tag seen twice keeps the last value.
                switch (nextTag) {
                    case 100:
                        builder.send_message_body(SendMessageResponseBody.ADAPTER.decode(reader));
                        break;
                    case 200:
                        builder.messages_per_user_body(MessagesPerUserResponseBody.ADAPTER.decode(reader));
                        break;
                    case 203:
                        builder.messages_per_user_init_v2_body(MessagesPerUserInitV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 204:
                        builder.messages_per_user_combo_body(MessagesPerUserComboResponseBody.ADAPTER.decode(reader));
                        break;
                    case 206:
                        builder.messages_per_conversation_search_body(MessagesPerConversationSearchResponseBody.ADAPTER.decode(reader));
                        break;
                    case 210:
                        builder.check_messages_per_user_body(CheckMessagesPerUserResponseBody.ADAPTER.decode(reader));
                        break;
                    case 211:
                        builder.get_message_by_id_body(GetMessageByIdResponseBody.ADAPTER.decode(reader));
                        break;
                    case 301:
                        builder.messages_in_conversation_body(MessagesInConversationResponseBody.ADAPTER.decode(reader));
                        break;
                    case 302:
                        builder.get_messages_checkinfo_in_conversation_body(GetMessagesCheckInfoInConversationResponseBody.ADAPTER.decode(reader));
                        break;
                    case 303:
                        builder.get_message_check_info_v2_body(GetMessagesCheckInfoV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 304:
                        builder.messages_in_conversation_with_range(MessagesInConversationWithRangeResponseBody.ADAPTER.decode(reader));
                        break;
                    case 410:
                        builder.send_user_action_body(SendUserActionResponseBody.ADAPTER.decode(reader));
                        break;
                    case 411:
                        builder.send_input_status_body(SendInputStatusResponseBody.ADAPTER.decode(reader));
                        break;
                    // The 5xx cases decode Notify types through their own adapters and store them
                    // like any other body.
                    case 500:
                        builder.has_new_message_notify(NewMessageNotify.ADAPTER.decode(reader));
                        break;
                    case 501:
                        builder.mark_conversation_read_notify(MarkConversationReadNotify.ADAPTER.decode(reader));
                        break;
                    case 503:
                        builder.stranger_has_new_message_notify(StrangerNewMessageNotify.ADAPTER.decode(reader));
                        break;
                    case 504:
                        builder.has_new_direct_push_notify(NewDirectPushNotify.ADAPTER.decode(reader));
                        break;
                    case 510:
                        builder.input_status_notify(InputStatusNotify.ADAPTER.decode(reader));
                        break;
                    // 605 is matched first among the 6xx cases here, even though encode writes it
                    // after 608 to 617. The switch order has no effect on the result.
                    case 605:
                        builder.conversation_participants_body(ConversationParticipantsListResponseBody.ADAPTER.decode(reader));
                        break;
                    case 608:
                        builder.get_conversation_info_v2_body(GetConversationInfoV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 609:
                        builder.create_conversation_v2_body(CreateConversationV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 610:
                        builder.get_conversation_info_list_v2_body(GetConversationInfoListV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 611:
                        builder.get_conversation_info_list_by_favorite_v2_body(GetConversationInfoListByFavoriteV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 612:
                        builder.get_conversation_info_list_by_top_v2_body(GetConversationInfoListByTopV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 613:
                        builder.batch_mark_read_body(BatchMarkConversationReadResponseBody.ADAPTER.decode(reader));
                        break;
                    case 615:
                        builder.get_conversations_checkinfo_body(GetConversationsCheckInfoResponseBody.ADAPTER.decode(reader));
                        break;
                    case 616:
                        builder.get_conversations_check_info_v2_body(GetConversationsCheckInfoV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 617:
                        builder.batch_delete_conversation_body(BatchDeleteConversationResponseBody.ADAPTER.decode(reader));
                        break;
                    case 650:
                        builder.conversation_add_participants_body(ConversationAddParticipantsResponseBody.ADAPTER.decode(reader));
                        break;
                    case 651:
                        builder.conversation_remove_participants_body(ConversationRemoveParticipantsResponseBody.ADAPTER.decode(reader));
                        break;
                    case 655:
                        builder.update_conversation_participant_body(UpdateConversationParticipantResponseBody.ADAPTER.decode(reader));
                        break;
                    case 656:
                        builder.batch_update_conversation_participant_body(BatchUpdateConversationParticipantResponseBody.ADAPTER.decode(reader));
                        break;
                    case 702:
                        builder.recall_message_body(RecallMessageResponseBody.ADAPTER.decode(reader));
                        break;
                    case 705:
                        builder.modify_message_property_body(ModifyMessagePropertyResponseBody.ADAPTER.decode(reader));
                        break;
                    case 706:
                        builder.ack_message_body(AckMessageResponseBody.ADAPTER.decode(reader));
                        break;
                    case 707:
                        builder.batch_ack_message_body(BatchAckMessageResponseBody.ADAPTER.decode(reader));
                        break;
                    case 902:
                        builder.set_conversation_core_info_body(SetConversationCoreInfoResponseBody.ADAPTER.decode(reader));
                        break;
                    case 904:
                        builder.upsert_conversation_core_ext_info_body(UpsertConversationCoreExtInfoResponseBody.ADAPTER.decode(reader));
                        break;
                    case 921:
                        builder.set_conversation_setting_info_body(SetConversationSettingInfoResponseBody.ADAPTER.decode(reader));
                        break;
                    case 922:
                        builder.upsert_conversation_setting_ext_info_body(UpsertConversationSettingExtInfoResponseBody.ADAPTER.decode(reader));
                        break;
                    case 924:
                        builder.batch_set_conversation_setting_info_body(BatchSetConversationSettingInfoResponseBody.ADAPTER.decode(reader));
                        break;
                    // The 1xxx cases begin here. An unassigned tag such as 1008 falls to default.
                    case 1000:
                        builder.get_stranger_conversation_body(GetStrangerConversationListResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1001:
                        builder.get_stranger_messages_body(GetStrangerMessagesResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1002:
                        builder.delete_stranger_message_body(DeleteStrangerMessageResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1003:
                        builder.delete_stranger_conversation_body(DeleteStrangerConversationResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1004:
                        builder.delete_stranger_all_conversation_body(DeleteStrangerAllConversationResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1005:
                        builder.mark_stranger_conversation_read_body(MarkStrangerConversationReadResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1006:
                        builder.mark_stranger_all_conversation_read_body(MarkStrangerAllConversationReadResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1007:
                        builder.get_stranger_unread_count_body(GetStrangerUnreadCountResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1009:
                        builder.delete_multi_stranger_conversation_body(DeleteMultiStrangerConversationResponseBody.ADAPTER.decode(reader));
                        break;
                    case 1010:
                        builder.mark_multi_stranger_conversation_read_body(MarkMultiStrangerConversationReadResponseBody.ADAPTER.decode(reader));
                        break;
                    // The 2xxx cases begin here. Tags inside this range without a case, such as
                    // 2002, go to default.
                    case 2000:
                        builder.participants_read_index_body(GetConversationParticipantsReadIndexV3ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2001:
                        builder.participants_min_index_body(GetConversationParticipantsMinIndexV3ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2005:
                        builder.get_ticket_body(GetTicketResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2006:
                        builder.get_conversation_list_body(GetUserConversationListResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2009:
                        builder.broadcast_user_counter_body(BroadcastUserCounterResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2016:
                        builder.report_client_metrics_body(ReportClientMetricsResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2017:
                        builder.get_configs_body(GetConfigsResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2018:
                        builder.unread_count_report_body(UnReadCountReportResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2019:
                        builder.block_members_body(BlockMembersResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2020:
                        builder.block_conversation_body(BlockConversationResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2035:
                        builder.get_message_info_by_index_v2_body(GetMessageInfoByIndexV2ResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2036:
                        builder.mark_message_body(MarkMessageResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2037:
                        builder.pull_mark_message_body(PullMarkMessageResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2038:
                        builder.batch_get_conversation_participants_readindex(BatchGetConversationParticipantsReadIndexResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2039:
                        builder.get_recent_message_body(GetRecentMessageRespBody.ADAPTER.decode(reader));
                        break;
                    case 2040:
                        builder.get_cmd_message_body(GetCmdMessageRespBody.ADAPTER.decode(reader));
                        break;
                    case 2041:
                        builder.get_message_info_by_index_v2_range_body(GetMessageInfoByIndexV2RangeResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2043:
                        builder.message_by_init(MessageByInitResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2044:
                        builder.previewer_messages_in_conversation_body(PreviewerMessagesInConversationResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2045:
                        builder.previewer_get_conversation_info_list_body(PreviewerGetConversationInfoListResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2054:
                        builder.mark_msg_unread_count_report(MarkMsgUnreadCountReportResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2055:
                        builder.mark_msg_get_unread_count(MarkMsgGetUnreadCountResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2056:
                        builder.batch_unmark_message(BatchUnmarkMessageResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2057:
                        builder.client_batch_ack_body(ClientBatchACKResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2059:
                        builder.media_upload_config_response_body(GetMediaUploadConfigResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2060:
                        builder.media_status_response_body(GetMediaStatusResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2103:
                        builder.conversation_message_pre_view_body(ConversationMessagePreViewResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2200:
                        builder.get_messages_body(GetMessagesResponseBody.ADAPTER.decode(reader));
                        break;
                    case 2201:
                        builder.batch_get_messages_body(BatchGetMessagesResponseBody.ADAPTER.decode(reader));
                        break;
                    // Tags with no fixed field arrive here. adapterMap is consulted per tag at
                    // decode time, so a tag that is registered before decoding starts becomes an
                    // extension instead of an unknown field.
                    default:
                        // A registered adapter takes priority over unknown-field handling. Its
                        // decode result is cast to Message, so any adapter registered in
                        // adapterMap has to produce Message instances for the cast to succeed.
                        if (adapterMap.get(Integer.valueOf(nextTag)) != null) {
                            // addExtension stores the body in both maps. With tag 3000 registered,
                            // a field 3000 in the stream ends up under 3000 in extensions and
                            // under its simple class name in extensionMsgs. The break keeps the
                            // unknown-field branch below from reading the next field's bytes as
                            // well.
                            builder.addExtension(nextTag, adapterMap.get(Integer.valueOf(nextTag)), (Message) adapterMap.get(Integer.valueOf(nextTag)).decode(reader));
                            break;
                        }
                        // A tag that is neither a fixed field nor registered in adapterMap is read
                        // and kept in the builder's unknown fields, so a decoded message holds it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // rawProtoAdapter matches the wire type (varint, fixed32, fixed64 or
                        // length-delimited) and consumes exactly the value's bytes, keeping the
                        // reader aligned for the next tag.
                        Object unknownValue = fieldEncoding.rawProtoAdapter().decode(reader);
                        // build() later turns these into unknownFields, which encode writes back
                        // after the extensions.
                        builder.addUnknownField(nextTag, fieldEncoding, unknownValue);
                        break;
                }
            }
        }

        /**
         * Returns a copy in which each present fixed body has gone through its own adapter's
         * redact. The extension map is carried over, as a fresh copy when adapterMap has entries,
         * and unknown fields are removed. Extension bodies are kept as they are.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public ResponseBody redact(ResponseBody value) {
            // Starts from newBuilder, so every field begins with value's references and the
            // builder begins by sharing value's two maps.
            Builder builder = value.newBuilder();
            // A null body is skipped because there is nothing to redact. A present body is
            // replaced by its adapter's redacted copy, and value itself is left unchanged.
            if (builder.send_message_body != null) {
                builder.send_message_body = SendMessageResponseBody.ADAPTER.redact(builder.send_message_body);
            }
            if (builder.messages_per_user_body != null) {
                builder.messages_per_user_body = MessagesPerUserResponseBody.ADAPTER.redact(builder.messages_per_user_body);
            }
            if (builder.messages_per_user_init_v2_body != null) {
                builder.messages_per_user_init_v2_body = MessagesPerUserInitV2ResponseBody.ADAPTER.redact(builder.messages_per_user_init_v2_body);
            }
            if (builder.messages_per_user_combo_body != null) {
                builder.messages_per_user_combo_body = MessagesPerUserComboResponseBody.ADAPTER.redact(builder.messages_per_user_combo_body);
            }
            if (builder.messages_per_conversation_search_body != null) {
                builder.messages_per_conversation_search_body = MessagesPerConversationSearchResponseBody.ADAPTER.redact(builder.messages_per_conversation_search_body);
            }
            if (builder.check_messages_per_user_body != null) {
                builder.check_messages_per_user_body = CheckMessagesPerUserResponseBody.ADAPTER.redact(builder.check_messages_per_user_body);
            }
            if (builder.get_message_by_id_body != null) {
                builder.get_message_by_id_body = GetMessageByIdResponseBody.ADAPTER.redact(builder.get_message_by_id_body);
            }
            if (builder.messages_in_conversation_body != null) {
                builder.messages_in_conversation_body = MessagesInConversationResponseBody.ADAPTER.redact(builder.messages_in_conversation_body);
            }
            if (builder.get_messages_checkinfo_in_conversation_body != null) {
                builder.get_messages_checkinfo_in_conversation_body = GetMessagesCheckInfoInConversationResponseBody.ADAPTER.redact(builder.get_messages_checkinfo_in_conversation_body);
            }
            if (builder.get_message_check_info_v2_body != null) {
                builder.get_message_check_info_v2_body = GetMessagesCheckInfoV2ResponseBody.ADAPTER.redact(builder.get_message_check_info_v2_body);
            }
            if (builder.messages_in_conversation_with_range != null) {
                builder.messages_in_conversation_with_range = MessagesInConversationWithRangeResponseBody.ADAPTER.redact(builder.messages_in_conversation_with_range);
            }
            if (builder.send_user_action_body != null) {
                builder.send_user_action_body = SendUserActionResponseBody.ADAPTER.redact(builder.send_user_action_body);
            }
            if (builder.send_input_status_body != null) {
                builder.send_input_status_body = SendInputStatusResponseBody.ADAPTER.redact(builder.send_input_status_body);
            }
            // The Notify fields are redacted through their own adapters, just like the
            // ResponseBody fields.
            if (builder.has_new_message_notify != null) {
                builder.has_new_message_notify = NewMessageNotify.ADAPTER.redact(builder.has_new_message_notify);
            }
            if (builder.mark_conversation_read_notify != null) {
                builder.mark_conversation_read_notify = MarkConversationReadNotify.ADAPTER.redact(builder.mark_conversation_read_notify);
            }
            if (builder.stranger_has_new_message_notify != null) {
                builder.stranger_has_new_message_notify = StrangerNewMessageNotify.ADAPTER.redact(builder.stranger_has_new_message_notify);
            }
            if (builder.has_new_direct_push_notify != null) {
                builder.has_new_direct_push_notify = NewDirectPushNotify.ADAPTER.redact(builder.has_new_direct_push_notify);
            }
            if (builder.input_status_notify != null) {
                builder.input_status_notify = InputStatusNotify.ADAPTER.redact(builder.input_status_notify);
            }
            if (builder.batch_mark_read_body != null) {
                builder.batch_mark_read_body = BatchMarkConversationReadResponseBody.ADAPTER.redact(builder.batch_mark_read_body);
            }
            if (builder.get_conversations_checkinfo_body != null) {
                builder.get_conversations_checkinfo_body = GetConversationsCheckInfoResponseBody.ADAPTER.redact(builder.get_conversations_checkinfo_body);
            }
            if (builder.get_conversations_check_info_v2_body != null) {
                builder.get_conversations_check_info_v2_body = GetConversationsCheckInfoV2ResponseBody.ADAPTER.redact(builder.get_conversations_check_info_v2_body);
            }
            if (builder.batch_delete_conversation_body != null) {
                builder.batch_delete_conversation_body = BatchDeleteConversationResponseBody.ADAPTER.redact(builder.batch_delete_conversation_body);
            }
            if (builder.get_conversation_info_v2_body != null) {
                builder.get_conversation_info_v2_body = GetConversationInfoV2ResponseBody.ADAPTER.redact(builder.get_conversation_info_v2_body);
            }
            if (builder.create_conversation_v2_body != null) {
                builder.create_conversation_v2_body = CreateConversationV2ResponseBody.ADAPTER.redact(builder.create_conversation_v2_body);
            }
            if (builder.get_conversation_info_list_v2_body != null) {
                builder.get_conversation_info_list_v2_body = GetConversationInfoListV2ResponseBody.ADAPTER.redact(builder.get_conversation_info_list_v2_body);
            }
            if (builder.get_conversation_info_list_by_favorite_v2_body != null) {
                builder.get_conversation_info_list_by_favorite_v2_body = GetConversationInfoListByFavoriteV2ResponseBody.ADAPTER.redact(builder.get_conversation_info_list_by_favorite_v2_body);
            }
            if (builder.get_conversation_info_list_by_top_v2_body != null) {
                builder.get_conversation_info_list_by_top_v2_body = GetConversationInfoListByTopV2ResponseBody.ADAPTER.redact(builder.get_conversation_info_list_by_top_v2_body);
            }
            // Tag 605 is redacted in the same position it has in newBuilder and the constructor,
            // after 612.
            if (builder.conversation_participants_body != null) {
                builder.conversation_participants_body = ConversationParticipantsListResponseBody.ADAPTER.redact(builder.conversation_participants_body);
            }
            if (builder.conversation_add_participants_body != null) {
                builder.conversation_add_participants_body = ConversationAddParticipantsResponseBody.ADAPTER.redact(builder.conversation_add_participants_body);
            }
            if (builder.conversation_remove_participants_body != null) {
                builder.conversation_remove_participants_body = ConversationRemoveParticipantsResponseBody.ADAPTER.redact(builder.conversation_remove_participants_body);
            }
            if (builder.update_conversation_participant_body != null) {
                builder.update_conversation_participant_body = UpdateConversationParticipantResponseBody.ADAPTER.redact(builder.update_conversation_participant_body);
            }
            if (builder.batch_update_conversation_participant_body != null) {
                builder.batch_update_conversation_participant_body = BatchUpdateConversationParticipantResponseBody.ADAPTER.redact(builder.batch_update_conversation_participant_body);
            }
            if (builder.recall_message_body != null) {
                builder.recall_message_body = RecallMessageResponseBody.ADAPTER.redact(builder.recall_message_body);
            }
            if (builder.modify_message_property_body != null) {
                builder.modify_message_property_body = ModifyMessagePropertyResponseBody.ADAPTER.redact(builder.modify_message_property_body);
            }
            if (builder.ack_message_body != null) {
                builder.ack_message_body = AckMessageResponseBody.ADAPTER.redact(builder.ack_message_body);
            }
            if (builder.batch_ack_message_body != null) {
                builder.batch_ack_message_body = BatchAckMessageResponseBody.ADAPTER.redact(builder.batch_ack_message_body);
            }
            if (builder.set_conversation_core_info_body != null) {
                builder.set_conversation_core_info_body = SetConversationCoreInfoResponseBody.ADAPTER.redact(builder.set_conversation_core_info_body);
            }
            if (builder.upsert_conversation_core_ext_info_body != null) {
                builder.upsert_conversation_core_ext_info_body = UpsertConversationCoreExtInfoResponseBody.ADAPTER.redact(builder.upsert_conversation_core_ext_info_body);
            }
            if (builder.set_conversation_setting_info_body != null) {
                builder.set_conversation_setting_info_body = SetConversationSettingInfoResponseBody.ADAPTER.redact(builder.set_conversation_setting_info_body);
            }
            if (builder.upsert_conversation_setting_ext_info_body != null) {
                builder.upsert_conversation_setting_ext_info_body = UpsertConversationSettingExtInfoResponseBody.ADAPTER.redact(builder.upsert_conversation_setting_ext_info_body);
            }
            if (builder.batch_set_conversation_setting_info_body != null) {
                builder.batch_set_conversation_setting_info_body = BatchSetConversationSettingInfoResponseBody.ADAPTER.redact(builder.batch_set_conversation_setting_info_body);
            }
            if (builder.get_stranger_conversation_body != null) {
                builder.get_stranger_conversation_body = GetStrangerConversationListResponseBody.ADAPTER.redact(builder.get_stranger_conversation_body);
            }
            if (builder.get_stranger_messages_body != null) {
                builder.get_stranger_messages_body = GetStrangerMessagesResponseBody.ADAPTER.redact(builder.get_stranger_messages_body);
            }
            if (builder.delete_stranger_message_body != null) {
                builder.delete_stranger_message_body = DeleteStrangerMessageResponseBody.ADAPTER.redact(builder.delete_stranger_message_body);
            }
            if (builder.delete_stranger_conversation_body != null) {
                builder.delete_stranger_conversation_body = DeleteStrangerConversationResponseBody.ADAPTER.redact(builder.delete_stranger_conversation_body);
            }
            if (builder.delete_stranger_all_conversation_body != null) {
                builder.delete_stranger_all_conversation_body = DeleteStrangerAllConversationResponseBody.ADAPTER.redact(builder.delete_stranger_all_conversation_body);
            }
            if (builder.mark_stranger_conversation_read_body != null) {
                builder.mark_stranger_conversation_read_body = MarkStrangerConversationReadResponseBody.ADAPTER.redact(builder.mark_stranger_conversation_read_body);
            }
            if (builder.mark_stranger_all_conversation_read_body != null) {
                builder.mark_stranger_all_conversation_read_body = MarkStrangerAllConversationReadResponseBody.ADAPTER.redact(builder.mark_stranger_all_conversation_read_body);
            }
            if (builder.get_stranger_unread_count_body != null) {
                builder.get_stranger_unread_count_body = GetStrangerUnreadCountResponseBody.ADAPTER.redact(builder.get_stranger_unread_count_body);
            }
            if (builder.delete_multi_stranger_conversation_body != null) {
                builder.delete_multi_stranger_conversation_body = DeleteMultiStrangerConversationResponseBody.ADAPTER.redact(builder.delete_multi_stranger_conversation_body);
            }
            if (builder.mark_multi_stranger_conversation_read_body != null) {
                builder.mark_multi_stranger_conversation_read_body = MarkMultiStrangerConversationReadResponseBody.ADAPTER.redact(builder.mark_multi_stranger_conversation_read_body);
            }
            // The 2xxx bodies follow the same null check and replace pattern. Adding a field means
            // adding a block here too, or that field stays unredacted in the copy.
            if (builder.participants_read_index_body != null) {
                builder.participants_read_index_body = GetConversationParticipantsReadIndexV3ResponseBody.ADAPTER.redact(builder.participants_read_index_body);
            }
            if (builder.participants_min_index_body != null) {
                builder.participants_min_index_body = GetConversationParticipantsMinIndexV3ResponseBody.ADAPTER.redact(builder.participants_min_index_body);
            }
            if (builder.get_ticket_body != null) {
                builder.get_ticket_body = GetTicketResponseBody.ADAPTER.redact(builder.get_ticket_body);
            }
            if (builder.get_conversation_list_body != null) {
                builder.get_conversation_list_body = GetUserConversationListResponseBody.ADAPTER.redact(builder.get_conversation_list_body);
            }
            if (builder.broadcast_user_counter_body != null) {
                builder.broadcast_user_counter_body = BroadcastUserCounterResponseBody.ADAPTER.redact(builder.broadcast_user_counter_body);
            }
            if (builder.report_client_metrics_body != null) {
                builder.report_client_metrics_body = ReportClientMetricsResponseBody.ADAPTER.redact(builder.report_client_metrics_body);
            }
            if (builder.get_configs_body != null) {
                builder.get_configs_body = GetConfigsResponseBody.ADAPTER.redact(builder.get_configs_body);
            }
            if (builder.unread_count_report_body != null) {
                builder.unread_count_report_body = UnReadCountReportResponseBody.ADAPTER.redact(builder.unread_count_report_body);
            }
            if (builder.block_members_body != null) {
                builder.block_members_body = BlockMembersResponseBody.ADAPTER.redact(builder.block_members_body);
            }
            if (builder.block_conversation_body != null) {
                builder.block_conversation_body = BlockConversationResponseBody.ADAPTER.redact(builder.block_conversation_body);
            }
            if (builder.get_message_info_by_index_v2_body != null) {
                builder.get_message_info_by_index_v2_body = GetMessageInfoByIndexV2ResponseBody.ADAPTER.redact(builder.get_message_info_by_index_v2_body);
            }
            if (builder.mark_message_body != null) {
                builder.mark_message_body = MarkMessageResponseBody.ADAPTER.redact(builder.mark_message_body);
            }
            if (builder.pull_mark_message_body != null) {
                builder.pull_mark_message_body = PullMarkMessageResponseBody.ADAPTER.redact(builder.pull_mark_message_body);
            }
            if (builder.batch_get_conversation_participants_readindex != null) {
                builder.batch_get_conversation_participants_readindex = BatchGetConversationParticipantsReadIndexResponseBody.ADAPTER.redact(builder.batch_get_conversation_participants_readindex);
            }
            if (builder.get_recent_message_body != null) {
                builder.get_recent_message_body = GetRecentMessageRespBody.ADAPTER.redact(builder.get_recent_message_body);
            }
            if (builder.get_cmd_message_body != null) {
                builder.get_cmd_message_body = GetCmdMessageRespBody.ADAPTER.redact(builder.get_cmd_message_body);
            }
            if (builder.get_message_info_by_index_v2_range_body != null) {
                builder.get_message_info_by_index_v2_range_body = GetMessageInfoByIndexV2RangeResponseBody.ADAPTER.redact(builder.get_message_info_by_index_v2_range_body);
            }
            if (builder.message_by_init != null) {
                builder.message_by_init = MessageByInitResponseBody.ADAPTER.redact(builder.message_by_init);
            }
            if (builder.previewer_messages_in_conversation_body != null) {
                builder.previewer_messages_in_conversation_body = PreviewerMessagesInConversationResponseBody.ADAPTER.redact(builder.previewer_messages_in_conversation_body);
            }
            if (builder.previewer_get_conversation_info_list_body != null) {
                builder.previewer_get_conversation_info_list_body = PreviewerGetConversationInfoListResponseBody.ADAPTER.redact(builder.previewer_get_conversation_info_list_body);
            }
            if (builder.mark_msg_unread_count_report != null) {
                builder.mark_msg_unread_count_report = MarkMsgUnreadCountReportResponseBody.ADAPTER.redact(builder.mark_msg_unread_count_report);
            }
            if (builder.mark_msg_get_unread_count != null) {
                builder.mark_msg_get_unread_count = MarkMsgGetUnreadCountResponseBody.ADAPTER.redact(builder.mark_msg_get_unread_count);
            }
            if (builder.batch_unmark_message != null) {
                builder.batch_unmark_message = BatchUnmarkMessageResponseBody.ADAPTER.redact(builder.batch_unmark_message);
            }
            if (builder.client_batch_ack_body != null) {
                builder.client_batch_ack_body = ClientBatchACKResponseBody.ADAPTER.redact(builder.client_batch_ack_body);
            }
            if (builder.media_upload_config_response_body != null) {
                builder.media_upload_config_response_body = GetMediaUploadConfigResponseBody.ADAPTER.redact(builder.media_upload_config_response_body);
            }
            if (builder.media_status_response_body != null) {
                builder.media_status_response_body = GetMediaStatusResponseBody.ADAPTER.redact(builder.media_status_response_body);
            }
            if (builder.conversation_message_pre_view_body != null) {
                builder.conversation_message_pre_view_body = ConversationMessagePreViewResponseBody.ADAPTER.redact(builder.conversation_message_pre_view_body);
            }
            if (builder.get_messages_body != null) {
                builder.get_messages_body = GetMessagesResponseBody.ADAPTER.redact(builder.get_messages_body);
            }
            // The last fixed field. The steps after this one deal only with extensions and unknown
            // fields.
            if (builder.batch_get_messages_body != null) {
                builder.batch_get_messages_body = BatchGetMessagesResponseBody.ADAPTER.redact(builder.batch_get_messages_body);
            }
            // The body runs once per registry entry, and each pass builds the same copy of
            // value.extensions. With adapterMap empty it never runs and the builder keeps the
            // HashMap it shares with value. With one or more entries the builder ends with a new
            // map holding the same pairs.
            for (Map.Entry<Integer, ProtoAdapter> adapter : adapterMap.entrySet()) {
                builder.extensions = new HashMap<>(value.extensions);
            }
            // Removes the unknown bytes copied in by newBuilder, so the redacted message encodes
            // only modelled fields and registered extensions.
            builder.clearUnknownFields();
            // extensionMsgs is still the map shared through newBuilder, so the redacted copy and
            // value hold the same object for it.
            return builder.build();
        }
    }
}
