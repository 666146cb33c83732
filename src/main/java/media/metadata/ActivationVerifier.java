/*
 * Accepts or rejects an activation code for a token in two stages. The code is first normalized
 * and its SHA-256 hex digest is compared with a built-in digest, and a match returns true at once.
 * Otherwise the code, with whitespace removed but case kept, is Base64-decoded and checked as a
 * SHA256withECDSA signature over the upper-cased token, using the built-in EC public key. Any
 * exception on that path yields false rather than propagating. toHex and sneakyThrow serve only
 * the digest stage.
 */
package media.metadata;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * 激活码验证：激活码的哈希命中内置值即通过；否则按 Base64 签名处理，用内置 EC 公钥对 token 验签。
 */
public final class ActivationVerifier {

    /** 内置激活码（去空白、转大写后）的 SHA-256 小写十六进制。 */
    private static final String MASTER_CODE_SHA256 = "f7e061abaf6fcf38c964a69c66775235c9ac4fd179d54541b92f9f83febb6f1e";

    /** 验签用的 EC 公钥（X.509 编码，Base64）。 */
    private static final String PUBLIC_KEY_B64 = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEzjAh+uvoCjGxlpy+FgYZ1Jobv9eSLk0Z1Pn9ALS2AS8RajOi7z5u/9wnJDQ6dywNuoAnKsPlSTG8zkF4perelg==";

    public static boolean verifyActivation(String token, String activationCode) {
        // Whitespace is removed everywhere, not only at the ends. Upper-casing uses Locale.ROOT so
        // the digest does not depend on the default locale; for example " ab cd " becomes "ABCD".
        String normalized = Pattern.compile("\\s").matcher(StringsKt.trim((CharSequence) activationCode).toString())
                .replaceAll("").toUpperCase(Locale.ROOT);
        // An empty or all-whitespace code skips the digest comparison and goes straight to the
        // signature check.
        if (normalized.length() > 0) {
            byte[] bytes2 = normalized.getBytes(StandardCharsets.UTF_8);
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("SHA-256").digest(bytes2);
            } catch (NoSuchAlgorithmException e) {
                // SHA-256 is a required algorithm on Java platforms, so this branch is not
                // expected to run; sneakyThrow rethrows the checked exception unchanged instead of
                // wrapping it.
                throw ActivationVerifier.<RuntimeException>sneakyThrow(e);
            }
            String hash = ActivationVerifier.toHex(digest);
            // Compared case-sensitively, which works because toHex emits lowercase digits, as the
            // stored digest does.
            if (hash.equals(MASTER_CODE_SHA256)) return true;
        }
        boolean isValid = false;
        try {
            byte[] bytes = Base64.getDecoder().decode(PUBLIC_KEY_B64);
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            // Case is kept here, unlike in the digest stage, because Base64 text is case-sensitive
            // and upper-casing would corrupt the signature bytes.
            String stripped = Pattern.compile("\\s").matcher(StringsKt.trim((CharSequence) activationCode).toString())
                    .replaceAll("");
            byte[] data = Base64.getDecoder().decode(stripped);
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(publicKey);
            // The signed message is the token upper-cased with Locale.ROOT and encoded as UTF-8,
            // so a signature matches only that exact form. A null token throws
            // NullPointerException, which the catch turns into false.
            String upperToken = token.toUpperCase(Locale.ROOT);
            byte[] tokenBytes = upperToken.getBytes(StandardCharsets.UTF_8);

            verifier.update(tokenBytes);
            isValid = verifier.verify(data);
        } catch (Exception ignored) {
            // 签名/公钥解析异常一律视为验证失败
        }
        // Starts false, so an exception from key parsing, Base64 decoding or verification leaves
        // the result false.
        return isValid;
    }

    private static String toHex(byte[] bArr) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bArr) {
            // Each byte becomes two lowercase hex digits; Formatter treats a negative Byte as
            // unsigned, so -1 gives "ff". A 32-byte digest therefore gives 64 characters, the
            // length of the stored digest.
            String formatHex = String.format("%02x", Byte.valueOf(b));
            hex.append(formatHex);
        }
        return hex.toString();
    }

    /** 原样抛出受检异常，不做包装。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
