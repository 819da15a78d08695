/*
 * Filter on inbox ids; matches tells whether the given id passes.
 */
package im.core.client;

public interface IdFilter {
    boolean matches(Integer inboxId);
}
