/*
 * Process-wide environment singleton. Loading the class loads the native libraries, and
 * getInstance lazily creates the single instance. init must then run once with the application to
 * set up native code, node providers, fonts and a persistent client id. The getters return state
 * built by init, so they give meaningful results only after it has run.
 */
package sdui.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import nativelib.NativeInit;
import nativelib.NativeLibLoader;
import registry.ProviderRegistry;
import render.node.BuiltinNodeFactory;
import render.node.NodeFactory;
import render.node.ViewNode;
import reporting.ErrorReporter;
import text.font.FontLoader;

public class SduiEnv {
    private static volatile SduiEnv instance;
    private final AtomicBoolean initialized;
    private Application application;
    private NodeFactory config;
    private final List<ViewNode> providers;
    private InputMethodManager inputMethodManager;
    private volatile boolean ready;
    private FontLoader manager;
    private SharedPreferences prefs;
    private String clientId;
    private String pendingToken;
    private final Object lock;

    static {
        NativeLibLoader.load();
    }

    private SduiEnv() {
        this.initialized = new AtomicBoolean(false);
        this.providers = new ArrayList<>();
        this.inputMethodManager = null;
        this.ready = false;
        this.pendingToken = null;
        this.lock = new Object();
    }

    public synchronized void init(Application application, NodeFactory config) {
        // A second call only logs a warning, so the application and config passed the first time
        // are kept.
        if (this.initialized.get()) {
            ErrorReporter.warn("SDUIEnv", "SDUIEnv is already initialized");
            return;
        }
        this.initialized.set(true);
        ErrorReporter.info("SDUIEnv", "SDUIEnv start init");
        NativeInit.init();
        this.application = application;
        this.config = config;
        // Must follow the config assignment, because loadProviders reads getConfig to append the
        // caller's nodes after the built-in ones.
        this.loadProviders();
        // The registry receives a copy of the list, not the internal one.
        ProviderRegistry.register(this.getProviders());
        this.manager = new FontLoader(application.getApplicationContext());
        this.prefs = application.getSharedPreferences("sdui_prefs", Context.MODE_PRIVATE);
        String clientId = this.prefs.getString("client_id", null);
        // The id is generated once and persisted, so later launches reuse the stored UUID; apply
        // writes it asynchronously.
        if (TextUtils.isEmpty(clientId)) {
            clientId = UUID.randomUUID().toString();
            this.prefs.edit().putString("client_id", clientId).apply();
        }
        this.clientId = clientId;
    }

    public static SduiEnv getInstance() {
        // Double-checked locking; the volatile field ensures other threads see a fully constructed
        // instance.
        if (SduiEnv.instance == null) {
            synchronized (SduiEnv.class) {
                if (SduiEnv.instance == null) {
                    SduiEnv.instance = new SduiEnv();
                }
            }
        }
        return SduiEnv.instance;
    }

    private void loadProviders() {
        synchronized (this.providers) {
            this.providers.addAll(new BuiltinNodeFactory().create());
            if (this.getConfig() != null) {
                this.providers.addAll(this.getConfig().create());
            }
        }
    }

    public synchronized List<ViewNode> getProviders() {
        synchronized (this.providers) {
            // Returns a copy, so callers can neither modify the internal list nor iterate it while
            // it is being filled.
            return new ArrayList<>(this.providers);
        }
    }

    public NodeFactory getConfig() {
        return this.config;
    }

    public InputMethodManager getInputMethodManager() {
        // Lazily fetched from the application set in init, so calling it before init throws a
        // NullPointerException.
        if (this.inputMethodManager == null) {
            this.inputMethodManager = (InputMethodManager) this.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return this.inputMethodManager;
    }

    public synchronized FontLoader getManager() {
        return this.manager;
    }

    public synchronized String getClientId() {
        return this.clientId;
    }

    public String getVersion() {
        return "0.0.1-alpha.87";
    }
}
