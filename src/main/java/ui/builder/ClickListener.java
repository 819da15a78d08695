/*
 * The builders adapt a Function0 into this single-method callback.
 */
package ui.builder;

/**
 * 点击事件
 */
public interface ClickListener {
    void onClick();
}
