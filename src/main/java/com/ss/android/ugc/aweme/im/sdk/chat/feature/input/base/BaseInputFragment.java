package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.view.SoftInputResizeFuncLayoutView;

/**
 * An input shown as a dialog over the page, at the bottom: its layout (getLayoutId) holds an input bar
 * (bindViews hands over its container, edit text, send button and panel container) run by the input view
 * that createInputView makes once the page is there. A send goes to onSendMessage; a tap outside the input
 * (the dialog's root) closes it (onClick), as does changePanelState(4) or onInputClosed.
 */
public abstract class BaseInputFragment extends DialogFragment implements View.OnClickListener, BaseInputView.InputCallback {
    public static final int PANEL_STATE_CLOSED = 4;

    private View inputContainer;
    private EditText editText;
    private View sendButton;
    private SoftInputResizeFuncLayoutView panelContainer;
    private BaseInputView inputView;

    public BaseInputFragment() {
        super();
    }

    public abstract int getLayoutId();

    /** Hands over the layout's input bar views (setInputContainer, setEditText, setSendButton, setPanelContainer). */
    public abstract void bindViews();

    public abstract BaseInputView createInputView();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        view.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputView = createInputView();
        if (inputView != null) {
            inputView.reportInputShown();
        }
    }

    public View getInputContainer() {
        return inputContainer;
    }

    public void setInputContainer(View inputContainer) {
        this.inputContainer = inputContainer;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public View getSendButton() {
        return sendButton;
    }

    public void setSendButton(View sendButton) {
        this.sendButton = sendButton;
    }

    public SoftInputResizeFuncLayoutView getPanelContainer() {
        return panelContainer;
    }

    public void setPanelContainer(SoftInputResizeFuncLayoutView panelContainer) {
        this.panelContainer = panelContainer;
    }

    public BaseInputView getInputView() {
        return inputView;
    }

    /** Shows the input under tag. */
    public void q4(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onSend(CharSequence text, boolean sendFlag) {
        onSendMessage(text, sendFlag);
    }

    /** The user sent text: the input closes. */
    public void onSendMessage(CharSequence text, boolean sendFlag) {
        changePanelState(PANEL_STATE_CLOSED);
    }

    /** Shows the panel of state on the input (1 emoji, -2 keyboard, -1 none); 4 closes the input. */
    public void changePanelState(int state) {
        if (state == PANEL_STATE_CLOSED) {
            if (inputView != null) {
                inputView.collapseInput();
            }
            if (isAdded()) {
                dismiss();
            }
            return;
        }
        if (inputView != null) {
            inputView.setPanelType(state);
        }
    }

    /** The input is done (its page answered): it closes. */
    public void onInputClosed() {
        changePanelState(PANEL_STATE_CLOSED);
    }

    /** A tap outside the input closes it. */
    @Override
    public void onClick(View view) {
        changePanelState(PANEL_STATE_CLOSED);
    }

    /** Drops the views the subclass looked up (none here). */
    public void clearFindViewByIdCache() {
    }
}
