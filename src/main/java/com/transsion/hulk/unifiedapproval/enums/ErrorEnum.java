/*
 * Catalogues parameter-validation errors as constants. Each constant pairs a string code with a
 * Chinese message, read through getCode and getMsg. Codes are grouped by range: 110xx for general
 * body fields, 111xx for starting an instance, 112xx for to-do data, and 117xx for OA, BPM and
 * generic flow checks.
 */
package com.transsion.hulk.unifiedapproval.enums;

/**
 * @Description :  参数错误的返回值枚举。
 */
public enum ErrorEnum {

    /**
     * Codes are strings, not numbers, so any comparison must use string equality; numbers such as
     * 11003 and 11005 have no constant here.
     */
    PARAM_EMPTY("11000", "param--body为空"),
    PARAM_BUSSNESS_ID_EMPTY("11001", "流程业务bussId为空."),
    PARAM_SYSCODE_EMPTY("11002", "系统码sysCode为空"),
    PARAM_APPCODE_EMPTY("11004", "appCode为空"),
    /**
     * The message embeds the pattern yyyy-MM-dd HH:mm:ss, so it reads correctly only while date
     * validation expects exactly that layout.
     */
    DATE_FORMAT_ERROR ("11006", "日期格式不正确，日期格式必须是‘yyyy-MM-dd HH:mm:ss’"),

    /**
     * 发起实例接口---params传参错误，编码从11100开始。
     */
    FLOW_START_PARAM_ISEDIT_EMPTY("11102", "发起审批实例时，‘表单是否可编辑isEdit’为空"),
    FLOW_START_PARAM_CREATEOR_EMPTY("11112", "发起审批实例时，申请人工号为空"),
    FLOW_START_PARAM_FLOW_TEMPLATE_ID("11113", "发起审批实例时，流程定义ID为空"),

    /**
     * 待办接口---params传参错误，编码从11200开始。
     */
    FLOW_AUDIT_FLOW_TASKCREATEON_EMPTY("11205", "待办中的创建时间为空"),
    TOPICAL_DATE_FOMAT_ERROR("11208", "topical中的tm日期格式不正确"),

    /**
     * OA流程发起接口
     */
    ONEWORKS_FLOW_START_DETAIL_EMPTY("11702", "oneworks中的详情为空"),
    ONEWORKS_FLOW_START_DETAILCONTEXTSTRACT_EMPTY("11704", "oneworks中的detail中context或者stract为空"),
    PROCESS_TODO_EMPTY("11706", "流程待办信息为空"),
    PROCESS_VERSION_EMPTY("11709", "流程version为空"),
    ONEWORKS_FLOW_START_FORMID_EMPTY("11711", "oneworks的formId为空"),
    ONEWORKS_FLOW_START_JOBNUMBER_EMPTY("11712", "ONEWORKS审批人工号为空"),
    PROCESS_DETAIL_TOPICAL_STRACT_CONTEXTS_EMPTY("11716", "detail中的topical或者stract或者context对象为空"),
    ONEWORKS_FLOW_START_REGION_EMPTY("11717", "oneworks的region为空"),
    ONEWORKS_FLOW_START_BPID_EMPTY("11718", "oneworks的bpId为空"),
    FLOW_START_TASK_ID_EMPTY("11718", "流程的taskId为空"),
    BPM_FLOW_START_EMPTY("11719", "BPM流程的表单信息为空"),
    BPM_APPROVAL_DATA_EMPTY("11720", "BPM流程的任务信息为空"),
    PARAM_IS_EMPTY("11721", "参数为空"),
    INSTANCE_ID_IS_EMPTY("11722", "流程实例ID为空"),
    TASK_PARAM_IS_EMPTY("11723", "任务参数为空"),
    DATA_IS_EMPTY("11724", "数据类型为空"),
    STATE_IS_EMPTY("11725", "状态为空"),
    OPERATE_IS_EMPTY("11726", "操作为空"),
    ;

    /**
     * 错误编码。
     */
    private final String code;

    /**
     * 错误消息。
     */
    private final String msg;

    /**
     * 构造函数。
     *
     * @param code    错误编码
     * @param message 错误消息
     */
    ErrorEnum(String code, String message) {
        // The parameter is named message but is stored in msg, which is the value getMsg returns.
        this.code = code;
        this.msg = message;
    }

    /**
     * 获取错误编码。
     *
     * @return 错误编码。
     */
    public String getCode() {
        // Returns the code as given, e.g. PARAM_EMPTY yields "11000".
        return code;
    }

    /**
     * 获取错误消息
     *
     * @return 错误消息
     */
    public String getMsg() {
        // Returns the message as given, e.g. PARAM_IS_EMPTY yields "参数为空".
        return msg;
    }
}
