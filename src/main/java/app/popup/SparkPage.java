package app.popup;

/** An open hybrid (Spark) page: a screen, fragment or popup showing a web or Lynx page. */
public interface SparkPage {
    void close();
}
