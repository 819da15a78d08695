/*
 * Computes CPU usage for an interval by taking a native snapshot on each call and subtracting the
 * previous one. sample() keeps the last snapshot in lastSample and writes derived figures into one
 * reused ConsumerRequestContent. Those figures are process, device and idle tick deltas,
 * per-policy frequency tick deltas and per-thread deltas. A one-time static table of per-policy
 * maximum frequencies, shared by all instances, scales the relative usage. The first successful
 * call only records a baseline.
 */
package app.cpu;

import android.util.Log;

import com.bytedance.otis.resource.cpu.CpuNative;
import com.bytedance.otis.resource.cpu.OtisCPUTime;
import com.bytedance.otis.resource.util.EnsureLoad;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CpuUsageTracker {

  /**
   * Holder instance with no members beyond a private constructor.
   */
  public static final Companion Companion = new Companion();

  /**
   * 抽样控制
   */
  private final boolean useAllCores;
  /**
   * 计算线程使用率
   */
  private final boolean trackThreads;
  /**
   * 计算相对CPU使用占比
   */
  private final boolean computePolicyUsage;

  /**
   * 需要进行采样的cpu 如 [0,1,3,6]
   * @see #useAllCores
   */
  private final int[] targetCpus;

  /**
   * 是否计算CPU频次
   */
  private final boolean includeFreq;

  // policy -> cpu数 * 最大频率，所有实例共享
  private static volatile Map<Integer,Long>maxFreqByCpu;

  /**
   * Previous snapshot; every delta in sample() is this call's snapshot minus this one.
   */
  private  OtisCPUTime lastSample;
  /**
   * Same instance is returned by getUsage on every call and is overwritten in place by each
   * sample().
   */
  private  ConsumerRequestContent usage ;
  public ConsumerRequestContent getUsage() { return usage;  }


  public CpuUsageTracker(boolean useAllCores, boolean trackThreads, boolean computePolicyUsage, int[] targetCpus, boolean includeFreq) {
    this.useAllCores=useAllCores;
    this.trackThreads=trackThreads;
    this.computePolicyUsage=computePolicyUsage;
    this.targetCpus=targetCpus;
    this.includeFreq=includeFreq;

    // Usage starts zeroed with null maps, so getUsage before two successful samples returns these
    // values.
    usage= new ConsumerRequestContent(0.0, 0.0, 0.0, 0.0, 0L, 0L, null, 0L, 0L, null, null, 2047, null);

  }

  /**
   * Must be called repeatedly; each call measures the interval since the previous successful call.
   */
  public  void sample() {

     OtisCPUTime sample=null;
     OtisCPUTime lastSampleShot=lastSample;
    // Returns early when this check is false, leaving lastSample and usage exactly as the previous
    // call left them.
    if(!EnsureLoad.a.a()){
      Log.e("Otis.Cpu","so load fail");
      return;
    }

    // When not sampling every core, a non-empty target list is required; otherwise this call is
    // skipped without changing any state.
    if(!useAllCores && (targetCpus==null||targetCpus.length==0)  ){
      Log.e("Otis.Cpu","error param");
      return;
    }
    // Runs only after both guards pass, so an early return keeps the previous call's figures.
    usage.reset();

     sample= CpuNative.a(  useAllCores,  includeFreq,   useAllCores,targetCpus,  trackThreads,trackThreads );
    // With no earlier snapshot there is nothing to subtract, so only the baseline is stored below.
    if(lastSampleShot !=null){
       //更新进程占用的时间

          usage.setDurationMs(System.currentTimeMillis()-lastSampleShot.getRefreshTime());
          // Device figures are computed only when the process tick delta is positive, so a zero
          // delta leaves them as reset left them.
          long tempTicks=sample.getProcCpu()-lastSampleShot.getProcCpu();
          if(tempTicks>0){
            usage.setProcCpuTicks(tempTicks);
            // For example, 50 process ticks over a 100-tick interval gives 0.5.
            usage.setCpuUsage(usage.getProcCpuTicks() /(double) usage.getDurationTicks());
            //更新设备占用的时间
              tempTicks = sample.getDevCpu() -lastSampleShot.getDevCpu();
              if (tempTicks > 0) {
                usage.setDevCpuTicks(tempTicks);
                // Process share of all device ticks: 50 process ticks out of 400 device ticks
                // gives 0.125.
                usage.setCpuUsageWithDevice(usage.getProcCpuTicks() / (double) tempTicks);

                //更新设备空闲时间
                long idleTicks = sample.getDevIdle() - lastSampleShot.getDevIdle();
                // Idle must lie in 1..device ticks, keeping usage in [0, 1): 100 idle of 400 gives
                // 1 - 0.25 = 0.75.
                if ((idleTicks >= 1) && idleTicks <= tempTicks) {
                  usage.setDevIdleTicks (idleTicks);
                  usage.setDevCpuUsage(1 - ((double) usage.getDevIdleTicks()) / usage.getDevCpuTicks());
                }
              }
          }



            //更新频次占用的利用率
            Map<Integer, Map<Long, Long>> curDevCpuFreqMap = sample.getDevCpuFreqMap();
            // Only keys present in both snapshots get a diff; keys seen in just one are dropped.
            if (curDevCpuFreqMap != null) {
              Map<Integer, Map<Long, Long>> lastDevCpuFreqMap = lastSampleShot.getDevCpuFreqMap();
              if (lastDevCpuFreqMap != null) {
                Map<Integer, Map<Long, Long>> diffDevCpuFreqMap = new LinkedHashMap<>();
                for (Map.Entry<Integer, Map<Long, Long>> entry : curDevCpuFreqMap.entrySet()) {
                  int cpu = entry.getKey();
                  Map<Long, Long> curFreqTicks = entry.getValue();
                  Map<Long, Long> lastFreqTicks = lastDevCpuFreqMap.get(cpu);
                  if (lastFreqTicks != null) {
                    diffDevCpuFreqMap.put(cpu, diffFreqMaps(curFreqTicks, lastFreqTicks));
                  }
                }
                usage.setDevCpuFreqTicksMap(diffDevCpuFreqMap);
              }
            }


        //更新相对占用
        if (computePolicyUsage) {
          Map<Integer, Map<Long, Long>> devCpuFreqTicksMap = usage.getDevCpuFreqTicksMap();
          if (devCpuFreqTicksMap != null) {
            // Builds the shared maximum-frequency table on the first call that reaches here.
            fillMaxFreqs(devCpuFreqTicksMap);
            double cpuUsageFactor = 0d;
            for (Map.Entry<Integer, Map<Long, Long>> entry : devCpuFreqTicksMap.entrySet()) {
              int policyId = entry.getKey();
              Map<Long, Long> freqTicksMap = entry.getValue();
              // Keys with no cached maximum add nothing to the factor but still count in the
              // average below.
              Long maxFreq = maxFreqByCpu.get(policyId);
              if (maxFreq != null) {
                long totalCpuTicks = 0L;
                for (Map.Entry<Long, Long> freqTicksEntry : freqTicksMap.entrySet()) {
                  totalCpuTicks += freqTicksEntry.getKey() * freqTicksEntry.getValue();
                }
                // Frequency-weighted ticks over capacity: {1000:10, 2000:5} gives 20000; with a
                // cached maximum of 8000 and 10 duration ticks, 20000 / 80000 = 0.25.
                double policyAverage = (double) totalCpuTicks / (maxFreq * usage.getDurationTicks());
                Log.v("Otis.Cpu","policyId:" + policyId + " policyAverage:" + policyAverage);
                if (policyAverage > 1) {
                  policyAverage = 1;
                }
                cpuUsageFactor += policyAverage;
              }
            }
            // Divides by every key in the map, including those skipped for lacking a cached
            // maximum.
            cpuUsageFactor = cpuUsageFactor / devCpuFreqTicksMap.size();
            Log.d("Otis.Cpu","cpuUsageFactor:" + cpuUsageFactor);
            // Relative usage scales process usage by how close the policies ran to full capacity:
            // 0.5 × 0.25 = 0.125.
            usage.setRelativeCpuUsage( usage.getCpuUsage() * cpuUsageFactor);
          }
        }


        //更新线程占用的时间
        Map<Integer, Long> curThreadCpuTicksMap = sample.getThreadCpuMap();
        // Threads present in only one snapshot, started or ended in the interval, are left out of
        // the diff.
        if (curThreadCpuTicksMap != null) {
          Map<Integer, Long> lastThreadCpuTicksMap = lastSampleShot.getThreadCpuMap();
          if (lastThreadCpuTicksMap != null) {
            Map<Integer, Long> diffThreadCpuTicksMap = new LinkedHashMap<>();
            for (Map.Entry<Integer, Long> entry : curThreadCpuTicksMap.entrySet()) {
              int tid = entry.getKey();
              long curTicks = entry.getValue();
              Long lastTicks = lastThreadCpuTicksMap.get(tid);
              if (lastTicks != null) {
                long threadTicks = curTicks - lastTicks;

                diffThreadCpuTicksMap.put(tid, threadTicks);
              }
            }
            usage.setThreadCpuTicksMap(diffThreadCpuTicksMap);
          }
        }

        //更新线程-policy ，占用
        Map<Integer, Map<Integer, Long>> curThreadCpuContributeTicksMap = sample.getThreadCpuPolicyMap();
        // Per-thread inner maps are diffed key by key with diffThreadCpu; threads missing from the
        // previous snapshot are dropped.
        if (curThreadCpuContributeTicksMap != null) {
          Map<Integer, Map<Integer, Long>> lastThreadCpuContributeTicksMap = lastSampleShot.getThreadCpuPolicyMap();
          if  (lastThreadCpuContributeTicksMap != null) {
            Map<Integer, Map<Integer, Long>> diffThreadCpuContributeTicksMap = new LinkedHashMap<>();
            for (Map.Entry<Integer, Map<Integer, Long>> policyEntry : curThreadCpuContributeTicksMap.entrySet()) {
              int tid = policyEntry.getKey();
              Map<Integer, Long> contributeMap = policyEntry.getValue();
              Map<Integer, Long> lastContributeMap = lastThreadCpuContributeTicksMap.get(tid);
              if (lastContributeMap != null) {
                diffThreadCpuContributeTicksMap.put(tid, diffThreadCpu(contributeMap, lastContributeMap));
              }
            }
            usage.setThreadCpuPolicyTicksMap(diffThreadCpuContributeTicksMap);
          }
        }
    }

    // Becomes the baseline for the next call; reached only when both guards passed.
    lastSample=  sample;
  }

  /**
   * Double-checked locking on the volatile field builds the table once per process from whatever
   * delta map the first caller passes. Keys absent from that map never get an entry in later
   * calls.
   */
  private void fillMaxFreqs ( Map<Integer, Map<Long, Long>> devCpuFreqTicksMap)  {
      if(maxFreqByCpu==null){
        synchronized (JavaClassGetter.INSTANCE) {
          if (maxFreqByCpu == null) {
            Map<Integer, Long> freqTable = new LinkedHashMap<>();
            // The mapping's keys select entries of the delta map, and its values multiply the
            // highest frequency found.
            Map<Integer, Integer> cpuPolicyMapping =  CpuNative.a
                .b();
            if (cpuPolicyMapping != null) {
              for (Map.Entry<Integer, Integer> policyEntry : cpuPolicyMapping.entrySet()) {
                int policyId = policyEntry.getKey();
                int firstCpuId =  policyEntry.getValue();
                Map<Long, Long> freqCpuTicks = devCpuFreqTicksMap.get(policyId);
                if (freqCpuTicks != null) {
                  // 取频率最大的一项
                  Map.Entry<Long, Long> maxFreqEntry = null;
                  for (Map.Entry<Long, Long> freqEntry : freqCpuTicks.entrySet()) {
                    // Only frequency keys are compared; tick counts do not affect which entry
                    // wins.
                    if (maxFreqEntry == null || maxFreqEntry.getKey() < freqEntry.getKey()) {
                      maxFreqEntry = freqEntry;
                    }
                  }
                  Long maxFreq = (maxFreqEntry!=null) ? maxFreqEntry.getKey() : null;
                  if (maxFreq != null) {
                    Log.d("Otis.Cpu","cpuNum:" + firstCpuId + " maxFreq:" + maxFreq);
                    // For example, a mapping value of 4 and a top frequency of 2000 stores 8000.
                    freqTable.put(policyId, firstCpuId * maxFreq);
                  }
                }
              }
            }
            // Published only after fully filled, so readers outside the lock never see a partial
            // table.
            maxFreqByCpu = freqTable;
          }
        }
      }
  }

  /**
   * Frequencies present only in the current map are dropped; the result keeps the current map's
   * iteration order.
   */
  private  Map<Long, Long> diffFreqMaps(Map<Long, Long> current, Map<Long, Long> last) {
    Map<Long, Long> diffMap = new LinkedHashMap<>();
    for (Map.Entry<Long, Long> entry : current.entrySet()) {
      long freq = entry.getKey();
      long curTicks = entry.getValue();
      Long lastTicks = last.get(freq);
      if (lastTicks != null) {
        long threadTicks =  curTicks - lastTicks;
        diffMap.put(freq, threadTicks);
      }
    }
    return diffMap;
  }

  /**
   * Same subtraction as diffFreqMaps, keyed by int: {0:30, 1:12} minus {0:20} gives {0:10}.
   */
  private  Map<Integer, Long> diffThreadCpu(Map<Integer, Long> curMap, Map<Integer, Long> lastMap) {
    Map<Integer, Long> diffMap = new LinkedHashMap<>();
    for (Map.Entry<Integer, Long> threeEntry : curMap.entrySet()) {
      int cpu = threeEntry.getKey();
      long curTicks = threeEntry.getValue();
      Long lastTicks = lastMap.get(cpu);
      if (lastTicks != null) {
        long cpuTicks =   curTicks - lastTicks;
        diffMap.put(cpu, cpuTicks);
      }
    }
    return diffMap;
  }

  public static final  class Companion{
    private Companion() {
    }
  }

}
