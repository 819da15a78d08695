package app.gecko;

/** The Gecko resource a page's template was loaded from; kept as a page service under its class. */
public class GeckoResource {
}
