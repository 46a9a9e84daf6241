package com.transsion.hulk.unifiedapproval.service.crypto;

import com.transsion.hulk.unifiedapproval.cache.CacheEntity;
import com.transsion.hulk.unifiedapproval.dto.mode2.ContextDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.DetailDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.DetailExpDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.TodoDTO;
import com.transsion.hulk.unifiedapproval.feign.UaSdkCryptoFeignService;
import com.transsion.hulk.unifiedapproval.service.retry.IUaSdkRetryService;
import com.transsion.hulk.unifiedapproval.util.AESUtil;
import com.transsion.hulk.unifiedapproval.util.JacksonUtil;
import com.transsion.hulk.unifiedapproval.util.RSAUtil;
import com.transsion.platform.base.BaseResponse;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 明细数据加密：每个detailData用随机AES密钥加密，AES密钥再用系统的RSA公钥加密
 */
public class UaSdkCryptoServiceImpl implements IUaSdkCryptoService {

    /**
     * 公钥有效期（秒），同时作为expireTimes传给加密服务
     */
    private static final int PUBLIC_KEY_EXPIRE = 3600;

    /**
     * AES密钥的随机字节数，Base64后为32个字符
     */
    private static final int AES_KEY_BYTES = 24;

    private final SecureRandom random = new SecureRandom();

    /**
     * sysCode → 公钥
     */
    private final Map<String, CacheEntity> publicKeyCache = new HashMap<>();

    @Autowired
    private UaSdkCryptoFeignService cryptoFeignService;

    @Autowired
    private IUaSdkRetryService retryService;

    /**
     * The instance lock covers lookup, the remote fetch with its retry waits, and the cache write,
     * so within this class the HashMap is touched by one thread at a time; a second caller for the
     * same sysCode waits and, if the first fetch succeeded, finds the new entry.
     */
    @Override
    public synchronized BaseResponse<String> getPublicKey(String sysCode) {
        CacheEntity cached = publicKeyCache.get(sysCode);
        // Valid while the age in ms is under expire seconds times 1000, computed as long: with
        // expire 3600 and gmtModify T, the key serves until T+3,599,999 ms and is fetched again
        // from T+3,600,000.
        if (cached != null && System.currentTimeMillis() - cached.getGmtModify() < cached.getExpire() * 1000L) {
            return BaseResponse.success((String) cached.getValue());
        }
        BaseResponse<String> response = retryService.retry(() -> cryptoFeignService.getPublicKey(sysCode, PUBLIC_KEY_EXPIRE));
        // A null or failed response is returned unchanged and not cached, so the next call tries
        // again.
        if (response != null && response.isSuccess()) {
            // The timestamp is taken after the response arrives, so validity counts from receipt.
            publicKeyCache.put(sysCode, new CacheEntity(response.getData(), System.currentTimeMillis(), PUBLIC_KEY_EXPIRE));
        }
        return response;
    }

    @Override
    public BaseResponse<Boolean> encryptDetailData(FlowStartDTO flowStartDTO) {
        List<DetailExpDTO> detailExps = new ArrayList<>();
        collect(flowStartDTO, detailExps);
        // No entry to encrypt means no key fetch at all, so such a request succeeds even when the
        // key service is down.
        if (detailExps.isEmpty()) {
            return BaseResponse.success(true);
        }
        BaseResponse<String> publicKey = getPublicKey(flowStartDTO.getSysCode());
        // Returned before any entry is touched, so on failure the request keeps its plain
        // detailData.
        if (!publicKey.isSuccess()) {
            return BaseResponse.fail(publicKey.getCode(), publicKey.getMsg());
        }
        for (DetailExpDTO detailExp : detailExps) {
            // A fresh key for each entry: 24 random bytes give 32 Base64 characters with no
            // padding.
            byte[] bytes = new byte[AES_KEY_BYTES];
            random.nextBytes(bytes);
            String key = Base64.getEncoder().encodeToString(bytes);
            // detailData of any shape is first turned into JSON text; the 32-character Base64 text
            // itself is the key passed to AESUtil.
            detailExp.setDetailData(AESUtil.encrypt(JacksonUtil.toString(detailExp.getDetailData()), key));
            // What is encrypted with the public key is the UTF-8 bytes of that key text, 32 bytes,
            // not the 24 random bytes.
            detailExp.setEncryptKey(Base64.getEncoder().encodeToString(
                    RSAUtil.encryptByPublicKey(publicKey.getData(), key.getBytes(StandardCharsets.UTF_8))));
            detailExp.setPublicKey(publicKey.getData());
        }
        return BaseResponse.success(true);
    }

    /**
     * detail、每个待办的Detail、每个i18n中带detailData的明细
     */
    private void collect(FlowStartDTO flowStartDTO, List<DetailExpDTO> detailExps) {
        if (flowStartDTO == null) {
            return;
        }
        collect(flowStartDTO.getDetail(), detailExps);
        if (flowStartDTO.getFlows() != null) {
            for (TodoDTO todo : flowStartDTO.getFlows()) {
                collect(todo.getDetail(), detailExps);
            }
        }
        if (flowStartDTO.getI18n() != null) {
            for (FlowStartDTO i18n : flowStartDTO.getI18n().values()) {
                collect(i18n, detailExps);
            }
        }
    }

    private void collect(DetailDTO detail, List<DetailExpDTO> detailExps) {
        if (detail == null || detail.getContexts() == null) {
            return;
        }
        for (ContextDTO context : detail.getContexts()) {
            if (context.getDetailExps() == null) {
                continue;
            }
            for (DetailExpDTO detailExp : context.getDetailExps()) {
                // Entries with null detailData are skipped and get no encryptKey.
                if (detailExp.getDetailData() != null) {
                    detailExps.add(detailExp);
                }
            }
        }
    }
}
