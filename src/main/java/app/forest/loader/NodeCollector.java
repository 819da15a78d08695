package app.forest.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.concurrent.ConcurrentStack;
import app.gecko.ResponseCache;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Set;

// 类 NodeCollector 的定义
// 继承自 Lambda，并实现 Function1 接口
final class NodeCollector extends Lambda implements Function1 {
    /**
     * State shared with trimAndGenerateCacheKey. previous ends as the last kept node, seen
     * holds the hashes already written, and first tells whether a comma is needed before the next
     * key.
     */
    final ObjectRef<ConcurrentStack<ResponseCache>.Node<ResponseCache>> previous;
    final Set<String> seen;
    final BooleanRef first;
    final StringBuilder builder;

    // 构造函数
    NodeCollector(ObjectRef<ConcurrentStack<ResponseCache>.Node<ResponseCache>> previous,
                  Set<String> seen, BooleanRef first, StringBuilder builder) {
        super(1);
        this.previous = previous;
        this.seen = seen;
        this.first = first;
        this.builder = builder;
    }

    // 实现 Function1 的 f 方法
    @org.jetbrains.annotations.Nullable
    public Object invoke(@org.jetbrains.annotations.Nullable Object o) {
        collect((ConcurrentStack<ResponseCache>.Node<ResponseCache>) o);
        return Unit.INSTANCE;
    }

    // 收集 ResponseCache 节点信息
    public void collect(@NotNull ConcurrentStack<ResponseCache>.Node<ResponseCache> node) {
        Intrinsics.checkNotNullParameter(node, "node");

        ResponseCache value = node.getValue();
        if (value == null) {
            return;
        }
        if (!value.isValid()) {
            return;
        }

        ResponseCache cache = value;
        String cacheKey = cache.getCacheKey();
        // The hash is derived from the key using '-' and "forest_". Caches with equal hashes count
        // as duplicates, and the first one visited wins.
        String keyHead = StringsKt.substringBeforeLast(cacheKey, '-', cacheKey);
        String hash = StringsKt
                .substringAfterLast(keyHead,"forest_", keyHead);
        // An expiredTime of 0 marks a cache that never expires.
        boolean neverExpire = cache.getExpiredTime() == 0;
        boolean update = seen.contains(hash);

        // A repeated hash invalidates an expiring cache. A never-expiring repeat stays valid, but
        // its key is not written again. A blank key always invalidates.
        boolean invalid = (update && !neverExpire) || StringsKt.isBlank(cache.getCacheKey());

        // 如果同一 hash 已出现过且缓存会过期，或键为空，则使缓存无效
        if (invalid) {
            cache.invalidate(false);
        }

        // 如果缓存有效且不是重复的永不过期缓存，则保留并记录其 key
        if (cache.isValid() && !(update && neverExpire)) {
            // 如果前一个节点的值不是当前缓存，则把前一个节点的下一个节点设为当前节点
            if (previous.element == null || previous.element.getValue() != cache) {
                if (previous.element != null) {
                    previous.element.setNext(node);
                }
                previous.element = node;
            }
            // 将键添加到 seen 集合中
            seen.add(hash);
            // 将键添加到 builder 中
            if (!first.element) {
                builder.append(',');
            }
            first.element = false;
            builder.append(cache.getCacheKey());
        }
    }
}
