// Stand-in for the crash SDK's config manager (the app's crash settings handed to the uploader): type only.
package core;

public interface ConfigManager {
}
