package im.core.client;

import app.config2.ExperimentConfigs;
import app.config2.ReadReceiptOptConfig;

import com.bytedance.im.core.client.configs.BatchAckSamplingConfig;
import com.bytedance.im.core.model.SyncCursor;
import com.bytedance.im.core.repair.completeness.IMCompletenessConfiguration;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import com.bytedance.im.core.model.KvTableQueryInfo;
import app.config2.ConvPreAsyncOptConfig;

import monitor.CrashHandler;

/**
 * Mutable config handed to login. createDefault and logout produce a fresh instance with these
 * defaults. Fields are public and read directly wherever they are used.
 */
public final class IMConfig {
    public int appId;
    public String secUid;
    public String channel;
    public boolean enableDebugLog = false;
    public int maxRetryCount = 2;
    public boolean enableBatchSend = false;
    public boolean enableCompress = false;
    public boolean enableDbMigration = true;
    /**
     * 6144 bytes is 6 KiB.
     */
    public int maxPayloadBytes = 6144;
    public int maxBatchSize = 1024;
    public int pullMode = 0;
    public int pushMode = 0;
    public int ackRetryCount = 3;
    public int pollIntervalMs = 1000;
    public int syncStrategy = 0;
    public int timeoutMs = 2000;
    public int cursorMode = 0;
    /**
     * By default only inbox 0 is listed.
     */
    public int[] allowedInboxes = {0};
    public int[] blockedInboxes = null;
    public boolean enableWebSocket = true;
    public int threadPoolSize = 1;
    public int loadMode = 0;
    public int retryStrategy = 1;
    public boolean enableMultiProcess = false;
    public boolean enableReadReceipt = false;
    public boolean enableCrashReport = false;
    public String customTag = null;
    public boolean enableTrace = false;
    public boolean enableMonitor = false;
    public boolean enableFallback = false;
    public boolean enableLazyInit = false;
    public boolean enableRepair = false;
    public int maxConcurrentTasks = 20;
    public ExecutorService executor = null;
    public String serverRegion = "";
    public boolean enableSync = true;
    public boolean enableCache = false;
    public boolean enableStats = false;
    public boolean enableRetryOnFail = false;
    public boolean enableDedup = false;
    public int batchIntervalMs = 2000;
    public int minVersion = -1;
    public int maxVersion = -1;
    public boolean enableLegacyCursor = false;
    public boolean enableAutoRecover = true;
    public RateLimitConfig rateLimitConfig = new RateLimitConfig(120, 3, 300);
    public int sendDelayMs = 0;
    public int heartbeatIntervalSec = 30;
    public boolean enableEncryption = false;
    public boolean enableTls = false;
    public boolean enableDiagnostics = false;
    public boolean enableIdempotent = true;
    public boolean enableFastPath = false;
    /**
     * At 0, checkRecover does nothing. Raising it above the stored recover version triggers one
     * recovery that deletes the database.
     */
    public int inboxVersion = 0;
    public TimeoutConfig timeoutConfig = new TimeoutConfig();
    public boolean enableOfflineQueue = false;
    public int concurrency = 1;
    public int loadSize = 50;
    public int priority = 1;
    public boolean enableBackupRoute = false;
    public long ackTimeoutMs = 2000L;
    /**
     * These are shared static instances. Changing a field through one config changes it for every
     * config still holding the default.
     */
    public NetworkTraceConfig traceConfig = NetworkTraceConfig.DEFAULT;
    public ConversationSettings conversationSettings = new ConversationSettings();
    public Supplier<CoroutineFlag> coroutineFlag = () -> new CoroutineFlag(false);
    public DraviVioConfig draviVioConfig = new DraviVioConfig();
    public ReceiveConfig receiveConfig = new ReceiveConfig();
    public MessageConfig messageConfig = new MessageConfig();
    /** The send errors after which the conversation is created again and the message resent once. */
    public java.util.List<Integer> retryConvErrorCodes = java.util.Collections.singletonList(StatusCodes.TARGET_CONV_NOT_EXIST);
    /** Whether pulls may run (the server can switch them off). */
    public boolean pullEnabled = true;
    /** Whether the server's per-inbox pull intervals are used (else its one interval for all). */
    public boolean newIntervalEnabled = false;
    public boolean reportEnabled = true;
    public boolean traceEnabled = false;
    public boolean recordReceiveSnapshotInSp = false;
    public ConversationQueryRequest pullPolicy = ConversationQueryRequest.DEFAULT;
    public boolean enableGzip = false;
    public boolean enableDebugSocket = false;
    public boolean enableUnreadCount = true;
    public boolean enableTyping = true;
    public boolean enableLegacyPush = false;
    public boolean enableSafeMode = false;
    public double sampleRate = 1.0;
    public boolean enableSampling = true;
    public boolean enableStrictMode = false;
    public boolean enableSkipOnError = false;
    public boolean enableNotify = true;
    public Integer forcedVersion = null;
    public boolean enableInboxOnly = false;
    public boolean enableSilentMode = false;
    public boolean enableAckBatch = false;
    public boolean enableSkipDuplicate = false;
    public boolean enableSyncOnBoot = false;
    public CrashHandler crashHandler = null;
    /**
     * The media client's integer setting, made on first read (media.clientauth.MediaClientHolder reads
     * settings.getValue().getValue()); it holds no value unless the host sets one.
     */
    public kotlin.Lazy<IntSetting> settings = kotlin.LazyKt.lazy(IntSetting::new);
    public boolean enableHotfix = false;
    public long maxIdleMs = 20L;
    /**
     * When false, getCurrentTimeMs uses the host's server time.
     */
    public boolean useSystemTime = false;
    public boolean enableMessageBox = false;
    public boolean enableRepairOnStart = false;
    public ReadReceiptOptConfig flowControlConfig = new ReadReceiptOptConfig();
    public boolean enableSeqCheck = true;
    /**
     * Decides which inbox manager resetState resets, and whether getAllMessages pulls inbox 3.
     */
    public boolean enableInboxV3 = true;
    public BatchAckSamplingConfig batchAckConfig = new BatchAckSamplingConfig();
    public boolean enableGroupSync = false;
    public boolean enableRetryOnRecover = false;
    public IMCompletenessConfiguration completenessConfig = new IMCompletenessConfiguration();
    public SyncCursor syncCursor = null;
    /**
     * Experiment flags read during login and before pulls.
     */
    public ExperimentConfigs cacheConfig = new ExperimentConfigs();
    public int syncMode = 1;
    /**
     * Opening a stranger's conversation takes the normal path.
     */
    public boolean strangerAsNormal = false;
    /**
     * The local database's name carries the app id / the business id; encryptDb opens it with
     * dbPassword.
     */
    public boolean dbNameWithAppId = false;
    public boolean dbNameWithBiz = false;
    public boolean encryptDb = false;
    public String dbPassword = null;
    /**
     * The key-value filter every conversation list query applies; null lists all.
     */
    public KvTableQueryInfo defaultViewModel = null;
    /**
     * Read on each use, so the host can hand a live experiment value: by default every
     * optimisation is off and the config is online.
     */
    public Supplier<ConvPreAsyncOptConfig> convPreAsyncOptConfig = () -> new ConvPreAsyncOptConfig(false, false, false, false, true);

    /**
     * The remote fetcher's sending: sendStrategy 0 uses the socket while it does not seem dead, 1
     * always the socket when connected, 2 always HTTP; a socket try is resent up to wsMaxRetry times,
     * waiting wsRetryInterval ms times the try's number and checking every wsCheckInterval ms; HTTP is
     * tried up to httpMaxRetry more times, httpRetryInterval ms apart times the try's number, at httpHost
     * (none: HTTP fails) as protobuf (httpDataFormat 0) or JSON, its body encoded here (httpBodyMode 0)
     * or by the host.
     */
    /** Whether a read-index request asks the server for each conversation's minimum index too. */
    public boolean minIndexRequired = false;
    public int sendStrategy = 0;
    public int wsMaxRetry = 2;
    public int wsRetryInterval = 1000;
    public long wsCheckInterval = 100L;
    public int httpMaxRetry = 2;
    public int httpRetryInterval = 500;
    public String httpHost = null;
    public int httpDataFormat = 0;
    public int httpBodyMode = 0;

    public static IMConfig createDefault() {
        return new IMConfig();
    }

    /** One integer setting of the client; null until set. */
    public static final class IntSetting {
        private Integer value;

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }
}
