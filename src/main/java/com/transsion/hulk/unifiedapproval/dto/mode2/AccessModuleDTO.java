/*
 * Groups attachment entries under one title; Lombok generates all the accessors.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;

import lombok.Data;

@Data
public class AccessModuleDTO {
    private String title;
    List<AccessoryDTO> Accessories;
}
