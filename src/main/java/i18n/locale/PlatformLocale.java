package i18n.locale;

/** A locale of the platform, known by its BCP 47 language tag. */
public interface PlatformLocale {

    String languageTag();
}
