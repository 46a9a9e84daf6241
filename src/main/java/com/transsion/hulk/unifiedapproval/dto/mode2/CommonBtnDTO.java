package com.transsion.hulk.unifiedapproval.dto.mode2;

import lombok.Data;

@Data
public class CommonBtnDTO {
    /**
     * 按钮唯一标识key，命名“业务前缀_名称”
     */
    private String k;

    /**
     * 操作url{回调或者跳转页面}
     */
    private String u;

    /**
     * 按钮名称
     * 0:Approve;
     * base64字符串{i18n}{回调或者跳转前端用}
     */
    private String t;

    /**
     * 参数{回调参数json}
     */
    private Object p;

    /**
     * 提示文词i18n key
     */
    private String m;

    /**
     * 操作类型
     * 01：回调，默认
     * 02：跳转
     */
    private String o = "01";
}
