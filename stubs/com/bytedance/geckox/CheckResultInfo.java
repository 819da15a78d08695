package com.bytedance.geckox;

/** Stand-in for the Gecko resource-update SDK's summary of a finished update check (type only). */
public class CheckResultInfo {
}
