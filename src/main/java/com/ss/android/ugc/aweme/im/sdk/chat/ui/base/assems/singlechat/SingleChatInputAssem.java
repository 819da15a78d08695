/*
 * Builds the single-chat input bar. prepareSlots registers callbacks for the panel, input field,
 * reply layout and right area, and under strategy one also camera hierarchy data and a left-area
 * slot. The right-area callback calls back into buildInputCells through the static accessors; that
 * method publishes input-button status, binds the send-button toggle and returns the cell configs.
 * The SessionState view model feeds the camera callback its conversation id. onViewCreated binds a
 * default type when drafts are enabled, setupInputArea styles the slot views, and onDestroy
 * releases the media service.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.view.View;

import app.assembly.ChatAssemblerExtensionsKt;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.ChatroomAlbumBtnSlotAssem;

import inputarea.InputSlot;
import inputarea.InputSlotsKt;

import inputbar.SendButtonViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import im.ui.ViewLayoutKt;

import app.im.media.IMMediaServiceProxy;

import resources.ResourceIds;

import sendbutton.SendButtonAssem;

import chat.session.SessionState;

import app.im.config.DraftBehaviorHolder;

import store.Assem;
import store.CellConfig;
import store.UIAssemConfig;

import experiment.MvpStrategyConfig;

import app.chat.input.BannerViewStyles;

import assem.vm.HierarchyDataLazy;
import assem.vm.AssemblyKt;
import assem.vm.HierarchyDataRequests;

/**
 * 单聊输入组件
 */
public final class SingleChatInputAssem extends BaseChatInputAssem {

    public Map<Integer, View> views = new LinkedHashMap<>();

    /**
     * The request targets SessionState with a null third argument; isVmLazySync picks the holder's
     * mode, and getAssemViewModel casts the holder's value to SessionState.
     */
    private final HierarchyDataLazy assemViewModelLazy = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));

    // Accessors for the slot and hierarchy callbacks of this package
    public static final SessionState accessAssemViewModel(SingleChatInputAssem assem) {
        return assem.getAssemViewModel();
    }

    /**
     * Called from RightAreaSlotRegister; each call builds a new list and repeats the assembly and
     * send-button binding inside buildInputCells.
     */
    public static final List accessInputCells(SingleChatInputAssem assem) {
        return assem.buildInputCells();
    }

    private SessionState getAssemViewModel() {
        return (SessionState)assemViewModelLazy.getValue();
    }

    /**
     * 输入区域初始化
     */
    @Override
    public void prepareSlots() {
        /*-----------------Panel area---------------------*/
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, PanelSlotRegistrar.INSTANCE);

        /*-----------------Input Text 输入框输入内容区域---------------------*/
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, InputFieldSlotRegistrar.INSTANCE);

        // --------------- Reply Layout: 回复布局----------
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, ReplyLayoutSlotRegistrar.INSTANCE);

        /*----------------Right Area 输入框右边的区域---------------------*/
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA, new RightAreaSlotRegister(this));

        // 根据策略判断是否显示摄像头按钮
        if(MvpStrategyConfig.INSTANCE.isStrategyOne()) {
            // Under strategy one the camera hierarchy data is assembled before the left-area slot
            // is registered; under any other strategy neither step runs and the left area gets no
            // camera button.
            AssemblyKt.assemble(this, assembler -> {
                assembler.hierarchyData(SingleChatInputAssem.this, new HierarchyDataCameraInjector(SingleChatInputAssem.this));
                return Unit.INSTANCE;
            });
            // 左侧区域
            InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_LEFT_AREA, LeftAreaSlotRegistrar.INSTANCE);
        }
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // Default type binding runs only after the parent's onViewCreated and only when drafts are
        // enabled.
        if(DraftBehaviorHolder.INSTANCE.isDraftEnabled()){
            ChatAssemblerExtensionsKt.bindDefaultType(this);
        }
    }

    @Override
    public void setupInputArea() {
        // The panel background is applied first, then each slot view gets its own style: rounded
        // container, compact right area, simple left area. The left area is styled even when no
        // left slot was registered.
        BannerViewStyles.applyPanelBackground(this);

        ViewLayoutKt.showRoundedBackgroundPanel(getInputContainerSlotView());
        ViewLayoutKt.showPanelCompact(getInputRightAreaSlotView());
        ViewLayoutKt.showPanelSimple(getInputLeftAreaSlotView());
    }

    private List<UIAssemConfig<? extends Assem>> buildInputCells() {
        List cells = new ArrayList();

        // The toggle is the inverse of strategy one: strategy one active gives false and the album
        // cell is added; otherwise it is true and only the send cell is built.
        boolean toggleSendButton = !MvpStrategyConfig.INSTANCE.isStrategyOne();

        AssemblyKt.assemble(this, assembler -> {
            assembler.hierarchyData(SingleChatInputAssem.this, HierarchyDataInputInjector.INSTANCE);
            return Unit.INSTANCE;
        });

        SendButtonViewUtils.bindToggleSendButton(this, toggleSendButton);

        // 添加相机按钮
        if(MvpStrategyConfig.INSTANCE.isStrategyOne()){
            // Order sets the result: with strategy one the list is album button then send button,
            // otherwise send button alone. Both cells use the same icon resource.
            CellConfig cameraConfig = new CellConfig();
            cameraConfig.setAssemClass(Reflection.getOrCreateKotlinClass(ChatroomAlbumBtnSlotAssem.class));
            cameraConfig.setIconRes(ResourceIds.CELL_ICON);
            cells.add(cameraConfig);
        }

        // 添加发送按钮
        CellConfig sendConfig = new CellConfig();
        sendConfig.setAssemClass(Reflection.getOrCreateKotlinClass(SendButtonAssem.class));
        sendConfig.setIconRes(ResourceIds.CELL_ICON);
        cells.add(sendConfig);


        return cells;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The media service is released after the parent teardown on every destroy.
        IMMediaServiceProxy.INSTANCE.getService().release();
    }
}
