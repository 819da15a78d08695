// Stand-in for the hybrid monitor SDK's container error entity: where a container failed.
package entity;

public class ErrorInfo {
    private String tag;
    private String url;
    private String nativePage;
    private String containerType;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNativePage() {
        return nativePage;
    }

    public void setNativePage(String nativePage) {
        this.nativePage = nativePage;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    @Override
    public String toString() {
        return "ErrorInfo(tag=" + tag + ", url=" + url + ", nativePage=" + nativePage + ", containerType=" + containerType + ")";
    }
}
