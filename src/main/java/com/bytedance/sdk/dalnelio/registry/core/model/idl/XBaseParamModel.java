package com.bytedance.sdk.dalnelio.registry.core.model.idl;

/** The param model of an IDL bridge method: its values come from the call's params. */
public interface XBaseParamModel extends XBaseModel {
}
