package com.transsion.hulk.unifiedapproval.service.crypto;

/**
 * 对称加解密
 */
public interface IUaSdkCrypto {

    /**
     * 加密，失败时为null
     */
    String encrypt(String source);

    /**
     * 解密，失败时为null
     */
    String decrypt(String encryptStr);
}
