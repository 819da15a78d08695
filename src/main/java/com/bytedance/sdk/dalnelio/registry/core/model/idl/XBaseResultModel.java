package com.bytedance.sdk.dalnelio.registry.core.model.idl;

/** The result model of an IDL bridge method: its values go back to the page. */
public interface XBaseResultModel extends XBaseModel {
}
