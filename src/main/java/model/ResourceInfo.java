/*
 * Carries a resource's path, name and size, fixed by the constructor and exposed only through
 * getters.
 */
package model;

public class ResourceInfo {
    private String path;
    private String name;
    private int size;

    public ResourceInfo(String path, String name, int size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public String getPath() {
        return this.path;
    }

    public String getName() {
        return this.name;
    }

    public int getSize() {
        return this.size;
    }
}
