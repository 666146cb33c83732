package media.metadata;

import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

import org.junit.Test;

public class ActivationVerifierTest {
    private static final String DEVICE = "A1B2C3D4E5F6";

    @Test
    public void wrongAndEmptyCodesAreRefused() {
        // Hash miss, then no Base64; empty (or blank): no hash check, an empty signature.
        assertFalse(ActivationVerifier.verifyActivation(DEVICE, "LIVESLICE-2024"));
        assertFalse(ActivationVerifier.verifyActivation(DEVICE, ""));
    }

    /** A well-formed signature over the device code made with a key other than the built-in one is refused. */
    @Test
    public void signatureFromAnotherKeyIsRefused() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        signer.update(DEVICE.getBytes(StandardCharsets.UTF_8));
        String code = Base64.getEncoder().encodeToString(signer.sign());
        assertFalse(ActivationVerifier.verifyActivation(DEVICE, code));
    }
}
