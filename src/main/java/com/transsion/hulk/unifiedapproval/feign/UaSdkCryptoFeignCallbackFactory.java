/*
 * Supplies the Hystrix fallback for the crypto public-key client: when a call fails, getPublicKey
 * answers with a 503 failure response carrying the cause's message.
 */
package com.transsion.hulk.unifiedapproval.feign;

import com.transsion.platform.base.BaseResponse;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class UaSdkCryptoFeignCallbackFactory implements FallbackFactory<UaSdkCryptoFeignService>{

    @Override
    public UaSdkCryptoFeignService create(Throwable throwable) {
        return (sysCode, expireTimes) -> BaseResponse.fail("503", throwable.getMessage());
    }
}
