/*
 * Unit tests for the SDK's helper classes: AES encryption with the right and a wrong key, the RSA
 * demo main with its console output captured, the size of generated RSA keys, and a Jackson round
 * trip plus malformed input. The only shared state touched is System.out, which the RSA test swaps
 * and then restores.
 */
package com.transsion.hulk.unifiedapproval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.hulk.unifiedapproval.util.AESUtil;
import com.transsion.hulk.unifiedapproval.util.JacksonUtil;
import com.transsion.hulk.unifiedapproval.util.RSAUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class UaSdkUtilTest {

    @Test
    void aesRoundTripAndWrongKey() {
        // The key is 32 characters; the second key below is a different 32-character string.
        String key = "0123456789abcdef0123456789abcdef";
        String encrypted = AESUtil.encrypt("{\"sku\":\"明细\"}", key);
        assertNotEquals("{\"sku\":\"明细\"}", encrypted);
        assertEquals("{\"sku\":\"明细\"}", AESUtil.decrypt(encrypted, key));
        // Decrypting with the other key must not give back the plain text; this passes whether
        // AESUtil returns null or garbled text.
        assertNotEquals("{\"sku\":\"明细\"}", AESUtil.decrypt(encrypted, "fedcba9876543210fedcba9876543210"));
    }

    @Test
    void rsaMainRoundTripsBothDirections() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 put everything main prints into the buffer, which the assertion
        // decodes with the same charset.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            RSAUtil.main(new String[0]);
        } finally {
            // Restoring in finally means a throwing main cannot leave later tests printing into
            // the buffer.
            System.setOut(out);
        }
        // public→private, then private→public: each prints whether the plain text came back
        assertEquals(2, Collections.frequency(Arrays.asList(printed.toString("UTF-8").split("\\R")), "true"));
    }

    @Test
    void rsaInitKeyMakesTwoThousandFortyEightBitKeys() throws Exception {
        // The Base64 public key is parsed as an X.509 encoded key, so its modulus length gives the
        // key size.
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(RSAUtil.initKey().getPublicKey())));
        assertEquals(2048, key.getModulus().bitLength());
    }

    @Test
    void jacksonRoundTripAndMalformedInput() {
        FlowStartDTO request = StandInTest.sample("start", FlowStartDTO.class);
        // assertEquals compares with FlowStartDTO.equals, so serializing and then parsing must
        // give an equal object.
        assertEquals(request, JacksonUtil.parse(JacksonUtil.toString(request), FlowStartDTO.class));
        // Truncated JSON must make parse return null rather than throw.
        assertNull(JacksonUtil.parse("{\"sysCode\": ", FlowStartDTO.class));
    }
}
