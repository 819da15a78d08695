package environment;

import android.content.Context;

import com.google.gson.Gson;

import bootstrap.AppBootstrap;

/** What the photo and video editing code takes from the app: its context and one shared Gson. */
public final class AvEnvironment {

    public static final AvEnvironment INSTANCE = new AvEnvironment();

    public static final AvEnvironment instance = INSTANCE;

    public static final AvEnvironment gsonHolder = INSTANCE;

    private final Gson gson = new Gson();

    private AvEnvironment() {
    }

    public Context getContext() {
        return AppBootstrap.getBaseContext();
    }

    public Gson gson() {
        return gson;
    }

    public Gson getGson() {
        return gson;
    }
}
