package listener;

/**
 * What the host registers with the IM module (ImModuleApi.setListener); no member of it is called.
 */
public interface Listener {
}
