/*
 * Holds the two lists returned as detailData by the flow-detail call: header entries (exps) and
 * content columns (detailCols). It is a mutable bean with value equality over both lists. toString
 * hands the whole object to JacksonUtil instead of joining the fields by hand, and equals and
 * hashCode check each list in a null-safe way.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import com.transsion.hulk.unifiedapproval.util.JacksonUtil;

import java.util.List;

/**
 * 获取流程详情 接口 返回的detailData值
 *
 */
public class DetailDataDTO {

    /**
     *   for dynamic表单的头部信息
     */
    private List<CommonDetailDTO> exps;

    /**
     *   for dynamic表单的内容信息
     */
    private List<DetailColDTO> detailCols;


    @Override
    public String toString() {
        // Delegates rendering to JacksonUtil.toString, so the text follows that utility's output
        // format rather than the Name(field=...) layout used by the sibling DTOs.
        return JacksonUtil.toString(this);
    }



    public List<CommonDetailDTO> getExps() {
        return this.exps;
    }

    public List<DetailColDTO> getDetailCols() {
        return this.detailCols;
    }

    public void setExps(List<CommonDetailDTO> exps) {
        this.exps = exps;
    }

    public void setDetailCols(List<DetailColDTO> detailCols) {
        this.detailCols = detailCols;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DetailDataDTO)) return false;
        DetailDataDTO other = (DetailDataDTO) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual makes
        // equality fail in both directions and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        Object this$exps = this.getExps();
        Object other$exps = other.getExps();
        if (this$exps == null ? other$exps != null : !this$exps.equals(other$exps)) return false;
        Object this$detailCols = this.getDetailCols();
        Object other$detailCols = other.getDetailCols();
        if (this$detailCols == null ? other$detailCols != null : !this$detailCols.equals(other$detailCols))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DetailDataDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $exps = this.getExps();
        // A null list adds 43 instead of a hash; with both lists null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($exps == null ? 43 : $exps.hashCode());
        Object $detailCols = this.getDetailCols();
        result = result * PRIME + ($detailCols == null ? 43 : $detailCols.hashCode());
        return result;
    }
}
