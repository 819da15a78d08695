/*
 * Two styles; TextItemBuilder defaults to PRIMARY.
 */
package ui.builder;

/**
 * 按钮样式
 */
public enum ButtonVariant {
    PRIMARY,
    SECONDARY
}
