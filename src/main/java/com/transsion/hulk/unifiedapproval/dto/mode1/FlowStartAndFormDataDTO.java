/*
 * Bundles one flow-start parameter object with a list of approval actions.
 */
package com.transsion.hulk.unifiedapproval.dto.mode1;

import java.util.List;

import lombok.Data;

@Data
public class FlowStartAndFormDataDTO {

    FlowStartExtendParamDTO flowStart;

    List<ApprovalButtonDTO> approvalList;
}
