/*
 * Gathers the constants shared by callers of the speech engine: ERR_ status codes that are zero or
 * negative, CODE_ response codes of 1000 and above, engine name strings, parameter key strings
 * with the values they accept, and integer ids for messages, results, directives and engine
 * states. Each member is a public static final field with a constant initializer, so the compiler
 * copies its literal into every class that reads it, and a changed value reaches callers only
 * after they are recompiled. Integers are unique only inside their own group, so a number must be
 * read together with the channel it arrived on.
 */
package com.bytedance.speech.speechengine;

/**
 * Has no instance state and no methods of its own and is read only through its static fields; no
 * field is checked against another here, so pairing a key with a value from the right group is
 * left to the caller.
 */
public class SpeechEngineDefines {
    /**
     * Zero is the only non-failure ERR_ value. Every other ERR_ code is negative and grouped by
     * hundreds, for example -100 for the ERR_CRONET_ client codes, -300 for KWS grammar, -400 for
     * files and SLES, -500 for the audio queue and -1100 for authentication and digest checks.
     */
    public final static int ERR_NO_ERROR = 0;
    public final static int ERR_CRONET_CREATE_EXECUTOR_FAILED = -100;
    public final static int ERR_CRONET_CREATE_WSCLIENT_FAILED = -101;
    public final static int ERR_CRONET_CREATE_WSPARAMS_FAILED = -102;
    /**
     * The magnitudes -1 to -5 are generic failures that belong to no subsystem block; they stay
     * above -100, so they never share a value with a block's codes.
     */
    public final static int ERR_GET_OPTION_FAILED = -1;
    public final static int ERR_CREATE_OBJ_INS_FAILED = -2;
    public final static int ERR_START_WITHOUT_INIT = -3;
    public final static int ERR_INVALID_ARGUMENTS = -5;
    /**
     * ERR_ADDRESS_INVALID shares the -200 block with the two codec codes, so the block is not
     * limited to codecs.
     */
    public final static int ERR_UNSUPPORTED_DECODEC = -200;
    public final static int ERR_UNSUPPORTED_CODEC = -201;
    public final static int ERR_ADDRESS_INVALID = -202;
    /**
     * The KWS block runs from -300 to -305, and the two wakeup word codes keep a badly formatted
     * upload apart from an upload that failed.
     */
    public final static int ERR_KWS_CREATE_REC_FAILED = -300;
    public final static int ERR_KWS_CREATE_GRAMMAR_FAILED = -301;
    public final static int ERR_KWS_COMPILE_GRAMMA_FAILED = -302;
    public final static int ERR_KWS_LOAD_GRAMMAR_FAILED = -303;
    public final static int ERR_KWS_UPLOAD_WAKEUP_WORDS_PARAMS_INVALID_FORMAT = -304;
    public final static int ERR_KWS_UPLOAD_WAKEUP_WORDS_PARAMS_FAILED = -305;
    /**
     * The -500 audio queue codes are declared before the -400 file and SLES codes, so source order
     * does not follow the numbers; look through the whole class before picking a new value.
     */
    public final static int ERR_CREATE_AUDIO_QUEUE_FAILED = -500;
    public final static int ERR_AUDIO_QUEUE_ALLOC_BUFFER_FAILED = -501;
    public final static int ERR_AUDIO_QUEUE_ENQUEUE_BUFFER_FAILED = -502;
    public final static int ERR_AUDIO_QUEUE_START_FAILED = -503;
    public final static int ERR_AUDIO_QUEUE_STOP_FAILED = -504;
    /**
     * ERR_OPEN_FILE_FAILED takes -400, the head of the same block as the SLES codes -401 to -410.
     */
    public final static int ERR_OPEN_FILE_FAILED = -400;
    public final static int ERR_SLES_CREATE_ENGINE_FAILED = -401;
    public final static int ERR_SLES_REALISE_FAILED = -402;
    public final static int ERR_SLES_GET_INTERFACE_FAILED = -403;
    public final static int ERR_SLES_ALLOC_BUFFERS_FAILED = -404;
    public final static int ERR_SLES_CREATE_RECORDER_FAILED = -405;
    public final static int ERR_SLES_REGISTER_CB_FAILED = -406;
    public final static int ERR_SLES_GET_STATE_FAILED = -407;
    public final static int ERR_SLES_SET_STATE_FAILED = -408;
    public final static int ERR_SLES_CLEAR_FAILED = -409;
    public final static int ERR_SLES_OUT_OF_FREE_BUFFER_FAILED = -410;
    public final static int ERR_SIGNAL_INIT_FAILED = -600;
    /**
     * ERR_BPEA_CHECK_FAILED at -710 is declared above -700 although it is numerically lower; both
     * belong to the -700 block.
     */
    public final static int ERR_BPEA_CHECK_FAILED = -710;
    public final static int ERR_REC_CHECK_ENVIRONMENT_FAILED = -700;
    /**
     * -1101 is declared before -1100; together they form the authentication block.
     */
    public final static int ERR_AUTHENTICATION_FAILED = -1101;
    public final static int ERR_VERIFY_DIGEST_FAILED = -1100;
    /**
     * -1000 has the same magnitude as DIRECTIVE_START_ENGINE and CODE_SUCCESS, and only its sign
     * keeps it apart from them.
     */
    public final static int ERR_SEND_DIRECTIVE_IN_WRONG_STATE = -1000;
    public final static int ERR_PETRELAED_DETECT_FAILED = -1202;
    /**
     * The -900 block covers synthesis and its player, from -900 to -902.
     */
    public final static int ERR_SYNTHESIS_PLAYER_WITHOUT_START = -900;
    public final static int ERR_SYNTHESIS_IS_BUSY = -901;
    public final static int ERR_SYNTHESIS_PLAYER_IS_BUSY = -902;
    /**
     * -2000 mirrors the magnitude of MESSAGE_TYPE_ENGINE_LOG, and -5000 below mirrors
     * CODE_EXTERNAL_ERROR; only the sign separates them, so a code compared by absolute value
     * would be ambiguous.
     */
    public final static int ERR_UNKNOWN_RESULT_TYPE = -2000;
    public final static int ERR_RTC_UNPREPARED = -5000;

    /////////////////////////////
    // Generic response codes
    public final static int CODE_SUCCESS = 1000;
    /**
     * Generic codes run from CODE_SUCCESS at 1000 to CODE_ERROR_UNKNOWN at 1099. The values 1000
     * to 1003 also serve as engine directives and lifecycle messages; for example 1001 is
     * CODE_INVALID_REQUEST, MESSAGE_TYPE_ENGINE_START and DIRECTIVE_STOP_ENGINE at once, so a bare
     * number cannot say which one is meant.
     */
    public final static int CODE_INVALID_REQUEST = 1001;
    public final static int CODE_PERMISSION_DENIED = 1002;
    public final static int CODE_LIMIT_QPS = 1003;
    public final static int CODE_LIMIT_COUNT = 1004;
    public final static int CODE_SERVER_BUSY = 1005;
    public final static int CODE_INTERRUPTED = 1006;
    /**
     * The 1010s describe problems with the audio that was sent, and the 1020s describe timeouts
     * and failures while waiting or processing.
     */
    public final static int CODE_LONG_AUDIO = 1010;
    public final static int CODE_LARGE_PACKET = 1011;
    public final static int CODE_INVALID_FORMAT = 1012;
    public final static int CODE_SILIENT_AUDIO = 1013;
    public final static int CODE_VAD_START_TIMEOUT = 1014;
    public final static int CODE_REC_RECEIVE_DATA_TIMEOUT = 1016;
    public final static int CODE_TIMEOUT_WAITING = 1020;
    public final static int CODE_TIMEOUT_PROCESSING = 1021;
    public final static int CODE_ERROR_PROCESSING = 1022;
    /**
     * 1099 is also DIRECTIVE_START_TALKING.
     */
    public final static int CODE_ERROR_UNKNOWN = 1099;

    /**
     * TTS codes keep the generic layout 2000 higher for success, the first six failures and
     * unknown, e.g. CODE_LIMIT_QPS 1003 + 2000 = CODE_TTS_LIMIT_QPS 3003. From 3010 on, the two
     * sets part ways: 3010 is long text while 1010 is long audio.
     */
    public final static int CODE_TTS_SUCCESS = 3000;
    public final static int CODE_TTS_INVALID_REQUEST = 3001;
    public final static int CODE_TTS_PERMISSION_DENIED = 3002;
    public final static int CODE_TTS_LIMIT_QPS = 3003;
    public final static int CODE_TTS_LIMIT_COUNT = 3004;
    public final static int CODE_TTS_SERVER_BUSY = 3005;
    public final static int CODE_TTS_INTERRUPTED = 3006;
    public final static int CODE_TTS_LONG_TEXT = 3010;
    public final static int CODE_TTS_INVALID_TEXT = 3011;
    /**
     * The 3020s cover audio format and encoding, and the 3030s cover synthesis timeouts and
     * errors.
     */
    public final static int CODE_TTS_INVALID_AUDIO_FORMAT = 3020;
    public final static int CODE_TTS_INVALID_ENCODE_PARAMS = 3021;
    public final static int CODE_TTS_ENCODE_ERROR = 3022;
    public final static int CODE_TTS_SYNTHESIS_TIMEOUT = 3030;
    public final static int CODE_TTS_SYNTHESIS_ERROR = 3031;
    public final static int CODE_TTS_SYNTHESIS_WAITING_TIMEOUT = 3032;
    public final static int CODE_TTS_ERROR_UNKNOWN = 3099;

    /**
     * 5000 stands alone between the 4000 block and CODE_RTC_ERROR.
     */
    public final static int CODE_EXTERNAL_ERROR = 5000;

    /**
     * 10000 is the largest code in the class and sits in no numbered block.
     */
    public final static int CODE_RTC_ERROR = 10000;

    // network errors
    public final static int CODE_CONNECT_TIMEOUT = 4000;
    /**
     * The 4000 block starts with 4000 to 4004 for connecting, receiving and responses, then 4010
     * and 4011 for audio encoding and connection creation. After that each component takes its own
     * run of tens: 4020 signal, 4030 fr player, 4040 recorder, 4050 kws, 4060 player, 4070 memory
     * and 4090 audio decoding.
     */
    public final static int CODE_RECEIVE_TIMEOUT = 4001;
    public final static int CODE_INVALID_RESPONSE = 4002;
    public final static int CODE_NET_LIB_ERROR = 4003;
    public final static int CODE_NET_CONNECT_FAILED = 4004;
    public final static int CODE_ENCODING_AUDIO_ERROR = 4010;
    public final static int CODE_CREATE_CONNECTION_ERROR = 4011;

    // speech signal engine errors
    public final static int CODE_SP_READDATA_FAILED = 4020;
    public final static int CODE_SP_SIGNAL_ENGINE = 4021;
    public final static int CODE_SP_WRITEDATA_FAILED = 4022;

    // speech recorder engine errors
    public final static int CODE_REC_WRONG_BUF_QUEUE = 4040;
    /**
     * The recorder codes at 4040 are declared before the fr player codes at 4030, so declaration
     * order again does not follow the numbers.
     */
    public final static int CODE_REC_WRITEDATA_FAILED = 4041;
    public final static int CODE_REC_ENQUEUE_FAILED = 4042;

    // fr player engine errors
    public final static int CODE_FR_READDATA_FAILED = 4030;
    public final static int CODE_FR_WRITEDATA_FAILED = 4031;

    // kws engine errors
    public final static int CODE_KWS_ENGINE_ERROR = 4050;
    public final static int CODE_KWS_READDATA_FAILED = 4051;
    public final static int CODE_KWS_WRITEDATA_FAILED = 4052;

    // audio player engine errors
    public final static int CODE_PLAYER_ENQUEUE_FAILED = 4060;
    public final static int CODE_PLAYER_START_FAILED = 4061;
    public final static int CODE_PLAYER_STOP_FAILED = 4062;

    /**
     * 4090 is declared before 4070, and no constant in the class uses 4080.
     */
    public final static int CODE_AUDIO_DATA_DECODE_ERROR = 4090;

    public final static int CODE_OUT_OF_MEMORY = 4070;


    ////////////////////////////////
    // Engine names
    public final static String RECORDER_ENGINE = "recorder";
    /**
     * Engine names are distinct lowercase string literals. As compile-time constants they are
     * interned, but strings built or read at run time still need equals rather than == to match
     * them.
     */
    public final static String VAD_ENGINE = "vad";
    public final static String ASR_ENGINE = "asr";
    public final static String AFP_ENGINE = "afp";
    public final static String AU_ENGINE = "au";
    public final static String CAPT_ENGINE = "capt";
    public final static String COVERSONG_ENGINE = "coversong";
    public final static String HUMMING_ENGINE = "humming";
    public final static String TTS_ENGINE = "tts";
    public final static String DIALOG_ENGINE = "dialog";
    public final static String VOICECLONE_ENGINE = "voiceclone";
    public final static String VOICECONV_ENGINE = "voiceconv";
    public final static String FULLLINK_ENGINE = "fulllink";
    public final static String FULLLINK_LITE_ENGINE = "fulllink_lite";


    ///////////////////////////////
    // Engine parameter values
    public final static String CAPT_CORE_TYPE_CN_SENT_RAW = "cn.sent.raw";
    /**
     * Each core type has three dot-separated parts: a language, cn or en; a unit, sent or word;
     * and a mode, raw, score or pron.
     */
    public final static String CAPT_CORE_TYPE_EN_SENT_SCORE = "en.sent.score";
    public final static String CAPT_CORE_TYPE_EN_WORD_SCORE = "en.word.score";
    public final static String CAPT_CORE_TYPE_EN_WORD_PRON = "en.word.pron";
    public final static String CAPT_RESPONSE_MODE_STREAMING = "streaming";
    public final static String CAPT_RESPONSE_MODE_ONCE = "once";
    public static final String AUTHENTICATE_TYPE_PRE_BIND = "pre_bind";
    public static final String AUTHENTICATE_TYPE_LATE_BIND = "late_bind";
    public final static String PLAYER_SPEED = "player_speed";

    //////////////////////////////
    // Application parameters:

    // Required parameters:
    public final static String PARAMS_KEY_APP_ID_STRING = "appid";
    public final static String PARAMS_KEY_APP_TOKEN_STRING = "token";
    public final static String PARAMS_KEY_UID_STRING = "uid";
    public final static String PARAMS_KEY_LICENSE_BUSI_ID_STRING = "license_busi_id";

    // Optional parameters for application:
    public final static String PARAMS_KEY_ENGINE_NAME_STRING = "engine_name";
    public final static String PARAMS_KEY_DEVICE_ID_STRING = "device_id";
    public final static String PARAMS_KEY_BUSINESS_KEY_STRING = "business_key";
    public final static String PARAMS_KEY_DEBUG_PATH_STRING = "debug_path";
    /**
     * Values for this key are the six uppercase names below, listed from TRACE, the most verbose,
     * to FATAL.
     */
    public final static String PARAMS_KEY_LOG_LEVEL_STRING = "log_level";
    public final static String LOG_LEVEL_TRACE = "TRACE";
    public final static String LOG_LEVEL_DEBUG = "DEBUG";
    public final static String LOG_LEVEL_INFO = "INFO";
    public final static String LOG_LEVEL_WARN = "WARN";
    public final static String LOG_LEVEL_ERROR = "ERROR";
    public final static String LOG_LEVEL_FATAL = "FATAL";
    public final static String PARAMS_KEY_ENABLE_RECORDER_AUDIO_CALLBACK_BOOL = "enable_rec_audio_callback";//whether the user need android/android.media.AudioRecord to get audio
    public final static String PARAMS_KEY_ENABLE_CHECK_RECORD_PERMISSION_BOOL = "enable_check_record_permission";
    public final static String PARAMS_KEY_USE_ALOG_BOOL = "use_alog"; //whether to use alog
    public final static String PARAMS_KEY_AUDIO_STREAM_TYPE_INT = "audio_stream_type";//audio stream type when record, see AUDIO_STREAM_TYPE_**
    /**
     * Each value equals the Android AudioManager constant named in its trailing comment, e.g.
     * STREAM_MUSIC is 3, so the six values run without a gap from 0 to 5.
     */
    public final static int AUDIO_STREAM_TYPE_VOICE = 0;//STREAM_VOICE_CALL
    public final static int AUDIO_STREAM_TYPE_SYSTEM = 1;//STREAM_SYSTEM
    public final static int AUDIO_STREAM_TYPE_RING = 2;//STREAM_RING
    public final static int AUDIO_STREAM_TYPE_MEDIA = 3;//STREAM_MUSIC
    public final static int AUDIO_STREAM_TYPE_ALARM = 4;//STREAM_ALARM
    public final static int AUDIO_STREAM_TYPE_NOTIFICATION = 5;//STREAM_NOTIFICATION

    // Rec engine parameters:
    public final static String PARAMS_KEY_SAMPLE_RATE_INT = "sample_rate";

    /**
     * The channel key string is just channel, while the custom and weave channel counts below have
     * their own keys, so the three are distinct key strings.
     */
    public final static String PARAMS_KEY_CHANNEL_NUM_INT = "channel";
    public final static String PARAMS_KEY_CUSTOM_SAMPLE_RATE_INT = "custom_sample_rate"; // 自定义采样率
    public final static String PARAMS_KEY_CUSTOM_CHANNEL_INT = "custom_channel"; // 自定义通道数
    public final static String PARAMS_KEY_WEAVE_CHANNEL_NUM_INT = "weave_channel";

    /**
     * Data source values are capitalised, unlike most values here; the File and Directory sources
     * each have a path key just below, recorder_file and recorder_directory.
     */
    public final static String PARAMS_KEY_RECORDER_TYPE_STRING = "recorder_data_source_type";
    public final static String RECORDER_TYPE_RECORDER = "Recorder";
    public final static String RECORDER_TYPE_STREAM = "Stream";
    public final static String RECORDER_TYPE_FILE = "File";
    public final static String RECORDER_TYPE_DIRECTORY = "Directory";
    public final static String PARAMS_KEY_RECORDER_FILE_STRING = "recorder_file";
    public final static String PARAMS_KEY_RECORDER_DIRECTORY_STRING = "recorder_directory";


    public final static String PARAMS_KEY_RECORDER_PRESET_INT = "recorder_preset";

    /**
     * Presets run without a gap from NONE at 0 to UNPROCESSED at 5.
     */
    public final static int RECORDER_PRESET_NONE = 0;
    public final static int RECORDER_PRESET_GENERIC = 1;
    public final static int RECORDER_PRESET_CAMCORDER = 2;
    public final static int RECORDER_PRESET_VOICE_RECOGNITION = 3;
    public final static int RECORDER_PRESET_VOICE_COMMUNICATION = 4;
    public final static int RECORDER_PRESET_UNPROCESSED = 5;

    public final static String PARAMS_KEY_RECORDER_DISABLE_REUSE_BOOL = "recorder_disable_reuse";
    public final static String PARAMS_KEY_ENABLE_RESUME_FROM_LAST_PROGRESS_BOOL = "enable_resume_from_last_progress";
    public final static String PARAMS_KEY_ENABLE_UPLOAD_RAW_AUDIO_BOOL = "enable_upload_raw_audio";
    public final static String PARAMS_KEY_ENABLE_RESAMPLER_BOOL = "enable_resampler";


    //////////////////////
    // Resource and other parameters
    public final static String PARAMS_KEY_VAD_REC_PATH_STRING = "vad_rec_path";
    public final static String PARAMS_KEY_DIALOG_APP_ID_STRING = "dialog_app_id";
    public final static String PARAMS_KEY_KWS_ROOT_PATH_STRING = "kws_root_path";
    /**
     * Wakeup modes are digit strings, not ints, so they must be passed as text; an Integer 100 is
     * never equal to the String WAKEUP_MODE_DISABLED.
     */
    public final static String WAKEUP_MODE_NORMAL = "0";
    public final static String WAKEUP_MODE_DISABLED = "100";
    public final static String WAKEUP_MODE_NIGHT = "200";
    public final static String PARAMS_KEY_LICENSE_DIRECTORY_STRING = "license_directory";
    public final static String PARAMS_KEY_LICENSE_NAME_STRING = "license_name";
    public final static String PARAMS_KEY_AED_RESOURCE_PATH_STRING = "aed_resource_path";
    public final static String PARAMS_KEY_ASR_OFF_RESOURCE_PATH_STRING = "asr_off_resource_path";
    public final static String PARAMS_KEY_ENABLE_FILTER_HEAD_SILENCE_BOOL = "enable_filter_head_silence";

    public final static String PARAMS_KEY_SIGNAL_ROOT_PATH_STRING = "signal_root_path";
    public final static String PARAMS_KEY_NON_STANDARD_IMPL_PLAYER_BOOL = "non_standard_impl_player";
    public final static String PARAMS_KEY_ENABLE_GET_VOLUME_BOOL = "enable_get_volume";
    public final static String PARAMS_KEY_TRACKING_DATA_PATH_STRING = "tracking_data_path";

    public final static String PARAMS_KEY_SIGNAL_MODE_INT = "signal_mode";

    public final static String PARAMS_KEY_SIGNAL_THREAD_PRIORITY_INT = "signal_thread_priority";
    public final static String PARAMS_KEY_SIGNAL_IN_MIC_NUM_INT = "signal_in_mic_num";
    public final static String PARAMS_KEY_SIGNAL_OUT_MIC_NUM_INT = "signal_out_mic_num";

    public final static String PARAMS_KEY_APP_VERSION_STRING = "app_version";
    public final static String PARAMS_KEY_DEVICE_INFO_STRING = "device_info";
    /**
     * Unlike the keys around them, these three keys carry no type suffix, so the expected value
     * type cannot be read from the name.
     */
    public final static String PARAMS_KEY_ENABLE_ACTION_WAKEUP_DURING_ASR = "enable_action_wakeup_during_asr";
    public final static String PARAMS_KEY_VAD_HEAD_SILENCE_THRESHOLD = "vad_head_silence_threshold";
    public final static String PARAMS_KEY_VAD_TAIL_SILENCE_THRESHOLD = "vad_tail_silence_threshold";

    ////////////////////////////
    // Engine messages:
    public final static int MESSAGE_TYPE_ENGINE_START = 1001;
    /**
     * Each lifecycle message is one above the directive of the same name: start goes from 1000 to
     * 1001 and stop from 1001 to 1002, so the start message and the stop directive are both 1001.
     */
    public final static int MESSAGE_TYPE_ENGINE_STOP = 1002;
    public final static int MESSAGE_TYPE_ENGINE_ERROR = 1003;
    /**
     * 2000 is declared before 1999, and its negative, -2000, is ERR_UNKNOWN_RESULT_TYPE.
     */
    public final static int MESSAGE_TYPE_ENGINE_LOG = 2000;
    public final static int MESSAGE_TYPE_MIC_DETECT_INFO = 1999;

    // RecorderEngine messages:
    public final static int MESSAGE_TYPE_RECORDER_BEGIN = 1700;
    /**
     * 1700 for recorder begin is also DIRECTIVE_CREATE_CONNECTION.
     */
    public final static int MESSAGE_TYPE_RECORDER_END = 1701;


    //////////////////////
    // VAD engine messages:
    public final static int MESSAGE_TYPE_WAKEUP_RESULT = 1100;

    // VAD engine results:
    public final static int RESULT_TYPE_VAD_RESULT = 1100;

    // AFP engine results:
    public final static int RESULT_TYPE_AFP_RESULT = 1200;

    // ASR engine messages:
    public final static int MESSAGE_TYPE_ASR_AUDIO_DATA = 1200;
    /**
     * The ASR range is 1200 to 1211, plus 1600 for volume. Its 1200 also equals
     * RESULT_TYPE_AFP_RESULT and DIRECTIVE_TRIGGER_WAKEUP, and the wakeup message and VAD result
     * just above both use 1100, the same as DIRECTIVE_FINISH_TALKING, so these ids can only be
     * told apart by the context they arrive in.
     */
    public final static int MESSAGE_TYPE_PARTIAL_RESULT = 1201;
    /**
     * 1204 is also DIRECTIVE_CANCEL_CURRENT_DIALOG.
     */
    public final static int MESSAGE_TYPE_FINAL_RESULT = 1204;
    public final static int MESSAGE_TYPE_ALL_PARTIAL_RESULT = 1211;
    public final static int MESSAGE_TYPE_VOLUME_LEVEL = 1600;
    /**
     * 1210 is declared after 1211. The two whole-stream types sit ten above the partial result and
     * audio data types: 1201 becomes 1211 and 1200 becomes 1210.
     */
    public final static int MESSAGE_TYPE_ASR_ALL_AUDIO_DATA = 1210;


    //============================================================================================//
    // Response Messages
    public final static int MESSAGE_TYPE_ASR_STATISTICS = 1206;
    /**
     * ASR statistics just above uses 1206, the same number as
     * DIRECTIVE_TRIGGER_WAKEUP_FOR_RAW_DATA, while AU statistics at 2406 shares its number with
     * nothing else here.
     */
    public final static int MESSAGE_TYPE_AU_STATISTICS = 2406;
    // VAD engine messages:
    public final static int MESSAGE_TYPE_VAD_BEGIN = 1800;
    /**
     * VAD messages run from 1800 to 1808, and 1800 is also DIRECTIVE_GET_CACHE_SIZE; REAL_END at
     * 1805 is declared before SPEECH at 1804, so read the numbers rather than the order.
     */
    public final static int MESSAGE_TYPE_VAD_END = 1801;
    public final static int MESSAGE_TYPE_SILENCE = 1802;
    public final static int MESSAGE_TYPE_SIL2SPEECH = 1803;
    public final static int MESSAGE_TYPE_VAD_REAL_END = 1805;
    public final static int MESSAGE_TYPE_SPEECH = 1804;
    public final static int MESSAGE_TYPE_SPEECH2SIL = 1807;
    public final static int MESSAGE_TYPE_VAD_AUDIO_DATA = 1808;

    /**
     * Sits among the VAD message types but is a string key, not a message id.
     */
    public final static String PARAMS_KEY_AUDIO_FADEOUT_DURATION_INT = "audio_fadeout_duration";
    public final static String PARAMS_KEY_VAD_MAX_MUSIC_DURATION_INT = "vad_max_music_duration"; // 单位毫秒
    public final static String PARAMS_KEY_VAD_MAX_SPEECH_DURATION_INT = "vad_max_speech_duration"; // 单位毫秒


    // Engine directives:
    public final static int DIRECTIVE_START_ENGINE = 1000;
    public final static int DIRECTIVE_STOP_ENGINE = 1001;

    // SyncStopEngine directive:
    public final static int DIRECTIVE_SYNC_STOP_ENGINE = 2001;

    // RecorderEngine directives:
    public final static int DIRECTIVE_FINISH_TALKING = 1100;
    /**
     * Talking directives run from START at 1099 to RESUME at 1102, with START declared last
     * although it is the lowest; 1099 is also CODE_ERROR_UNKNOWN.
     */
    public final static int DIRECTIVE_PAUSE_TALKING = 1101;
    public final static int DIRECTIVE_RESUME_TALKING = 1102;
    public final static int DIRECTIVE_START_TALKING = 1099;

    // FullLink directives
    public final static int DIRECTIVE_UPDATE_ASR_HOTWORDS = 1610;
    /**
     * The two FullLink directives fall in the 1600 and 1700 ranges that other constants use for
     * volume and recorder messages.
     */
    public final static int DIRECTIVE_CREATE_CONNECTION = 1700;

    // Engine states:
    public final static int ENGINE_STATE_IDLE = 0;
    /**
     * States run without a gap from IDLE at 0 to STOPPING at 3, so any value outside 0 to 3 is not
     * one of these states.
     */
    public final static int ENGINE_STATE_STARTING = 1;
    public final static int ENGINE_STATE_WORKING = 2;
    public final static int ENGINE_STATE_STOPPING = 3;


    ///////////////////////////////
    // Optional parameters of ASR:
    public final static String PARAMS_KEY_ASR_ADDRESS_STRING = "asr_address";
    public final static String PARAMS_KEY_ASR_URI_STRING = "asr_uri";
    public final static String PARAMS_KEY_ASR_RESULT_TYPE_STRING = "asr_result_type";
    public final static String ASR_RESULT_TYPE_SINGLE = "single";
    public final static String ASR_RESULT_TYPE_FULL = "full";
    public final static String PARAMS_KEY_ASR_PACKAGE_SIZE_INT = "asr_package_size"; // 单位 byte
    public final static String PARAMS_KEY_ASR_SHOW_NLU_PUNC_BOOL = "asr_show_nlu_punctuation";
    public final static String PARAMS_KEY_ASR_AUTO_STOP_BOOL = "asr_auto_stop";
    public final static String PARAMS_KEY_ASR_CONN_TIMEOUT_INT = "asr_conn_timeout"; // 单位 ms
    public final static String PARAMS_KEY_ASR_RECV_TIMEOUT_INT = "asr_recv_timeout"; // 单位 ms
    public final static String PARAMS_KEY_ASR_CLUSTER_STRING = "asr_cluster";
    public final static String PARAMS_KEY_ASR_LANGUAGE_STRING = "asr_language";
    public final static String PARAMS_KEY_ASR_VAD_MODE_STRING = "asr_vad_mode";
    public final static String PARAMS_KEY_ASR_VAD_START_SILENCE_TIME_INT = "asr_vad_start_silence_time"; // 单位 ms
    public final static String PARAMS_KEY_ASR_VAD_END_SILENCE_TIME_INT = "asr_vad_end_silence_time"; // 单位 ms
    public final static String PARAMS_KEY_ASR_ENABLE_ITN_BOOL = "asr_enable_itn";
    public final static String PARAMS_KEY_ASR_ENABLE_DDC_BOOL = "asr_enable_ddc";
    public final static String PARAMS_KEY_ASR_SHOW_PUNC_BOOL = "asr_show_punctuation";
    public final static String PARAMS_KEY_ASR_SHOW_VOLUME_BOOL = "asr_show_volume";
    /**
     * The scenario key takes ASR_SCENARIO_ONE_SENTENCE, 0, or ASR_SCENARIO_STREAMING, 1, which are
     * declared a few lines below.
     */
    public final static String PARAMS_KEY_ASR_SCENARIO_INT = "asr_scenario";
    public final static String PARAMS_KEY_ASR_REC_PATH_STRING = "asr_rec_path";
    public final static String PARAMS_KEY_ASR_KEEP_RECORDING_BOOL = "asr_keep_recording";
    public final static String PARAMS_KEY_ASR_SHOW_UTTER_BOOL = "asr_show_utterances";
    public final static String PARAMS_KEY_ASR_SHOW_LANG_BOOL = "asr_show_language";
    public final static String PARAMS_KEY_ASR_WORK_MODE_INT = "asr_work_mode";
    /**
     * 1024 and 2048 are 2 to the 10th and 11th, the same values as TTS_WORK_MODE_ONLINE and
     * TTS_WORK_MODE_OFFLINE.
     */
    public final static int ASR_WORK_MODE_ONLINE = 1024;
    public final static int ASR_WORK_MODE_OFFLINE = 2048;
    public final static int ASR_SCENARIO_ONE_SENTENCE = 0;
    public final static int ASR_SCENARIO_STREAMING = 1;

    ////////////////////////////
    // AU engine parameters:
    public final static String PARAMS_KEY_AU_ABILITY_INT = "au_ability";
    /**
     * Abilities 1 and 2 are distinct single bits, so 1 | 2 gives 3, which equals neither of them.
     */
    public final static int AU_ABILITY_ASR = 1;
    public final static int AU_ABILITY_MUSIC = 2;
    public final static String PARAMS_KEY_AU_ADDRESS_STRING = "au_address";
    public final static String PARAMS_KEY_AU_URI_STRING = "au_uri";
    public final static String PARAMS_KEY_AU_CLUSTER_STRING = "au_cluster";
    public final static String PARAMS_KEY_AU_AUDIO_PACKET_DURATION_INT = "au_audio_packet_duration";
    public final static String PARAMS_KEY_AU_AUTO_STOP_BOOL = "au_auto_stop";
    public final static String PARAMS_KEY_AU_CONN_TIMEOUT_INT = "au_conn_timeout";
    public final static String PARAMS_KEY_AU_RECV_TIMEOUT_INT = "au_recv_timeout";
    public final static String PARAMS_KEY_AU_PROCESS_TIMEOUT_INT = "au_process_timeout";
    public final static String PARAMS_KEY_AU_EMPTY_PACKET_INTERVAL_INT = "au_empty_packet_interval";
    public final static String PARAMS_KEY_AU_REC_PATH_STRING = "au_rec_path";

    ////////////////////////////
    // CAPT engine parameters:
    public final static String PARAMS_KEY_CAPT_ADDRESS_STRING = "capt_address";
    public final static String PARAMS_KEY_CAPT_URI_STRING = "capt_uri";
    public final static String PARAMS_KEY_CAPT_CLUSTER_STRING = "capt_cluster";
    public final static String PARAMS_KEY_CAPT_AUTO_STOP_BOOL = "capt_auto_stop";
    public final static String PARAMS_KEY_CAPT_CONN_TIMEOUT_INT = "capt_conn_timeout";
    public final static String PARAMS_KEY_CAPT_RECV_TIMEOUT_INT = "capt_recv_timeout";
    /**
     * Values for the core type key are the CAPT_CORE_TYPE_ strings near the top of the class, and
     * values for the response mode key are CAPT_RESPONSE_MODE_STREAMING and
     * CAPT_RESPONSE_MODE_ONCE.
     */
    public final static String PARAMS_KEY_CAPT_CORE_TYPE_STRING = "capt_core_type";
    public final static String PARAMS_KEY_CAPT_DIFFICULTY_INT = "capt_difficulty";
    public final static String PARAMS_KEY_CAPT_REC_PATH_STRING = "capt_rec_path";
    public final static String PARAMS_KEY_CAPT_REFER_TEXT_STRING = "capt_ref_text";
    public final static String PARAMS_KEY_CAPT_RESPONSE_MODE_STRING = "capt_response_mode";
    public final static String PARAMS_KEY_CAPT_SCENE_STRING = "capt_scene";

    ////////////////////////////
    // Authentication parameters:
    public final static String PARAMS_KEY_AUTHENTICATE_URI_STRING = "authenticate_uri";
    public final static String PARAMS_KEY_AUTHENTICATE_ADDRESS_STRING = "authenticate_address";
    /**
     * The secret and credential keys sit side by side, and the credential key is the only
     * authentication key without a type suffix.
     */
    public final static String PARAMS_KEY_AUTHENTICATE_SECRET_STRING = "authenticate_secret";
    public final static String PARAMS_KEY_AUTHENTICATE_CREDENTIAL = "authenticate_credential";
    /**
     * Values for this key are AUTHENTICATE_TYPE_PRE_BIND and AUTHENTICATE_TYPE_LATE_BIND, declared
     * with the other parameter values near the top.
     */
    public final static String PARAMS_KEY_AUTHENTICATE_TYPE_STRING = "authenticate_type";

    ////////////////////////
    // RecorderEngine engine parameters:
    public final static String PARAMS_KEY_REC_PATH_STRING = "rec_path";
    public final static String PARAMS_KEY_REC_FILE_TYPE_INT = "rec_file_type";

    public final static int REC_FILE_TYPE_WAV = 0;
    public final static int REC_FILE_TYPE_AAC = 1;

    ////////////////////////////
    /// TTS engine parameters:
    // Required parameters:
    public final static String PARAMS_KEY_TTS_TEXT_STRING = "tts_text"; // 注意：必须使用二进制(UTF-8)，禁止URL编码
    public final static String PARAMS_KEY_TTS_TEXT_TYPE_STRING = "tts_text_type";
    public final static String TTS_TEXT_TYPE_PLAIN = "plain";
    public final static String TTS_TEXT_TYPE_SSML = "ssml";
    public final static String TTS_TEXT_TYPE_JSON = "json";
    public final static String PARAMS_KEY_TTS_URI_STRING = "tts_uri";
    public final static String PARAMS_KEY_TTS_ADDRESS_STRING = "tts_address";

    // Optional parameters:
    // 注意：必须使用二进制(UTF-8)，禁止URL编码
    public final static String PARAMS_KEY_TTS_VOICE_ONLINE_STRING = "tts_voice_online";
    public final static String PARAMS_KEY_TTS_VOICE_TYPE_ONLINE_STRING = "tts_voice_type_online";
    public final static String PARAMS_KEY_TTS_VOICE_OFFLINE_STRING = "tts_voice_offline";
    public final static String PARAMS_KEY_TTS_VOICE_TYPE_OFFLINE_STRING = "tts_voice_type_offline";
    @Deprecated
    public final static String PARAMS_KEY_TTS_STYLE_NAME_STRING = "tts_style_name";
    public final static String PARAMS_KEY_TTS_LANGUAGE_ONLINE_STRING = "tts_language_online";
    public final static String PARAMS_KEY_TTS_ENABLE_CACHE_BOOL = "tts_enable_cache";
    public final static String PARAMS_KEY_TTS_MAX_CACHED_AUDIO_NUM_INT = "tts_max_cached_audio_num";
    public final static String PARAMS_KEY_TTS_AUDIO_CACHE_PATH_STRING = "tts_audio_cache_path";
    public final static String PARAMS_KEY_TTS_CLUSTER_STRING = "tts_cluster";
    public final static String PARAMS_KEY_TTS_BACKEND_CLUSTER_STRING = "tts_backend_cluster";
    public final static String PARAMS_KEY_TTS_BUSINESS_STRING = "tts_business";
    public final static String PARAMS_KEY_TTS_PITCH_INT = "tts_pitch"; // 音调
    public final static String PARAMS_KEY_TTS_VOLUME_INT = "tts_volume";  // 音量
    public final static String PARAMS_KEY_TTS_SPEED_INT = "tts_speed"; // 说话速度

    /**
     * The TTS sample rate key string is tts_rate, which differs from the recorder key sample_rate,
     * so the two are distinct keys.
     */
    public final static String PARAMS_KEY_TTS_SAMPLE_RATE_INT = "tts_rate";
    public final static String PARAMS_KEY_TTS_CONN_TIMEOUT_INT = "tts_conn_timeout"; // 单位 ms
    public final static String PARAMS_KEY_TTS_RECV_TIMEOUT_INT = "tts_recv_timeout"; // 单位 ms
    public final static String PARAMS_KEY_TTS_REQUEST_ID_STRING = "tts_req_id";
    public final static String PARAMS_KEY_TTS_USE_VOICECLONE_BOOL = "tts_use_voiceclone";
    public final static String PARAMS_KEY_TTS_FRONTEND_TYPE_STRING = "tts_frontend_type";
    public final static String PARAMS_KEY_TTS_SCENARIO_STRING = "tts_scenario";
    public final static String TTS_SCENARIO_TYPE_NOVEL = "novel";
    public final static String TTS_SCENARIO_TYPE_NORMAL = "normal";
    public final static String PARAMS_KEY_TTS_EMOTION_STRING = "tts_emotion";
    public final static String PARAMS_KEY_TTS_WITH_INTENT_BOOL = "tts_with_intent";
    public final static String PARAMS_KEY_TTS_WITH_FRONTEND_INT = "tts_with_frontend";
    public final static String PARAMS_KEY_TTS_WITH_TIMESTAMP_INT = "tts_with_timestamp";

    // engine config
    public final static String PARAMS_KEY_TTS_WORK_MODE_INT = "tts_work_mode";
    public final static int TTS_WORK_MODE_ONLINE = 1024;  // 使用在线合成
    public final static int TTS_WORK_MODE_OFFLINE = 2048;  // 使用离线合成
    /**
     * Every TTS work mode is a distinct power of two, from 1024 = 2^10 to 16384 = 2^14, so no two
     * modes share a bit; the first two repeat ASR_WORK_MODE_ONLINE and ASR_WORK_MODE_OFFLINE.
     */
    public final static int TTS_WORK_MODE_BOTH = 4096;
    public final static int TTS_WORK_MODE_ALTERNATE = 8192;  // 离线、在线交替合成
    public final static int TTS_WORK_MODE_FILE = 16384;
    public final static String PARAMS_KEY_TTS_ENABLE_PLAYER_BOOL = "tts_enable_player";
    public final static String PARAMS_KEY_TTS_ENABLE_DUMP_BOOL = "tts_enable_dump";
    public final static String PARAMS_KEY_TTS_ENABLE_PROGRESS_BOOL = "tts_enable_progress";
    public final static String PARAMS_KEY_TTS_LIMIT_CPU_USAGE_BOOL = "tts_limit_cpu_usage";
    public final static String PARAMS_KEY_TTS_AUDIO_FILE_STRING = "tts_audio_file";
    public final static String PARAMS_KEY_TTS_AUDIO_PATH_STRING = "tts_audio_path";

    /**
     * Silence, fade and cache renewal durations are int keys with no unit given here, unlike the
     * timeout keys marked in ms.
     */
    public final static String PARAMS_KEY_TTS_SILENCE_DURATION_INT = "tts_silence_duration";
    public final static String PARAMS_KEY_TTS_FADEOUT_DURATION_INT = "tts_fadeout_duration";
    public final static String PARAMS_KEY_TTS_FADEIN_DURATION_INT = "tts_fadein_duration";
    public final static String PARAMS_KEY_TTS_CACHE_RENEWAL_DURATION_INT = "tts_cache_renewal_duration";
    public final static String PARAMS_KEY_TTS_OFFLINE_RESOURCE_PATH_STRING = "tts_off_resource_path";
    public final static String PARAMS_KEY_TTS_COMPRESSION_RATE_INT = "tts_compression_rate";

    // TTS 播放引擎配置
    public final static String PARAMS_KEY_TTS_CONCURRENCY_MODE_INT = "tts_concurrency_mode";
    /**
     * Callback modes run from 0 to 2 just below. The concurrency mode key above takes
     * TTS_CONCURRENCY_MODE_NONE or TTS_CONCURRENCY_MODE_SEPARATE_BY_PIPE, which are declared at
     * the end of the class.
     */
    public final static String PARAMS_KEY_TTS_DATA_CALLBACK_MODE_INT = "tts_data_callback_mode";
    public final static int TTS_DATA_CALLBACK_MODE_NONE = 0;
    public final static int TTS_DATA_CALLBACK_MODE_OFFLINE_ONLY = 1;
    public final static int TTS_DATA_CALLBACK_MODE_ALL = 2;


    /// TTS Message type:
    public final static int MESSAGE_TYPE_TTS_AUDIO_DATA = 1400;


    // Humming engine results:
    public final static int RESULT_TYPE_HUMMING_RESULT = 1500;


    // Coversong results:
    public final static int RESULT_TYPE_COVERSONG_RESULT = 1300;

    /////////////////////////
    // Dialog engine parameters:

    // Optional parameters:
    public final static String PARAMS_KEY_DIALOG_ADDRESS_STRING = "dialog_address";
    /**
     * Dialog keys start with dialog_, but PARAMS_KEY_DIALOG_APP_ID_STRING, also dialog-prefixed,
     * is declared with the resource keys instead.
     */
    public final static String PARAMS_KEY_DIALOG_URI_STRING = "dialog_uri";
    public final static String PARAMS_KEY_DIALOG_CLOTHES_TYPE_STRING = "dialog_clothes_type";
    public final static String PARAMS_KEY_DIALOG_ENABLE_AVATAR_BOOL = "dialog_enable_avatar";
    public final static String PARAMS_KEY_DIALOG_ENABLE_DUPLEX_BOOL = "dialog_enable_duplex";
    public final static String PARAMS_KEY_DIALOG_ROLE_STRING = "dialog_role";
    public final static String PARAMS_KEY_DIALOG_ID_STRING = "dialog_id";
    public final static String PARAMS_KEY_DIALOG_TTA_VOICE_TYPE_STRING = "dialog_tta_voice_type";
    public final static String PARAMS_KEY_DIALOG_USER_PARAM_STRING = "dialog_user_param";
    // Dialog messages:
    public final static int MESSAGE_TYPE_DIALOG_INIT_INFO = 2200;
    /**
     * Dialog messages come in pairs by tens, 2200 and 2201, 2210 and 2211, 2220 and 2221, with
     * 2230 alone; CHANNEL_JOINED and the voice pair are declared after ids that are numerically
     * higher.
     */
    public final static int MESSAGE_TYPE_DIALOG_SUBTITLE_ON = 2210;
    public final static int MESSAGE_TYPE_DIALOG_SUBTITLE_OFF = 2211;
    public final static int MESSAGE_TYPE_DIALOG_CHANNEL_JOINED = 2201;
    public final static int MESSAGE_TYPE_DIALOG_SCRIPT_TRANS = 2230;
    public final static int MESSAGE_TYPE_DIALOG_VOICE_BEGIN = 2220;
    public final static int MESSAGE_TYPE_DIALOG_VOICE_END = 2221;

    ///////////////////////////
    /// KwsEngine parameters:
    public final static int KWS_WORK_MODE_KWS = 1;
    /**
     * KWS work modes are 1 and 200, not consecutive values, and the key that takes them,
     * PARAMS_KEY_KWS_WORK_MODE_INT, is declared after the directives below.
     */
    public final static int KWS_WORK_MODE_KWS_VAD = 200;

    /// Kws Directives:
    public final static int DIRECTIVE_START_DIALOG = 1207;
    /**
     * 1207 and 1209 fall among the wakeup directives at 1200 to 1206, which are declared near the
     * end of the class.
     */
    public final static int DIRECTIVE_INTERRUPT_DIALOG = 1209;

    ///////////////////////////
    /// KwsEngine work mode key:
    public final static String PARAMS_KEY_KWS_WORK_MODE_INT = "kws_work_mode";

    // Fullduplex engine messages:
    public final static int MESSAGE_TYPE_TTS_SYNTHESIS_MODE_TOGGLE = 1406;
    /**
     * 1406 and 1407 belong to the TTS 1400 range, whose other messages are declared near the end
     * of the class.
     */
    public final static int MESSAGE_TYPE_TTS_PLAYBACK_PROGRESS = 1407;  // unit: ms

    ///////////////////////////
    /// Voice clone engine parameters:
    public final static String PARAMS_KEY_VOICECLONE_ADDRESS_STRING = "voiceclone_address";
    public final static String PARAMS_KEY_VOICECLONE_STREAM_ADDRESS_STRING = "voiceclone_stream_address";
    public final static String PARAMS_KEY_VOICECLONE_VOICE_TYPE_STRING = "voiceclone_voice_type";
    public final static String PARAMS_KEY_VOICECLONE_TEXT_STRING = "voiceclone_text"; // 注意：必须使用二进制(UTF-8)，禁止URL编码
    public final static String PARAMS_KEY_VOICECLONE_TEXT_SEQ_INT = "voiceclone_text_seq";
    public final static String PARAMS_KEY_VOICECLONE_QUERY_UIDS_STRING = "voiceclone_query_uids";
    public final static String PARAMS_KEY_VOICECLONE_TASKID_INT = "voiceclone_taskid";
    public final static String PARAMS_KEY_VOICECLONE_GENDER_BOOL = "voiceclone_gender";
    public final static String PARAMS_KEY_VOICECLONE_REC_PATH_STRING = "voiceclone_rec_path";
    public final static String PARAMS_KEY_VOICECLONE_CONN_TIMEOUT_INT = "voiceclone_conn_timeout"; // 单位 ms
    public final static String PARAMS_KEY_VOICECLONE_RECV_TIMEOUT_INT = "voiceclone_recv_timeout"; // 单位 ms
    public final static String PARAMS_KEY_VOICECLONE_ENABLE_DUMP_BOOL = "voiceclone_enable_dump";
    // VoiceClone messages:
    public final static int MESSAGE_TYPE_VOICECLONE_GET_TASK_RESULT = 2010;
    /**
     * Each voice clone directive from 2010 to 2015 has the same number as the message type that
     * reports its result; for example, DIRECTIVE_VOICECLONE_SUBMIT_TASK and
     * MESSAGE_TYPE_VOICECLONE_SUBMIT_TASK_RESULT are both 2014. The messages 2016 and 2017 below
     * have no directive with the same number.
     */
    public final static int DIRECTIVE_VOICECLONE_GET_TASK = 2010;
    public final static int MESSAGE_TYPE_VOICECLONE_CHECK_ENV_RESULT = 2011;
    public final static int DIRECTIVE_VOICECLONE_CHECK_ENV = 2011;
    public final static int MESSAGE_TYPE_VOICECLONE_RECORD_VOICE_RESULT = 2012;
    public final static int DIRECTIVE_VOICECLONE_RECORD_VOICE = 2012;
    public final static int MESSAGE_TYPE_VOICECLONE_QUERY_STATUS_RESULT = 2013;
    public final static int DIRECTIVE_VOICECLONE_QUERY_STATUS = 2013;
    public final static int MESSAGE_TYPE_VOICECLONE_SUBMIT_TASK_RESULT = 2014;
    public final static int DIRECTIVE_VOICECLONE_SUBMIT_TASK = 2014;
    public final static int MESSAGE_TYPE_VOICECLONE_DELETE_DATA_RESULT = 2015;
    public final static int DIRECTIVE_VOICECLONE_DELETE_DATA = 2015;
    public final static int MESSAGE_TYPE_VOICECLONE_RECORD_PROCESS_END = 2016;
    public final static int MESSAGE_TYPE_VOICECLONE_AUDIO_TIME_LIMIT_EXCEEDED = 2017;

    //////////////////////////////////
    /// Voice conv engine parameters:
    public final static String PARAMS_KEY_VOICECONV_ADDRESS_STRING = "voiceconv_address";
    public final static String PARAMS_KEY_VOICECONV_URI_STRING = "voiceconv_uri";
    public final static String PARAMS_KEY_VOICECONV_CLUSTER_STRING = "voiceconv_cluster";
    public final static String PARAMS_KEY_VOICECONV_AUDIO_PATH_STRING = "voiceconv_audio_path";
    public final static String PARAMS_KEY_VOICECONV_RESULT_SAMPLE_RATE_INT = "voiceconv_result_sample_rate";
    public final static String PARAMS_KEY_VOICECONV_VOICE_TYPE_STRING = "voiceconv_voice_type";
    public final static String PARAMS_KEY_VOICECONV_VOICE_STRING = "voiceconv_voice";
    public final static String PARAMS_KEY_VOICECONV_REQUEST_INTERVAL_INT = "voiceconv_request_interval"; // 单位 ms
    public final static String PARAMS_KEY_VOICECONV_ENABLE_RESULT_DUMP_BOOL = "voiceconv_enable_result_dump";
    public final static String PARAMS_KEY_VOICECONV_ENABLE_RECORD_DUMP_BOOL = "voiceconv_enable_record_dump";
    /**
     * This is the only message type among the voice conversion keys; 2020 follows the voice clone
     * ids 2010 to 2017.
     */
    public final static int MESSAGE_TYPE_VOICECONV_RESULT_AUDIO = 2020;

    // Fulllink parameters
    public final static String PARAMS_KEY_FULLLINK_CLUSTER_STRING = "fulllink_cluster";
    public final static String PARAMS_KEY_FULLLINK_URI_STRING = "fulllink_uri";
    public final static String PARAMS_KEY_FULLLINK_DISABLE_SEMANTIC_VAD_BOOL = "fulllink_disable_semantic_vad";
    public final static String PARAMS_KEY_FULLLINK_DISABLE_TTS_BOOL = "fulllink_disable_tts";
    public final static String PARAMS_KEY_FULLLINK_ADDRESS_STRING = "fulllink_address";
    public final static String PARAMS_KEY_FULLLINK_CONN_TIMEOUT_INT = "fulllink_conn_timeout";
    public final static String PARAMS_KEY_FULLLINK_RECV_TIMEOUT_INT = "fulllink_recv_timeout";
    public final static String PARAMS_KEY_FULLLINK_USER_PARAM_STRING = "fulllink_user_param";
    public final static String PARAMS_KEY_FULLLINK_SCENE_ID_STRING = "fulllink_scene_id";
    public final static String PARAMS_KEY_FULLLINK_QUERY_STRING_STRING = "fulllink_query_string";
    public final static String PARAMS_KEY_FULLLINK_FILTER_WAKEUP_WORD_INT = "fulllink_filter_wakeup_word";
    public final static String PARAMS_KEY_FULLLINK_PPE_ENV_STRING = "fulllink_ppe_env";
    public final static String PARAMS_KEY_FULLLINK_ASR_AUTO_STOP_BOOL = "fulllink_asr_auto_stop";
    public final static String PARAMS_KEY_FULLLINK_ASR_ONLY_BOOL = "fulllink_asr_only";
    public final static String PARAMS_KEY_FULLLINK_MAX_VALID_SPEECH_DURATION_INT = "fulllink_max_valid_speech_duration";
    public final static String PARAMS_KEY_FULLLINK_VAD_HEAD_WAIT_TIME_INT = "fulllink_vad_head_wait_time";

    // Engine directives
    public final static int DIRECTIVE_GET_ENGINE_STATE = 900;
    /**
     * In this block directive ids span 900 to 1800, and DIRECTIVE_GET_ENGINE_STATE at 900 is the
     * only directive below 1000. Several reuse message numbers: 1300 is also
     * MESSAGE_TYPE_NLU_RESULT and RESULT_TYPE_COVERSONG_RESULT, 1400 is
     * MESSAGE_TYPE_TTS_AUDIO_DATA, and 1500 and 1501 are the dialog begin and end messages.
     */
    public final static int DIRECTIVE_PLAYING_DECISION = 1300;
    public final static int DIRECTIVE_CANCEL_CURRENT_DIALOG = 1204;
    /**
     * Wakeup directives occupy 1200, 1202, 1203, 1205 and 1206 and are declared out of order; 1200
     * and 1206 equal MESSAGE_TYPE_ASR_AUDIO_DATA and MESSAGE_TYPE_ASR_STATISTICS.
     */
    public final static int DIRECTIVE_TRIGGER_WAKEUP = 1200;
    public final static int DIRECTIVE_TRIGGER_WAKEUP_FOR_QUERY_TEXT = 1202;
    public final static int DIRECTIVE_TRIGGER_WAKEUP_FOR_RAW_DATA = 1206;
    public final static int DIRECTIVE_CHANGE_WAKEUP_MODE = 1203;
    public final static int DIRECTIVE_UPDATE_WAKEUP_WORDS_PARAMS = 1205;
    public final static int DIRECTIVE_PAUSE_PLAYER = 1500;
    public final static int DIRECTIVE_RESUME_PLAYER = 1501;
    public final static int DIRECTIVE_SYNTHESIS = 1400;
    /**
     * 1800 also equals MESSAGE_TYPE_VAD_BEGIN.
     */
    public final static int DIRECTIVE_GET_CACHE_SIZE = 1800;
    public final static int DIRECTIVE_CHANGE_PLAYER_PARAMS = 1301;

    // Engine messages
    public final static int MESSAGE_TYPE_DIALOG_BEGIN = 1500;
    /**
     * 1502 is declared before 1501, and the dialog begin message at 1500 also equals
     * RESULT_TYPE_HUMMING_RESULT and DIRECTIVE_PAUSE_PLAYER.
     */
    public final static int MESSAGE_TYPE_CUR_DIALOG_CANCELLED = 1502;
    public final static int MESSAGE_TYPE_DIALOG_END = 1501;
    public final static int MESSAGE_TYPE_NLU_RESULT = 1300;
    /**
     * TTS messages use 1400 to 1409, but 1400, 1406 and 1407 are declared earlier in the class, so
     * check all three places before adding one; 1401 to 1405, 1408 and 1409 are declared here.
     */
    public final static int MESSAGE_TYPE_TTS_START_PLAYING = 1401;
    public final static int MESSAGE_TYPE_TTS_FINISH_PLAYING = 1402;
    public final static int MESSAGE_TYPE_TTS_SYNTHESIS_BEGIN = 1403;
    public final static int MESSAGE_TYPE_TTS_SYNTHESIS_END = 1404;
    public final static int MESSAGE_TYPE_TTS_FINISH_AUDIO_DUMP = 1405;
    public final static int MESSAGE_TYPE_TTS_LENGTH_PREDICATED = 1408;
    public final static int MESSAGE_TYPE_TTS_AUDIO_DATA_END = 1409;
    /**
     * Connection messages run from 2300 to 2302, a block that no other constant uses.
     */
    public final static int MESSAGE_TYPE_CONNECTION_START = 2300;
    public final static int MESSAGE_TYPE_CONNECTION_CONNECTED = 2301;
    public final static int MESSAGE_TYPE_CONNECTION_END = 2302;

    // tts concurrency mode
    public final static int TTS_CONCURRENCY_MODE_NONE = 0;
    public final static int TTS_CONCURRENCY_MODE_SEPARATE_BY_PIPE = 1;
}
