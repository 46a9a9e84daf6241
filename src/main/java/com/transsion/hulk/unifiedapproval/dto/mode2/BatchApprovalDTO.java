/*
 * Carries one batch approval: a system code and process instance id, plus a list of per-task
 * entries that each keep their own state, operation and time. Lombok generates the getters and
 * setters, while toString is written by hand so that logging shows the nested tasks.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 批量审批扩展类
 */

@Getter
@Setter
public class BatchApprovalDTO {
    /**
     * 系统代码
     */
    private String sysCode;
    /**
     * 审批唯一id
     */
    private String processInstanceId;
    /**
     * 批量待办代办集合
     */
    private List<BatchTodoApprovalDTO> batchTodoApprovalS;

    /**
     * 待办状态
     * 00：未处理
     * 01：已处理
     */
    private String todoState;
    /**
     * 操作
     */
    private String operate;
    /**
     * 审批时间
     */
    private String approvalTime;
    /**
     * 01 代表个人   0 代表主管
     */
    private String typeFlag;

    @Override
    public String toString() {
        // The task list is printed through list string conversion, so each entry uses
        // BatchTodoApprovalDTO.toString; null fields print as the text null.
        return "BatchApprovalDTO{" +
                "sysCode='" + sysCode + '\'' +
                ", processInstanceId='" + processInstanceId + '\'' +
                ", batchTodoApprovalS=" + batchTodoApprovalS +
                ", todoState='" + todoState + '\'' +
                ", operate='" + operate + '\'' +
                ", approvalTime='" + approvalTime + '\'' +
                ", typeFlag='" + typeFlag + '\'' +
                '}';
    }
}
