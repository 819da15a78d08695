package com.bytedance.geckox.model;

/** Stand-in for the Gecko resource-update SDK's model of a package already on the device (type only). */
public class LocalPackageModel {
}
