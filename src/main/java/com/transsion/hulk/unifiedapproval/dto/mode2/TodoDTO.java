package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;

import lombok.Data;

/**
 * Mode2业务子内
 */
@Data
public class TodoDTO {
    /**
     * 待办的身份ID
     */
    private String taskID;
    /**
     * 待办的体系Code
     */
    private String approver;
    /**
     * 审批人名称
     */
    private String approvalName;
    /**
     * 审批人员工号
     */
    private String userId;
    /**
     * 审批时间
     */
    private String approvalTime;
    /**
     * 审批意见（拒绝 通过 退回）
     */
    private String opintion;
    /**
     * 业务错误信息上报
     */
    private String FailMsg;
    /**
     * 审批人部门ID
     */
    private String deptId;
    /**
     * 审批人部门名称
     */
    private String deptName;
    /**
     * 审批人当前在审批流中的节点
     */
    private String NodeId;
    /**
     * 审批节点名称
     */
    private String nodeName;
    /**
     * 审批节点的上级节点
     */
    private String parentNodeId;
    /**
     * 申请人的工作编号
     */
    private String businessId;
    /**
     * 业务流水号
     */
    private String flowNo;
    /**
     * 业务系统的SysCode值
     */
    private String sysCode;
    /**
     * 当前审批节点可以操作的动作，一般是通过 拒绝退回
     */
    private String operate;
    /**
     * - 审批的状态 -1：已拒绝 2：已通过 3：待审批 4：已退回，同operate
     */
    private String state;
    /**
     * true：上一节点是发起人的节点 false：上一节点不是发起人的节点
     */
    private boolean edit;
    /**
     * - 待办创建的时间，使用unix时间戳，使用13位时间戳
     */
    private String TaskCreatedOn;
    /**
     * 如果当前节点允许退回 这里就保存允许退回的节点的ID 多个。
     */
    private List<ReturnableNodeDTO> returnableNode;
    /**
     * - Version
     */
    private String Version;
    /**
     * -PC展示url
     */
    private String PcUrl;
    /**
     * -移动端的展示URL
     */
    private String Url;
    /**
     * - 业务系统承载的业务流程中需要审批的内容
     */
    private DetailDTO Detail;
    /**
     * - 业务的级别
     */
    private String level;
    /**
     * - 业务的审批方式 1. 普通流程 2. 快速流程
     */
    private String passType;
    /**
     * - 是否已读，1是、0否
     */
    private String isRead;
    /**
     * - 非国内业务传海外
     */
    private String region;
    /**
     * - 待办的来源系统的code值 如果不矫正的办，为空
     */
    private String taskSource;
    /**
     * - 备注
     */
    private String remark;

}
