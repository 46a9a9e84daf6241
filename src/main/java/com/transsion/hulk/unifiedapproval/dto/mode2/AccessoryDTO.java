/*
 * Holds four string attributes of one attachment; Lombok @Data generates all accessors.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import lombok.Data;

@Data
public class AccessoryDTO {
    //name
    private String ne;
    //type
    private String tp;
    //size
    private String sz;
    //url
    private String ul;
}
