// Stand-in for the hybrid container SDK's (web/Lynx) page request params: a container host that also
// carries the page's JS bridge and the listener of its resource loading.
package hybrid.runtime;

public abstract class RequestParams2 implements ContainerHost {
    private Object bridge;
    private ResourceLoaderCallback resourceListener;

    public Object getBridge() {
        return bridge;
    }

    public void setBridge(Object bridge) {
        this.bridge = bridge;
    }

    public ResourceLoaderCallback getResourceListener() {
        return resourceListener;
    }

    public void setResourceListener(ResourceLoaderCallback resourceListener) {
        this.resourceListener = resourceListener;
    }
}
