/*
 * Builds a signature by MD5-hashing a fixed token, the caller's hash and the application path,
 * computing it in the constructor and caching it for later reads.
 */
package ru.cyvatix.api.subscriptions.params;

import cyvatix.common.util.MD5;

import ru.cyvatix.dependencies.CyvatixDependencies;

public class SignatureParams {
    private String signature;

    public SignatureParams(String hash) {
        this.signature = generateSignature(hash);
    }

    public String getSignature(String hash) {
        // The hash argument is used only when the stored signature is null; otherwise the
        // constructor's value is returned, even for a different hash.
        if (signature == null) {
            this.signature = generateSignature(hash);
        }
        return signature;
    }

    // MD5 of "<token>:<hash>:android:<application path>"
    private String generateSignature(String hash) {
        return MD5.hash("complex_master_api_token_here" + ":" +
                hash + ":android:" +
                CyvatixDependencies.Companion_2.get().apiPathProvider().getApplicationPath());
    }
}
