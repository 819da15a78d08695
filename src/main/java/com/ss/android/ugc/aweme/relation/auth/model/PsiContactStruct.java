package com.ss.android.ugc.aweme.relation.auth.model;

import com.google.gson.annotations.SerializedName;

/** One contact as the private set intersection uploads it: its encrypted value and the base64 prefix of its hash. */
public final class PsiContactStruct {
    @SerializedName("encrypted")
    private final byte[] encrypted;

    @SerializedName("prefix")
    private final String prefixBase64;

    public PsiContactStruct(byte[] encrypted, String prefixBase64) {
        this.encrypted = encrypted;
        this.prefixBase64 = prefixBase64;
    }

    public byte[] getEncrypted() {
        return encrypted;
    }

    public String getPrefixBase64() {
        return prefixBase64;
    }
}
