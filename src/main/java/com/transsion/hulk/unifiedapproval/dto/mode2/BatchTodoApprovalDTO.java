/*
 * Describes one task inside a batch approval; Lombok supplies the getters and setters.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BatchTodoApprovalDTO {
    /**
     * 批量审批的扩展字段 待办任务id
     */
    private String taskId;

    /**
     * 批量审批的扩展字段  待办任务状态 0 已回调  1 未回调
     */
    private String todoState;

    /**
     * 操作
     */
    private String operate;
    /**
     * 操作时间
     */
    private String approvalTime;

    @Override
    public String toString() {
        // Written by hand so that the enclosing batch object's toString shows each task's fields;
        // a null field prints as null.
        return "BatchTodoApprovalDTO{" +
                "taskId='" + taskId + '\'' +
                ", todoState='" + todoState + '\'' +
                ", operate='" + operate + '\'' +
                ", approvalTime='" + approvalTime + '\'' +
                '}';
    }
}
