/*
 * Builds the Hystrix fallback for the proxy-service client and is handed the Throwable that made a
 * remote call fail. All five interface methods return the same BaseResponse.fail with code "503"
 * and that throwable's message. Callers therefore receive a failed response instead of an
 * exception and must check it.
 */
package com.transsion.hulk.unifiedapproval.feign;

import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartAndFormDataDTO;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartExtendParamDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.BatchApprovalDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.platform.base.BaseResponse;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class UaSdkProxyFeignCallbackFactory implements FallbackFactory<UaSdkProxyFeignService> {

    @Override
    public UaSdkProxyFeignService create(Throwable throwable) {
        // A new anonymous instance is built for each failure and captures that throwable, so the
        // message reflects that specific cause; getMessage may be null when the exception was
        // created without a message.
        return new UaSdkProxyFeignService() {
            @Override
            public BaseResponse startFlow(FlowStartExtendParamDTO flowStartExtendParamDTO) {
                return BaseResponse.fail("503", throwable.getMessage());
            }

            @Override
            public BaseResponse<Boolean> start(FlowStartDTO flowStartParam) {
                return BaseResponse.fail("503", throwable.getMessage());
            }

            @Override
            public BaseResponse<Boolean> todoStateOA(FlowStartDTO flowStartParam) {
                return BaseResponse.fail("503", throwable.getMessage());
            }

            @Override
            public BaseResponse<Boolean> startFlowAndPushFormData(FlowStartAndFormDataDTO startAndFormDataDTO) {
                return BaseResponse.fail("503", throwable.getMessage());
            }

            @Override
            public BaseResponse<Boolean> batchUpdateTodoState(BatchApprovalDTO param) {
                return BaseResponse.fail("503", throwable.getMessage());
            }
        };
    }
}
