package com.ss.android.ugc.aweme.relation.auth.model;

import api.response.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to the private set intersection's upload: the contacts hashed again with the
 * server's key (one entry per uploaded contact, in upload order), a Bloom filter (bits, size m,
 * hash count k) of the server's own contacts for emails and phones, whether the account is
 * verified, and the run's session id.
 */
public final class PsiUploadEncryptContactResponseV2 extends BaseModel {
    @SerializedName("status_code")
    public int status_code;

    @SerializedName("psi_session_id")
    private String psiSessionId;

    @SerializedName("hash_ab_list_email")
    private List<byte[]> hashABListEmail;

    @SerializedName("bloom_filter_bits_email")
    private byte[] bloomFilterBitsEmail;

    @SerializedName("bloom_filter_m_email")
    private long bloomFilterMEmail;

    @SerializedName("bloom_filter_k_email")
    private long bloomFilterKEmail;

    @SerializedName("hash_ab_list")
    private List<byte[]> hashABList;

    @SerializedName("bloom_filter_bits")
    private byte[] bloomFilterBits;

    @SerializedName("bloom_filter_m")
    private long bloomFilterM;

    @SerializedName("bloom_filter_k")
    private long bloomFilterK;

    @SerializedName("verify_acc")
    private boolean verifyAcc;

    /** Gson builds the answer without a constructor: the lists and bits it left out become empty. */
    public PsiUploadEncryptContactResponseV2 initIfReflectByGson() {
        if (hashABListEmail == null) {
            hashABListEmail = new ArrayList<>();
        }
        if (hashABList == null) {
            hashABList = new ArrayList<>();
        }
        if (bloomFilterBitsEmail == null) {
            bloomFilterBitsEmail = new byte[0];
        }
        if (bloomFilterBits == null) {
            bloomFilterBits = new byte[0];
        }
        return this;
    }

    public String getPsiSessionId() {
        return psiSessionId;
    }

    public List<byte[]> getHashABListEmail() {
        return hashABListEmail;
    }

    public byte[] getBloomFilterBitsEmail() {
        return bloomFilterBitsEmail;
    }

    public long getBloomFilterMEmail() {
        return bloomFilterMEmail;
    }

    public long getBloomFilterKEmail() {
        return bloomFilterKEmail;
    }

    public List<byte[]> getHashABList() {
        return hashABList;
    }

    public byte[] getBloomFilterBits() {
        return bloomFilterBits;
    }

    public long getBloomFilterM() {
        return bloomFilterM;
    }

    public long getBloomFilterK() {
        return bloomFilterK;
    }

    public boolean getVerifyAcc() {
        return verifyAcc;
    }
}
