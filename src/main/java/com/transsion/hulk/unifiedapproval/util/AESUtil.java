/*
 * Static AES encrypt and decrypt helpers that build a new UaSdkAESCrypto from the given key on
 * each call and delegate to it.
 */
package com.transsion.hulk.unifiedapproval.util;

import com.transsion.hulk.unifiedapproval.service.crypto.UaSdkAESCrypto;

/**
 * AES加解密工具，委托给UaSdkAESCrypto实现
 */
public class AESUtil {

    public static String encrypt(String source, String key) {
        return new UaSdkAESCrypto(key).encrypt(source);
    }

    public static String decrypt(String encryptStr, String key) {
        return new UaSdkAESCrypto(key).decrypt(encryptStr);
    }
}
