package com.transsion.hulk.unifiedapproval.feign;

import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartAndFormDataDTO;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartExtendParamDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.BatchApprovalDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.platform.base.BaseResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name is resolved through service discovery. Unlike the crypto client, this
 * annotation names no configuration class, so it does not attach AuthTokenRequestInterceptor's
 * header forwarding.
 */
@FeignClient(name = "UNIFIED-APPROVAL-PROXY-SERVICE", fallbackFactory = UaSdkProxyFeignCallbackFactory.class)
public interface UaSdkProxyFeignService {

    /**
     * OA 的服务/发起流程
     *
     * @param flowStartExtendParamDTO OA 服务发起流程参数
     * @return 服务结果
     */
    @PostMapping("/api/v2/process/oneworksStart")
    BaseResponse startFlow(@RequestBody FlowStartExtendParamDTO flowStartExtendParamDTO);

    /**
     * 模式2-发起流程
     *
     * @param flowStartParam 第三方发起流程参数
     * @return 处理结果
     */
    @PostMapping("/api/v2/process/start")
    BaseResponse<Boolean> start(@RequestBody FlowStartDTO flowStartParam);

    /**
     * OA 待办状态更新
     *
     * @param flowStartParam OA流程的参数
     */
    @PostMapping("/api/v2/todo/todoStateOA")
    BaseResponse<Boolean> todoStateOA(@RequestBody FlowStartDTO flowStartParam);

    /**
     * BPM 流程发起参数（表单和流程）
     * @Param startAndFormDataDTO BPM 的参数
     */
    @PostMapping("/api/v2/process/bpm/start")
    BaseResponse<Boolean> startFlowAndPushFormData(@RequestBody FlowStartAndFormDataDTO startAndFormDataDTO);

    /**
     * 批量审批接口
     *
     * @param batchApprovalDTO 提交参数
     * @return 审批结果
     */
    @PostMapping("/api/v2/todo/batchUpdateTodoState")
    BaseResponse<Boolean> batchUpdateTodoState(@RequestBody BatchApprovalDTO batchApprovalDTO);

}
