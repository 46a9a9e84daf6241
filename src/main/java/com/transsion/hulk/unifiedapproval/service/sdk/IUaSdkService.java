package com.transsion.hulk.unifiedapproval.service.sdk;

import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartAndFormDataDTO;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartExtendParamDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.BatchApprovalDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.platform.base.BaseResponse;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * 统一审批SDK服务
 */
public interface IUaSdkService {

    //发起流程
    BaseResponse startFlow(FlowStartExtendParamDTO flowStartExtendParamDTO);

    //提交待办数据
    public BaseResponse<Boolean> start(FlowStartDTO flowStartDTO);

    //更新待办状态
    BaseResponse<Boolean> todoState(@RequestBody FlowStartDTO flowStartDTO);

    /**
     * 发起流程并推送表单数据
     */
    public BaseResponse startFlowAndPushFormData(FlowStartAndFormDataDTO dto);

    /**
     * 批量更新待办状态
     */
    public BaseResponse<Boolean> batchUpdateTodoState(BatchApprovalDTO dto);
}
