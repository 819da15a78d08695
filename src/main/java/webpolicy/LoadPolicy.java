package webpolicy;

/** How an app.web.bridge.WebUrlResolver's script is loaded into a page (a type only here). */
public class LoadPolicy {
}
