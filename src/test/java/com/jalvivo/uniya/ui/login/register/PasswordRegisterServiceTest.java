/*
 * Tests the password registration service and its proof-of-work helper. The first test calls the
 * service and stores the single callback result in an AtomicReference, then waits for it. The
 * result must be a Success with a numeric personal ID and an access token, and the server must
 * show one new register call. The challenge request must carry a signature header that the signer
 * reproduces from the same timestamp and install id. The second test checks the nonce search and
 * the leading-zero-bits check directly, hashing "salt:" plus the nonce with SHA-256.
 */
package com.jalvivo.uniya.ui.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.login.register.PasswordRegisterRequest;
import app.login.register.ProofOfWork;
import app.login.register.RequestSigner;

import backend.BackendServer;

import com.jalvivo.uniya.network.base.TestBackend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6 (register with a password): challenge, proof of work, signed register, the new ID. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRegisterServiceTest {
    @Test
    public void job6_newAccountIsRegisteredAndItsIdReturned() throws Exception {
        BackendServer server = TestBackend.start();
        // Read before the call, so the later count shows exactly one register request.
        int registers = server.calls("uniya/user/register/password");
        AtomicReference<Object> result = new AtomicReference<>();

        // The callback is a Kotlin function type, which is why the lambda returns Unit.INSTANCE.
        PasswordRegisterService.INSTANCE.register(new PasswordRegisterRequest(1, "secret-12", "install-6"), r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> result.get() != null);

        // The cast fails the test if the service reported anything other than Success.
        RegisterResult.Success success = (RegisterResult.Success) result.get();
        assertTrue(success.getPersonalId().matches("\\d+"));
        // The ID returned at the top level and the one inside the login info must be the same.
        assertEquals(success.getPersonalId(), success.getInfo().getPersonalId());
        assertNotNull(success.getInfo().getAccessToken());
        assertEquals(registers + 1, server.calls("uniya/user/register/password"));
        // The challenge request's headers are read from the server, so the signature can be
        // recomputed with the same timestamp.
        String sign = server.lastHeader("uniya/user/register/password/challenge", "X-Uniya-Cn-Sign");
        String ts = server.lastHeader("uniya/user/register/password/challenge", "X-Uniya-Cn-Ts");
        // Signing the "challenge" action with that timestamp and the request's install id must
        // give exactly the header that was sent.
        assertEquals(RequestSigner.INSTANCE.sign("YOUR_REGISTER_SIGN_KEY", "challenge", ts, "install-6"), sign);
    }

    @Test
    public void proofOfWorkNonceGivesTheLeadingZeroBits() throws Exception {
        // Searches for a nonce whose SHA-256 of "salt:" + nonce starts with 12 zero bits; the next
        // line hashes the same string to check it.
        String nonce = ProofOfWork.INSTANCE.findNonce("salt", 12);
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(("salt:" + nonce).getBytes(StandardCharsets.UTF_8));

        assertTrue(ProofOfWork.INSTANCE.hasLeadingZeroBits(hash, 12));
        // The bytes 0x00, 0x10 have 11 leading zero bits: eight from the first byte and three from
        // 0x10 (0001 0000). That falls short of 12, so the check must say false.
        assertFalse(ProofOfWork.INSTANCE.hasLeadingZeroBits(new byte[]{0, 0x10}, 12));
        // With a 29-bit target the search returns null instead of a nonce.
        assertEquals(null, ProofOfWork.INSTANCE.findNonce("salt", 29));
    }
}
