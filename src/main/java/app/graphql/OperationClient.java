/*
 * Runs mutations through a chain of runners built from per-client lazy stages. mutate wraps an
 * operation in an OperationCall bound to this client's context, and execute takes a MotaRequest,
 * rejects anything that is not a Mutation and passes it through the normalizer, optimistic runner,
 * queue supervisor and a network runner, in that order. A separate static default context is
 * filled by Companion.configure; the constructors shown never read it, so the no-argument
 * constructor uses GlobalContext.EMPTY.
 */
package app.graphql;

import app.context2.GlobalContext;
import app.context2.RetrofitContext;

import mota.queue.PQSupervisor;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

import mota.request.MotaRequest;
import mota.request.MotaResult;
import mota.request.RunnerChain;

import runner.flow.RunnerFlowSource;

import runner.network.NetworkRunner;
import runner.network.RetrofitService;

public final class OperationClient {

    /**
     * Process-wide context written by configure or setDefaultContext; the shown code only stores
     * and returns it.
     */
    private static GlobalContext defaultContext;
    public static final OperationClient.Companion companion = new OperationClient.Companion(null);

    private final GlobalContext context;

    /**
     * Each Lazy builds its stage once per client, on first read.
     */
    private final Lazy cache;
    private final Lazy normalizer;
    private final Lazy fetcher;
    private final Lazy responseParser;

    public OperationClient(GlobalContext context) {
        this.context = context;
        this.cache = LazyKt.lazy(CacheFactory.instance);
        this.normalizer = LazyKt.lazy(NormalizerFactory.instance);

        // Hands the shared supervisor this client's context on first use
        final class ContextFetcherFactory extends Lambda<PQSupervisor> implements Function0<PQSupervisor> {
            @Override
            public final PQSupervisor invoke() {
                // PQSupervisor.INSTANCE is shared, so each client reading its fetcher for the
                // first time sets that shared config to its own context.
                PQSupervisor supervisor = PQSupervisor.INSTANCE;
                supervisor.setConfig(OperationClient.this.getContext());
                return supervisor;
            }

            ContextFetcherFactory() {
                super(0);
            }
        }
        this.fetcher = LazyKt.lazy(new ContextFetcherFactory());

        this.responseParser = LazyKt.lazy(ResponseParserFactory.instance);
    }

    // Default-argument bridge: bit 0 of the mask selects the empty context
    public OperationClient(GlobalContext context, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? GlobalContext.EMPTY : context);
    }

    public OperationClient() {
        // Mask 1 makes the bridge discard the null and use GlobalContext.EMPTY.
        this(null, 1, null);
    }

    public static final GlobalContext getDefaultContext() {
        return defaultContext;
    }

    public static final void setDefaultContext(GlobalContext request) {
        defaultContext = request;
    }

    public final <D extends Mutation.MutationData> OperationCall<D> mutate(Mutation<D> operation) {
        return new OperationCall<D>(this.context, this, operation);
    }

    public final GlobalContext getContext() {
        return this.context;
    }

    private final RunnerFlowSource getContextNormalizer() {
        return (RunnerFlowSource) this.normalizer.getValue();
    }

    private final PQSupervisor getContextFetcher() {
        return (PQSupervisor) this.fetcher.getValue();
    }

    private final app.runner.optimistic.OptimisticRunner getContextResponseParser() {
        return (app.runner.optimistic.OptimisticRunner) this.responseParser.getValue();
    }

    public final <D extends Operation.OperationData> Flow<MotaResult<D>> execute(final MotaRequest<D> request) {
        // Only Mutation operations run; any other throws a RuntimeException naming the request.
        if (!(request.getOperation() instanceof Mutation)) {
            throw new RuntimeException("this operation: " + request + " not support");
        } else {
            // Runner order is normalizer, optimistic response parser, supervisor, then a
            // NetworkRunner built for this call from the client's context.
            return new RunnerChain(CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.listOf(getContextNormalizer()), getContextResponseParser()), getContextFetcher()),
                    new NetworkRunner(this.context))).execute(request);
        }
    }

    public static final class Companion {

        public final GlobalContext getDefaultContext() {
            return OperationClient.defaultContext;
        }

        public final void setDefaultContext(GlobalContext contex) {
            OperationClient.defaultContext = contex;
        }

        /**
         * Starts from an empty-context Builder, lets the caller's lambda add to it, then replaces
         * the static default context with the result, so a later configure discards the earlier
         * one.
         */
        public final void configure(Function1<? super Builder, Unit> builder) {
            OperationClient.Companion.Builder builder2 = new Builder();
            builder.invoke(builder2);
            setDefaultContext(builder2.getContext());
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Builder {
            private GlobalContext context;

            public Builder() {
                this.context = GlobalContext.EMPTY;
            }

            public final void addRetrofit(RetrofitService retrofit2) {
                // Each call merges another RetrofitContext into the accumulated context via plus.
                this.context = this.context.plus(new RetrofitContext(retrofit2));
            }

            public final GlobalContext getContext() {
                return context;
            }
        }
    }
}
