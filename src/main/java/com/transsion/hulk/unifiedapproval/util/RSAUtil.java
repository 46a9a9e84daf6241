/*
 * Generates 2048-bit RSA key pairs as Base64 strings and encrypts or decrypts single blocks with
 * RSA/ECB/PKCS1Padding using such strings. Public keys travel as Base64 X.509 encodings and
 * private keys as Base64 PKCS#8 encodings. getRSAKey turns a string back into a Key and picks the
 * format from the publicKey flag. The four named wrappers fix that flag, so data encrypted with
 * one half of a pair must be decrypted with the other half. encrypt and decrypt print any
 * exception and return null, so a wrong key or oversized input shows up only as a null result.
 */
package com.transsion.hulk.unifiedapproval.util;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * @Description: RSA非对称加密，解密
 */
public class RSAUtil {

    /**
     * 密钥长度
     */
    private final static int KEYSIZE = 2048;
    /**
     * 定义加密方式
     */
    private final static String CIPHER_ALGORITHM_RSA = "RSA/ECB/PKCS1Padding";
    /**
     * RSA
     */
    public static final String KEY_ALGORITHM_RSA = "RSA";


    //初始化密钥
    public static RSAKeyPair initKey() throws Exception {

        //密钥生成器
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA);
        //初始化密钥长度
        keyPairGen.initialize(KEYSIZE);
        //密钥对
        KeyPair keyPair = keyPairGen.generateKeyPair();

        // getEncoded gives X.509 SubjectPublicKeyInfo bytes for the public key and PKCS#8 bytes
        // for the private key, which are the formats restorePublicKey and restorePrivateKey expect
        // back.
        String publicKeyString = encode(keyPair.getPublic().getEncoded());
        String privateKeyString = encode(keyPair.getPrivate().getEncoded());


        return new RSAKeyPair(publicKeyString, privateKeyString);
    }

    /**
     * @param keyStr 公钥或者私钥的String串
     * @param plainText
     * @param publicKey true为公钥，false为私钥
     * @return 加密结果，失败时为null
     */
    public static byte[] encrypt(String keyStr, byte[] plainText, boolean publicKey) {
        // Key parsing sits inside the try, so a malformed or wrong-type key string also ends in
        // null rather than an exception.
        try {
            Key key = getRSAKey(keyStr,publicKey);

            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_RSA);

            // 对数据加密
            cipher.init(Cipher.ENCRYPT_MODE, key);

            // With PKCS#1 v1.5 padding one block takes at most key bytes minus 11; for a 2048-bit
            // key that is 256 - 11 = 245 bytes. Longer input fails, and the method returns null.
            return cipher.doFinal(plainText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * @param keyStr 公钥或者私钥的String串
     * @param cipherText
     * @param publicKey true为公钥，false为私钥
     * @return 解密结果，失败时为null
     */
    public static byte[] decrypt(String keyStr, byte[] cipherText, boolean publicKey) {
        try {
            // Passing a public key string with publicKey set to false fails in PKCS#8 parsing, and
            // that also yields null.
            Key key = getRSAKey(keyStr,publicKey);

            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_RSA);

            // 对数据解密
            cipher.init(Cipher.DECRYPT_MODE, key);

            // Input must be one whole ciphertext block (256 bytes for a 2048-bit key); the wrong
            // key or corrupted data makes doFinal throw, and null is returned.
            return cipher.doFinal(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    private static String encode(byte[] key) throws Exception {
        return Base64.getEncoder().encodeToString(key);
    }

    /**
     * Uses the basic Base64 decoder, which rejects line breaks and the URL-safe alphabet, so PEM
     * text needs its header lines and newlines removed first.
     */
    private static byte[] decode(String key) throws Exception {
        return Base64.getDecoder().decode(key);
    }

    private static Key getRSAKey(String keyStr, boolean publicKey) throws Exception {
        Key key = null;
        // true restores the key from X.509 and false from PKCS#8; the flag must match the key
        // string or KeyFactory throws.
        if (publicKey) {
            //还原公钥
            key = restorePublicKey(keyStr);
        } else {

            //还原私钥
            key = restorePrivateKey(keyStr);
        }
        return key;
    }

    //生成公钥
    private static RSAPublicKey restorePublicKey(String publicKeyStr) throws Exception {

        byte[] keyBytes = decode(publicKeyStr);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM_RSA);
        // The RSA KeyFactory returns an RSAPublicKey, so the cast holds for any spec it accepts.
        return (RSAPublicKey) factory.generatePublic(x509EncodedKeySpec);
    }


    //生成私钥
    private static RSAPrivateKey restorePrivateKey(String privateKeyStr) throws Exception {

        byte[] keyBytes = decode(privateKeyStr);
        PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM_RSA);
        return (RSAPrivateKey) factory.generatePrivate(priPKCS8);
    }


    /**
     * 公钥加密
     * @param publicKeyStr
     * @param plainText
     * @return
     */
    public static byte[] encryptByPublicKey(String publicKeyStr, byte[] plainText) {
        // Pairs with decryptByPrivateKey. The result is 256 bytes for a 2048-bit key, and random
        // padding makes the output differ on each call.
        return encrypt(publicKeyStr,plainText,true);
    }

    /**
     * 私钥解密
     * @param privateKeyStr
     * @param cipherText
     * @return
     */
    public static byte[] decryptByPrivateKey(String privateKeyStr, byte[] cipherText) {
        return decrypt(privateKeyStr,cipherText,false);
    }

    /**
     * 私钥加密
     * @param privateKeyStr
     * @param plainText
     * @return
     */
    public static byte[] encryptByPrivateKey(String privateKeyStr, byte[] plainText) throws Exception {
        // Ciphertext from this method can be read back by anyone holding the public key, as
        // decryptByPublicKey shows.
        return encrypt(privateKeyStr, plainText, false);
    }


    /**
     * 公钥解密
     * @param publicKeyText
     * @param cipherText
     * @return
     */
    public static byte[] decryptByPublicKey(String publicKeyText, byte[] cipherText) throws Exception {
        return decrypt(publicKeyText, cipherText, true);
    }


    /**
     * 测试方法
     *
     * @param args
     * @throws Exception
     */
    public static void main(String[] args) throws Exception {

        //初始化密钥
        RSAKeyPair keyPair = initKey();

        // Round-trips a short string both ways and prints whether the decrypted text equals the
        // original. getBytes and new String use the platform default charset.
        String publicKey = keyPair.getPublicKey();
        String privateKey = keyPair.getPrivateKey();
        System.out.println("1、公钥加密，私钥解密");
        String plain = "errerererrrererererere";
        // 公钥加密
        byte[] miByte = encryptByPublicKey(publicKey, plain.getBytes());
        // 私钥解密
        byte[] mingByte = decryptByPrivateKey(privateKey, miByte);
        String actual = new String(mingByte);

        System.out.println("明文 : " + actual);
        System.out.println(plain.equals(actual));

        // Encoding and then decoding the ciphertext checks that its Base64 form for transport
        // still decrypts to the same text.
        String miByteString = encode(miByte);
        System.out.println("密文 : " + miByteString);

        byte[] miByte2 = decode(miByteString);

        byte[] mingByte2 = decryptByPrivateKey(privateKey, miByte2);
        System.out.println("明文 : " + new String(mingByte2));

        System.out.println("2、私钥加密，公钥解密");

        // 私钥加密
        byte[] miByte3 = encryptByPrivateKey(privateKey, plain.getBytes());
        // 公钥解密
        byte[] mingByte3 = decryptByPublicKey(publicKey, miByte3);
        String actual3 = new String(mingByte3);
        System.out.println("密文2 : " + encode(miByte3));
        System.out.println("明文2 : " + actual3);
        System.out.println(plain.equals(actual3));
    }


    /**
     * Immutable holder for the Base64 public and private key strings produced by initKey.
     */
    public static class RSAKeyPair{

        private final String publicKey;
        private final String privateKey;

        public RSAKeyPair(String publicKey, String privateKey) {
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public String getPrivateKey() {
            return privateKey;
        }
    }
}
