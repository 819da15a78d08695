package service;

/**
 * A host (activity or fragment) that offers itself to its assems as a service: it is registered in
 * its service store under each interface of its class chain that extends this one, by this name.
 */
public interface AssemblerAware {
    default String getServiceName() {
        return "";
    }
}
