/*
 * Five load phases; LoadStateKt.isSuccess counts SUCCESS and SUCCESS_EMPTY as success.
 */
package app.ui.state;

public enum LoadState {
    DEFAULT,
    LOADING,
    SUCCESS,
    ERROR,
    SUCCESS_EMPTY
}
