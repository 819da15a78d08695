// Stand-in for the hybrid container SDK's schema config base: whether the page loads through the
// resource loader (forest), and a theme the page forces ("dark"/"light"), if any.
package dorveza;

public class SchemaConfig implements java.io.Serializable {
    private boolean useForest;
    private String forceThemeStyle;

    public boolean getUseForest() {
        return useForest;
    }

    public void setUseForest(boolean useForest) {
        this.useForest = useForest;
    }

    public String getForceThemeStyle() {
        return forceThemeStyle;
    }

    public void setForceThemeStyle(String forceThemeStyle) {
        this.forceThemeStyle = forceThemeStyle;
    }

    /** Called once the fields are read from the page address; derives nothing by default. */
    public void reset() {
    }
}
