/*
 * Single shared instance whose createCell returns null on every call.
 */
package app.observable;

/**
 * 组件列表单元工厂。
 */
public final class PowerCellFactory {

    public static final PowerCellFactory INSTANCE = new PowerCellFactory();

    private PowerCellFactory() {
    }

    public final PowerCellHolder createCell() {
        return null;
    }
}
