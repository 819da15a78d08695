/*
 * Power-list parameters with no fields of their own beyond the inherited scene.
 */
package app.powerlist;

public final class EmptyListParams extends PowerListParams {
}
