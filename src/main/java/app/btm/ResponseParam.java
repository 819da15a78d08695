package app.btm;

/** The provider ProviderHolder hands out (none is set up: getProvider answers null); no member of it is called. */
public final class ResponseParam {
}
