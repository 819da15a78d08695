/*
 * Builds and launches the publish pipeline for one CreationIdDefaults record. start stores the
 * callback, then initNet assembles the node graph, builds a serial WaveRunner and registers its
 * observers, and release clears the analyzer and starts the runner. The callback must be stored
 * before initNet, because the ConfigStore wrapped by DelegatingMonitorObserver receives it at
 * registration time. The record, the lazily created Analyzer and a CreationIdKey reach the nodes
 * as builder extras.
 */
package wave.publish;

import android.util.Log;

import analysis.Analyzer;

import app.publish.timing.PublishTimingTracker;
import app.wave.executor.ListProviderBase;
import app.wave.executor.NodeFactory;
import app.wave.executor.WaveExecutors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import publish.CreationIdDefaults;
import publish.ReactionPopup;
import publish.ResponseParam;

import records.Record;

import wave.DispatchPath;
import wave.Node;
import wave.NodePolicy;
import wave.WaveExtensionsKt;
import wave.WaveRunner;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class WavePublisher extends ListProviderBase {

   public static final Companion companion;
   /**
    * Volatile; it is replaced on each initNet call and read afterwards by release.
    */
   private volatile WaveRunner waveNet;
   private final CreationIdDefaults record;
   private final String publishId;
   /**
    * Created by ProcessorFactory on the first getValue, which buildNet triggers when it adds the
    * Analyzer to the extras.
    */
   private final Lazy<Analyzer> analyzer;
   private ReactionPopup callback;
   private volatile boolean authPending;

   public WavePublisher(CreationIdDefaults record, String publishId) {
      Intrinsics.checkNotNullParameter(record, "record");
      Intrinsics.checkNotNullParameter(publishId, "publishId");
      this.record = record;
      this.publishId = publishId;
      this.analyzer = LazyKt.lazy(ProcessorFactory.INSTANCE);
   }

   public Record getRecord() {
      return this.record;
   }

   private final Analyzer getAnalyzer() {
      return (Analyzer)this.analyzer.getValue();
   }

   public void start(ReactionPopup callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.callback = callback;
      this.initNet();
      this.release((ResponseParam)null);
   }

   private final void initNet() {
      Node[] nodes = this.createNodes();
      this.waveNet = this.buildNet((Node[])Arrays.copyOf(nodes, nodes.length));
      StringBuilder builder = (new StringBuilder("WavePublish | net:")).append(this.waveNet.hashCode()).append(", tag: ");
      String tag = this.waveNet.getTag();
      Log.i("init_wave", builder.append(tag).append(", net init finish").toString());
      // Registration order: timing tracker, main-thread relay to ConfigStore, event logger, then
      // fallback factories followed by regular factories.
      this.waveNet.addObserver(new PublishTimingTracker("DefaultWavePublisher"));
      // The wrapper and the observer it wraps are both keyed by the net's tag.
      DelegatingMonitorObserver monitorObserver = new DelegatingMonitorObserver(this.waveNet.getTag(), new ConfigStore(this.waveNet.getTag(), this.callback));
      this.waveNet.addObserver(monitorObserver);
      WaveExtensionsKt.addObserver(this.waveNet, EventLogger.INSTANCE);

      // Each NodeFactory inherited from ListProviderBase yields one observer per create call;
      // fallback items are registered before the regular items.
      Iterator fallbackIterator = this.getFallbackItems().iterator();

      NodeFactory factory;
      while(fallbackIterator.hasNext()) {
         factory = (NodeFactory)fallbackIterator.next();
         this.waveNet.addObserver(factory.create());
      }

      Iterator itemIterator = this.getItems().iterator();

      while(itemIterator.hasNext()) {
         factory = (NodeFactory)itemIterator.next();
         this.waveNet.addObserver(factory.create());
      }

   }

   // Upload depends on the auth key, creation on both; only the root node is handed to the net.
   private final Node[] createNodes() {
      // Reset on every graph build.
      this.authPending = false;
      Node authNode = new Node(PublishStage.AUTH_KEY, AuthKeyNodeFactory.INSTANCE);
      Node uploadNode = new Node(PublishStage.UPLOAD, UploadNodeFactory.INSTANCE);
      Node createNode = new Node(PublishStage.CREATE_AWEME, CreateAwemeNodeFactory.INSTANCE);

      uploadNode.addDependencies(new Node[]{authNode});
      createNode.addDependencies(new Node[]{authNode, uploadNode});
      // Yields a one-element array holding authNode.
      return (Node[])CollectionsKt.listOf(new Node[]{authNode}).toArray(new Node[0]);
   }

   private final WaveRunner buildNet(Node... nodes) {
      WaveRunner.Builder builder = new WaveRunner.Builder("DefaultWavePublisher", Arrays.copyOf(nodes, nodes.length));

      // The creation id serves as the net id and also goes into a CreationIdKey extra below.
      builder.setNetId(this.record.getCreationId());
      builder.setSerial(true);
      List<Object> extras = builder.getExtras();
      extras.add(this.getRecord());
      extras.add(this.getAnalyzer());
      extras.add(new CreationIdKey(this.record.getCreationId()));
      // Actions run on a serial executor created for this publishId, work runs on the shared task
      // executor, and events run on the dispatch executor.
      builder.setActionPolicy(new NodePolicy.ExecutorPolicy(WaveExecutors.instance.createSerialExecutor(this.publishId)));
      builder.setWorkPolicy(new NodePolicy.ExecutorPolicy(WaveExecutors.instance.getTaskExecutor()));
      builder.setEventPolicy(new NodePolicy.ExecutorPolicy(WaveExecutors.instance.getDispatchExecutor()));
      return builder.build();
   }

   private final void release(ResponseParam response) {
      // Clears the Analyzer before anything is dispatched.
      this.getAnalyzer().clear();
      // The record is dispatched on DispatchPath.ALL only when the net reports an active state;
      // start is called either way.
      if (this.waveNet.getState().isActive()) {
         this.waveNet.dispatch(this.getRecord(), DispatchPath.ALL);
      }

      this.waveNet.start();
   }

   static {
      // The companion holds no state and is created once, when the class loads.
      companion = new Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
