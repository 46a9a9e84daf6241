/*
 * Request for the OA and BPM flow start jobs: FlowStartDTO plus the fields those jobs check.
 */
package com.transsion.hulk.unifiedapproval.dto.mode1;

import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;

import lombok.Getter;
import lombok.Setter;

/**
 * OA/BPM 发起流程参数
 */
@Getter
@Setter
public class FlowStartExtendParamDTO extends FlowStartDTO {
    /**
     * 审批人工号
     */
    private String jobNumber;
    /**
     * 区域
     */
    private String region;
    /**
     * Must have text for startFlow.
     */
    private String bpId;
    /**
     * 表单是否可编辑
     */
    private String isEdit;
}
