// Stand-in for the privacy-compliance SDK's plain certificate (an outside library that no registry
// serves): a Cert built from a token (none: the empty token), a scene and a description.
package com.bytedance.bpea.basics;

public final class PrivacyCert implements Cert {
    private final String token;
    private final String scene;
    private final String description;

    public PrivacyCert(String token, String scene, String description) {
        this.token = token;
        this.scene = scene;
        this.description = description;
    }

    @Override
    public String certToken() {
        return token == null ? "" : token;
    }
}
