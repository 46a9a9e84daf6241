package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;

import lombok.Data;

/**
 * 支持多个上下文
 */

@Data
public class ContextDTO {
    /**
     * 模式 01:纯详情模式
     */
    private String mode = "01";

    /**
     * 默认打开
     */
    private boolean open = true;

    /**
     * 标题
     */
    private String title;
    /**
     * 明细列表
     */
    private List<DetailExpDTO> detailExps;
    /**
     * 操作按钮
     */
    private List<CommonBtnDTO> btns;
    /**
     * 附件模块列表
     */
    private List<AccessModuleDTO> accessModules;

}
