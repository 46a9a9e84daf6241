/*
 * Carries one approval action: company, app, process and task identifiers, approver, reason and
 * remark, an extra map, optional back-node targets, transferor and communicator lists, and
 * outbound-send fields.
 */
package com.transsion.hulk.unifiedapproval.dto.mode1;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ApprovalButtonDTO {

    Integer companyId;

    String appId;

    String processId;

    String processInstanceId;

    String taskNodeId;

    String taskInstanceId;

    String approver;

    String reason;

    String remark;

    Map<String,Object> extraMap;
    
    String backNodeId;
    
    String backTaskId;
    
    List<String> transferors;
    
    List<String> communicators;

    /**
     * {@code content} - 外送内容
     */
    String content;
    /**
     * {@code result} - 单据review结果
     */
    String result;

    /**
     * {@code signers} - 外送时指定的自定义汇签节点处理人
     */
    List<String> signers;
    
    /**
     * {@code position} - 外送时指定的自定义汇签节点处理人的岗位
     */
    String  position;
}
