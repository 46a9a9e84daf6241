package com.transsion.hulk.unifiedapproval.feign;

import com.transsion.hulk.unifiedapproval.interceptor.AuthTokenRequestInterceptor;
import com.transsion.platform.base.BaseResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description : 调用加密服务接口
 */
@FeignClient(name = "UNIFIED-APPROVAL-CORE-SERVICE", fallbackFactory = UaSdkCryptoFeignCallbackFactory.class, configuration = AuthTokenRequestInterceptor.class)
public interface UaSdkCryptoFeignService {

    /**
     * 获取公钥
     * @param sysCode 系统码
     * @param expireTimes 过期时间
     * @return 公钥
     */
    @GetMapping("/api/crypto/getPublicKey")
    BaseResponse<String> getPublicKey(@RequestParam("sysCode") String sysCode, @RequestParam("expireTimes") long expireTimes);
}
