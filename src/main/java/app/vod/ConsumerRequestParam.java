package app.vod;

/** The base AssemCompatHolder extends; it adds nothing. */
public class ConsumerRequestParam {
}
