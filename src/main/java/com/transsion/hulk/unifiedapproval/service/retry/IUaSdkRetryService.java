package com.transsion.hulk.unifiedapproval.service.retry;

import java.util.function.Supplier;

import com.transsion.platform.base.BaseResponse;

/**
 * 失败重试服务
 */
public interface IUaSdkRetryService {

    /**
     * 调用失败（无结果或结果不成功）时重试，最多 CommonConstants.TRY_GET_MAX 次，每次间隔 CommonConstants.WAIT_TIME 毫秒
     *
     * @param call 调用
     * @return 最后一次的结果
     */
    <T> BaseResponse<T> retry(Supplier<BaseResponse<T>> call);
}
