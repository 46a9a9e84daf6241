/*
 * Lombok @Data gives the cols list a getter, setter, equals, hashCode and toString.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;

import lombok.Data;

/**
 * dynamic表单的一行内容
 */
@Data
public class DetailColDTO {
    private List<CommonDetailDTO> cols;
}
