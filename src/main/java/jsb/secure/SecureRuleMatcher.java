/*
 * Turns a page URL and an encrypted token into a rule that allows bridge methods on that page, or
 * returns null. matchRule strips the URL's query and first checks the static rulesCache, keyed by
 * that URL string, for a rule that lists the call's method. On a miss, createRule decodes and
 * decrypts the token, splits it into a signature and JSON data, and verifies the signature against
 * the configured public keys or the built-in default. matchUrl then checks the data's hosts, paths
 * and methods against the URL. A passing rule is stored in rulesCache, and every outcome is noted
 * in the call's params.
 */
package jsb.secure;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bridge.BridgeCall;
import kotlin.jvm.internal.Intrinsics;

/**
 * jsb 鉴权功能的规则匹配器
 */
public final class SecureRuleMatcher {

    /**
     * 默认公钥
     */
    private static final SecurePublicKey defaultPublicKey = new SecurePublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmrjnhFSv3K66fyKzNJkZ\nq2Xq5sMAcRJhRVWHFzg6mxT2lymt8O27TA5wAiFlqwdDhZDDANb6jTk87nqokFT/\nSOzoniGgMVauhsVdk3sVGlivrePs35o03+N7iN7ApJ4R0i8RTuSi+zidZyylFLko\nR+H/guusjNxZiIhRm9g2i9/ur18dYbz/g4XoKLMsnTWBubtjAEjtzIOX6zsJqrwk\nfEmHgdnokvC7xQjSnE3fWulXavwNTtabXcTIa0Rn4YQWazB56kTKel4dS5zoghys\n5IvH1kqjte+Yu3qoitnph69jxXukSl08jQzY1aE1OP4misJ3zUKoZOvzHBR5iedh\nQQIDAQAB\n", KeyStatus.USING);

    /**
     * Shared by all calls; in this class entries are only put or replaced, never removed.
     */
    private static final ConcurrentHashMap<String, CachedRule> rulesCache = new ConcurrentHashMap<>();

    public static final SecureRuleMatcher instance = new SecureRuleMatcher();

    /**
     * Returns a rule only when it is cached or freshly created. Any exception from parsing,
     * decoding, decrypting, verifying or reading JSON ends in null, with its message stored under
     * jsb_secure_create_or_update_error.
     */
    public final CachedRule matchRule(BridgeCall call, String currentUrl, String secureJSBToken) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(currentUrl, "currentUrl");
        Intrinsics.checkParameterIsNotNull(secureJSBToken, "secureJSBToken");
        CachedRule createOrUpdateRule;
        try {
            Uri uri = Uri.parse(currentUrl).buildUpon().clearQuery().build();
            call.getParams().put("jsb_secure_url_marker", "original_url: " + currentUrl + ", auth_url: " + uri);
            if (rulesCache.containsKey(uri.toString())) {
                CachedRule cachedRule = rulesCache.get(uri.toString());
                // A hit only needs the cached rule to list this method, and the token passed now
                // is not compared. A rule that lacks the method falls through to full
                // verification, whose new rule can replace it.
                if (cachedRule != null && cachedRule.getMethods() != null && cachedRule.getMethods().contains(call.getMethodName())) {
                    call.getParams().put("jsb_secure_rule_cache", true);
                    return rulesCache.get(uri.toString());
                }
            }
            // Checked only after a cache miss, so an empty token still passes for a URL and method
            // already cached.
            if (secureJSBToken.length() <= 0) {
                call.getParams().put("jsb_secure_token_is_null_or_empty", true);
                return null;
            }
            Uri keyCurrentUrl = uri;
            Intrinsics.checkExpressionValueIsNotNull(keyCurrentUrl, "keyCurrentUrl");
            createOrUpdateRule = createRule(call, uri, secureJSBToken);
        } catch (Exception e) {
            call.getParams().put("jsb_secure_create_or_update_error", e.getMessage());
            return null;
        }
        return createOrUpdateRule;
    }

    private final CachedRule createRule(BridgeCall call, Uri uri, String secureJSBToken) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        boolean verified = false;
        CryptoHelper crypto = CryptoHelper.instance;
        // Flag 0 is Base64.DEFAULT; malformed input throws and is caught in matchRule.
        byte[] bytes = Base64.decode(secureJSBToken, 0);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "Base64.decode(secureJSBToken, Base64.DEFAULT)");
        byte[] decrypt = crypto.decrypt(bytes);
        String secureTokenDecrypt = new String(decrypt, Charsets.UTF_8);
        // 解密后的格式为 "签名|数据"
        List<String> decryptSplit = StringsKt.split(secureTokenDecrypt, new String[]{"|"}, false, 2);
        if (decryptSplit.size() != 2) {
            call.getParams().put("jsb_secure_aes_decrypt_format_error", "secureJSBToken: " + secureJSBToken + ", secureTokenDecrypt:" + secureTokenDecrypt);
            return null;
        }
        String signature = decryptSplit.get(0);
        String data = decryptSplit.get(1);
        ArrayList<SecurePublicKey> securePublicKeyList = SecureAuthManager.companion.getAuthState().getPublicKeys();
        // With no configured keys, only the built-in default key is tried, and an exception from
        // it goes to matchRule instead of being recorded per key.
        if (securePublicKeyList == null || securePublicKeyList.isEmpty()) {
            verified = crypto.verify(defaultPublicKey.getPublicKey(), data, signature);
        } else {
            ArrayList<SecurePublicKey> securePublicKeyList2 = SecureAuthManager.companion.getAuthState().getPublicKeys();
            if (securePublicKeyList2 == null) {
                Intrinsics.throwNpe();
            }
            int i = 0;
            int size = securePublicKeyList2.size();
            while (true) {
                if (i >= size) {
                    break;
                }
                ArrayList<SecurePublicKey> securePublicKeyList3 = SecureAuthManager.companion.getAuthState().getPublicKeys();
                if (securePublicKeyList3 == null) {
                    Intrinsics.throwNpe();
                }
                SecurePublicKey securePublicKey = securePublicKeyList3.get(i);
                Intrinsics.checkExpressionValueIsNotNull(securePublicKey, "SecureAuthManager.secure….securePublicKeyList!![i]");
                SecurePublicKey publicKeyData = securePublicKey;
                // A key that throws is recorded and skipped, so later keys still get tried;
                // verified stays false from the earlier failed keys.
                try {
                    String publicKey = publicKeyData.getPublicKey();
                    verified = crypto.verify(publicKey, data, signature);
                    if (verified) {
                        // A DEPRECATED key that verifies is still accepted; the call is only
                        // flagged and the key recorded.
                        if (publicKeyData.getStatus() == KeyStatus.DEPRECATED) {
                            call.getParams().put("jsb_secure_using_deprecated_public_key", publicKey);
                            call.getParams().flagDeprecated();
                        }
                    }
                } catch (Exception e) {
                    call.getParams().put("jsb_secure_rsa_decrypt_error", "secureJSBToken:" + secureJSBToken + ", publicKey:" + publicKeyData + ".publicKey, error:" + e.getMessage());
                }
                if (verified) {
                    break;
                }
                i++;
            }
        }
        if (!verified) {
            call.getParams().put("jsb_secure_verify_failed", "securePublicKeyList: " + SecureAuthManager.companion.getAuthState().getPublicKeys() + ", aesDecryptString:" + secureTokenDecrypt);
            return null;
        }
        // Expected data, e.g. {"host":{"a.com":"g"},"paths":{"g":["/p"]},"methods":["share"]}:
        // each host maps to a group name whose path list is under paths.
        JSONObject jsonData = new JSONObject(data);
        JSONObject hostsFromToken = jsonData.optJSONObject("host");
        JSONObject pathsFromToken = jsonData.optJSONObject("paths");
        JSONArray methodsFromToken = jsonData.optJSONArray("methods");
        // An explicit pathsRegex wins; otherwise regex mode is the inverse of exact, which
        // defaults to true. So {} gives false and {"exact":false} gives true.
        boolean pathsRegex = jsonData.has("pathsRegex") ? jsonData.optBoolean("pathsRegex", false) : !jsonData.optBoolean("exact", true);
        boolean hostsRegex = jsonData.optBoolean("hostRegex", false);
        // A host or paths value that is missing or not an object, or a methods array that is
        // missing or empty, rejects the token even though its signature verified.
        if (hostsFromToken == null || pathsFromToken == null) {
            call.getParams().put("jsb_secure_host_or_path_empty", true);
            return null;
        } else if (methodsFromToken == null || methodsFromToken.length() == 0) {
            call.getParams().put("jsb_secure_method_empty", true);
            return null;
        } else if (!matchUrl(uri, pathsRegex, hostsRegex, hostsFromToken, pathsFromToken, methodsFromToken, call)) {
            call.getParams().put("jsb_secure_url_match_error_data", data);
            return null;
        } else {
            CachedRule cachedRule = new CachedRule();
            // Entries are copied with optString, so the cached list holds their string form;
            // matchUrl has already confirmed that one equals this call's method.
            ArrayList<String> methods = new ArrayList<>();
            int i2 = 0;
            int length = methodsFromToken.length();
            while (i2 < length) {
                methods.add(methodsFromToken.optString(i2));
                i2++;
            }
            cachedRule.setMethods(methods);
            cachedRule.setUri(uri);
            cachedRule.setToken(secureJSBToken);
            cachedRule.setPathsRegex(pathsRegex);
            cachedRule.setHostRegex(hostsRegex);
            // Replaces any earlier rule for this URL, so the cache keeps only the latest token's
            // method list.
            rulesCache.put(uri.toString(), cachedRule);
            return cachedRule;
        }
    }

    /**
     * Checks host, then path group, then method, and stops at the first miss, recording
     * jsb_secure_url_match_error as 0 for host, 1 for path group or path, and 2 for method.
     */
    private final boolean matchUrl(Uri uri, boolean pathsRegex, boolean hostsRegex, JSONObject hostsFromToken, JSONObject pathsFromToken, JSONArray methodsFromToken, BridgeCall call) throws JSONException {
        String matchedHost = null;
        boolean matchedHostResult = false;
        if (!hostsRegex) {
            // Exact mode looks the host up as a key; the mapped value names a path group in
            // pathsFromToken.
            matchedHostResult = hostsFromToken.has(uri.getHost());
            matchedHost = hostsFromToken.optString(uri.getHost());
        } else {
            Iterator<String> keys = hostsFromToken.keys();
            Intrinsics.checkExpressionValueIsNotNull(keys, "hostsFromToken.keys()");
            Iterator<String> it = keys;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String key = it.next();
                // Every key is compiled and matched with find, so the key a\.com also matches
                // sub.a.com and a.com.cn. When several keys match, the last one in key order sets
                // matchedHost, and an invalid pattern throws to matchRule.
                Pattern p = Pattern.compile(key);
                String host = uri.getHost();
                if (host != null && p.matcher(host).find()) {
                    matchedHostResult = true;
                    matchedHost = hostsFromToken.optString(key);
                }
            }
        }
        if (!matchedHostResult) {
            call.getParams().put("jsb_secure_url_match_error", 0);
            return false;
        }
        // A host whose group name has no array under paths fails with code 1, the same code as a
        // path mismatch.
        JSONArray pathsSet = pathsFromToken.optJSONArray(matchedHost);
        if (pathsSet == null) {
            call.getParams().put("jsb_secure_url_match_error", 1);
            return false;
        }
        boolean matchedPathResult = false;
        if (pathsRegex) {
            int i = 0;
            int length = pathsSet.length();
            while (true) {
                if (i >= length) {
                    break;
                }
                // find allows partial matches: the pattern /p matches /p, /page and /x/p/y unless
                // it is anchored with ^ and $.
                Pattern p2 = Pattern.compile(pathsSet.optString(i));
                String path = uri.getPath();
                if (path != null && p2.matcher(path).find()) {
                    matchedPathResult = true;
                    break;
                }
                i++;
            }
        } else {
            int i2 = 0;
            int length2 = pathsSet.length();
            while (true) {
                if (i2 >= length2) {
                    break;
                } else if (Intrinsics.areEqual(pathsSet.optString(i2), uri.getPath())) {
                    matchedPathResult = true;
                    break;
                } else {
                    i2++;
                }
            }
        }
        if (!matchedPathResult) {
            call.getParams().put("jsb_secure_url_match_error", 1);
            return false;
        }
        int i3 = 0;
        int length3 = methodsFromToken.length();
        while (i3 < length3) {
            if (!Intrinsics.areEqual(methodsFromToken.getString(i3), call.getMethodName())) {
                i3++;
            } else {
                return true;
            }
        }
        call.getParams().put("jsb_secure_url_match_error", 2);
        return false;
    }

    private SecureRuleMatcher() {
    }

    /**
     * Result of a verified token for one query-less URL; in these classes only methods is read
     * back, by matchRule's cache check.
     */
    public static final class CachedRule {
        private ArrayList<String> methods;
        private boolean pathsRegex;
        private boolean hostRegex;
        private String token;
        private Uri uri;

        public final ArrayList<String> getMethods() {
            return this.methods;
        }

        public final void setMethods(ArrayList<String> arrayList) {
            this.methods = arrayList;
        }

        public final void setUri(Uri uri2) {
            this.uri = uri2;
        }

        public final void setToken(String str) {
            this.token = str;
        }

        public final void setPathsRegex(boolean z) {
            this.pathsRegex = z;
        }

        public final void setHostRegex(boolean z) {
            this.hostRegex = z;
        }
    }

}
