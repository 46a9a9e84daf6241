/*
 * Lombok @Data gives accessors for a template name, free-form details and buttons.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;

import lombok.Data;

@Data
public class AbstractDTO {
    private String template;
    private Object details;
    private List<CommonBtnDTO> btns;
}
