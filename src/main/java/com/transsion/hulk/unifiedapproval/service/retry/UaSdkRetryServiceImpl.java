/*
 * Each failed attempt, a null response included, is logged with its number, and the wait is
 * skipped after the last attempt: with a limit of 3 and three failures there are 3 calls and 2
 * waits.
 */
package com.transsion.hulk.unifiedapproval.service.retry;

import com.transsion.hulk.unifiedapproval.constant.CommonConstants;
import com.transsion.platform.base.BaseResponse;

import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 失败重试服务
 */
public class UaSdkRetryServiceImpl implements IUaSdkRetryService {

    private static final Logger log = LoggerFactory.getLogger(UaSdkRetryServiceImpl.class);

    @Override
    public <T> BaseResponse<T> retry(Supplier<BaseResponse<T>> call) {
        BaseResponse<T> response = null;
        // With TRY_GET_MAX below 1 the loop never runs and null is returned.
        for (int i = 1; i <= CommonConstants.TRY_GET_MAX; i++) {
            response = call.get();
            if (response != null && response.isSuccess()) {
                break;
            }
            log.warn("第{}次调用失败: {}", i, response);
            if (i < CommonConstants.TRY_GET_MAX) {
                try {
                    Thread.sleep(CommonConstants.WAIT_TIME);
                } catch (InterruptedException e) {
                    // An interrupt during a wait restores the flag and stops retrying, returning
                    // the failed response at hand.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return response;
    }
}
