/*
 * Decides whether a message pull for an inbox type should be held back by running an ordered list
 * of rules over one shared parameter bundle. The first rule that returns true stops the scan, is
 * logged by its class name and makes the answer true. If no rule fires, the pull proceeds. The
 * three base rules are always installed; the user-interval, session-interval and time-threshold
 * rules are added only when unified pull frequency control is enabled in the config.
 */
package debounce;

import checker.WaitChecker;

import com.bytedance.im.core.internal.utils.ImLogger;
import com.bytedance.im.core.internal.utils.SpUtils;

import app.config2.PullMsgFrequencyConfig;

import dravivio.PullBufferState;
import dravivio.PullRequest;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PullDebounceUseCase implements PullDebouncer {
   private final Function0<Long> getCurrentTime;
   private final List<DebounceRule> rules;
   private final ImLogger logger;

   public PullDebounceUseCase(SpUtils spUtils, WaitChecker waitChecker, Function1<? super Integer, Unit> retryInit, PullMsgFrequencyConfig pullMsgFrequencyConfig, ImLogger logger, Function0<Long> getCurrentTime) {
      this.logger = logger;
      this.getCurrentTime = getCurrentTime;
      // Order matters: rules are checked in insertion order and the scan stops at the first hit,
      // so RetryInitRule, which starts an init as a side effect, runs only when the buffer and
      // wait checks did not fire.
      List baseRules = CollectionsKt.createListBuilder();
      baseRules.add(new BufferStateRule());
      baseRules.add(new WaitCheckRule(waitChecker));
      baseRules.add(new RetryInitRule(spUtils, retryInit));
      if (pullMsgFrequencyConfig.isUnifyPullFrequencyControl()) {
         baseRules.add(new UserRequestIntervalRule(pullMsgFrequencyConfig.getPullInterval()));
         baseRules.add(new SessionIntervalRule(pullMsgFrequencyConfig.getPullIntervalAfterSuccess()));
         baseRules.add(new TimeThresholdRule(spUtils));
      }

      // Built into a read-only list, so the rule set stays fixed for this object's lifetime.
      this.rules = CollectionsKt.build(baseRules);
   }

   @Override
   public boolean isDebounced(int inboxType, PullRequest draviVioRequest, PullBufferState bufferState) {
      // The clock is read once here, before any rule runs.
      DebouncingParams params = new DebouncingParams(inboxType, draviVioRequest, this.getCurrentTime.invoke().longValue(), bufferState);
      Iterator<DebounceRule> it = this.rules.iterator();

      while (it.hasNext()) {
         DebounceRule rule = it.next();
         if (rule.shouldDebounce(params)) {
            logger.debug("PullDebounceUseCase", "debouncing inbox" + inboxType + " with " + rule.getClass().getSimpleName());
            return true;
         }
      }

      return false;
   }
}
