// Stand-in for the sync SDK's wire type of a message bucket (a type only; no caller reads it).
package com.bytedance.sync.v2.protocal;

public final class Bucket {
}
