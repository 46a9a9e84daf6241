/*
 * Describes one labelled detail row: key, two values, label key, field name and English default.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import lombok.Data;

@Data
public class CommonDetailDTO {

    /**
     * 明细唯一标识key
     */
    private String k;

    /**
     * value数值
     */
    private String v;

    /**
     * value数值2
     */
    private String v2;

    /**
     * labelI18nKey
     */
    private String L;

    /**
     * 字段名
     */
    private String fn;

    /**
     * 默认的英文
     */
    private String en;
}
