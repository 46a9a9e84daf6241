/*
 * Both methods build a fresh Cipher per call from the one key fixed at construction, so calls
 * share no cipher state.
 */
package com.transsion.hulk.unifiedapproval.service.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AES加解密：密钥为key的UTF-8字节（16、24或32个），密文为Base64文本
 */
public class UaSdkAESCrypto implements IUaSdkCrypto {

    private static final Logger log = LoggerFactory.getLogger(UaSdkAESCrypto.class);

    private static final String KEY_ALGORITHM_AES = "AES";

    private final SecretKeySpec key;

    /**
     * SecretKeySpec does not check the AES length here; a key whose UTF-8 form is, for example, 10
     * bytes fails only at cipher.init, so every call on that instance returns null.
     */
    public UaSdkAESCrypto(String key) {
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM_AES);
    }

    @Override
    public String encrypt(String source) {
        try {
            Cipher cipher = Cipher.getInstance(KEY_ALGORITHM_AES);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(source.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Reached on any Exception, a null source included; the error is logged and the method
            // falls through to return null.
            log.error(e.getMessage(), e);
        }
        return null;
    }

    @Override
    public String decrypt(String encryptStr) {
        try {
            Cipher cipher = Cipher.getInstance(KEY_ALGORITHM_AES);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptStr)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Also reached when encryptStr is not valid Base64, since the decoder's
            // IllegalArgumentException is an Exception too.
            log.error(e.getMessage(), e);
        }
        return null;
    }
}
