/*
 * Bundles a TopicalDTO, the AbstractDTO summary, and contexts held both as typed ContextDTO
 * objects and as untyped maps.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DetailDTO {

    private TopicalDTO topical;

    private AbstractDTO stract;

    private List<ContextDTO> contexts;
    //以此为准
    private List<Map<String,Object>> contexts_new;

}
