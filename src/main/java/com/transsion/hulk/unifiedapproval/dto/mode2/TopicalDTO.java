/*
 * Holds five string fields; Lombok generates accessors, equals, hashCode and toString.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import lombok.Data;

/**
 * 接收返回结果主体
 */

@Data
public class TopicalDTO {
    private String dp;
    private String um;
    private String ac;
    private String tm;
    private String tp;
}
