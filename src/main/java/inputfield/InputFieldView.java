/*
 * Contract for an input field: callers observe its state as a StateFlow, set its text and request
 * focus.
 */
package inputfield;

import kotlinx.coroutines.flow.StateFlow;

public interface InputFieldView {
    // 观察输入框状态
    StateFlow<InputFieldUiState> observeState();

    // 外部设置文本
    void setText(CharSequence text);

    // 控制焦点
    void requestFocus();
}
