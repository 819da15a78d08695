package app.poptask;

/**
 * 弹窗守卫类，提供弹窗检查功能
 * 设计为单例模式，通过 PopTaskGuard.INSTANCE 访问
 */
public final class PopTaskGuard {

    /** 单例实例 */
    public static final PopTaskGuard INSTANCE = new PopTaskGuard();

    /** 私有构造函数，防止外部实例化 */
    private PopTaskGuard() {
    }

    /**
     * 检查弹窗是否应该显示
     *
     * @param popTaskClass 弹窗任务类型
     * @return true 表示允许显示弹窗
     */
    public final boolean shouldPop(Class<?> popTaskClass) {
        // The class argument is ignored, null included, so every pop task is allowed; the other
        // callbacks here do nothing.
        return true;  // 默认: 始终允许显示弹窗
    }

    /**
     * 弹窗开始展示时调用
     *
     * @param popTaskClass 弹窗任务类型
     */
    public final void onPopTaskStarted(Class<?> popTaskClass) {
        // 默认: 无操作
    }

    /**
     * 弹窗正常结束时调用
     *
     * @param popTaskClass 弹窗任务类型
     */
    public final void onPopTaskFinished(Class<?> popTaskClass) {
        // 默认: 无操作
    }

    /**
     * 弹窗异常结束时调用
     *
     * @param popTaskClass 弹窗任务类型
     */
    public final void onPopTaskError(Class<?> popTaskClass) {
        // 默认: 无操作
    }

    /**
     * 查询弹窗当前是否被阻断
     *
     * @param popTaskClass 弹窗任务类型
     * @return true 表示被阻断；false 表示可以执行
     */
    public final boolean isPopTaskBlocked(Class<?> popTaskClass) {
        // Never blocks, consistent with shouldPop always returning true.
        return false;  // 默认: 永不阻断
    }

    /**
     * 弹窗被取消时调用
     *
     * @param popTaskClass 弹窗任务类型
     */
    public final void onPopTaskCancelled(Class<?> popTaskClass) {
        // 默认: 无操作
    }
}
