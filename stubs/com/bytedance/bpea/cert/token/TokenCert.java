// Stand-in for the privacy-compliance SDK's token certificate (an outside library that no registry serves):
// a Cert that carries the token naming the feature. The stand-in checks nothing.
package com.bytedance.bpea.cert.token;

import com.bytedance.bpea.basics.Cert;

public final class TokenCert implements Cert {
    private final String token;

    public TokenCert(String token) {
        this.token = token;
    }

    @Override
    public String certToken() {
        return token;
    }
}
