/*
 * Carries one detail section: a template string, an open flag that starts true, a title, the
 * header entries and content columns, a free-form detailData object and two key strings. Plain
 * getters and setters share the fields. equals and hashCode walk all eight fields in the same
 * order, and toString prints each of them, so a new field must be added to all three to count.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;

public class DetailExpDTO {

    private String template;
    /**
     * Starts true, so a section reads as open unless setOpen(false) is called or a deserializer
     * writes false.
     */
    private boolean isOpen = true;
    private String title;
    private List<CommonDetailDTO> exps;
    private List<DetailColDTO> detailCols;
    /**
     * Typed as Object, so equality and hashing fall to whatever runtime type is stored here, such
     * as a map or a list.
     */
    private Object detailData;
    private String encryptKey;
    private String publicKey;

    public String getTemplate() {
        return template;
    }

    /**
     * Under JavaBeans naming, isOpen and setOpen expose this flag as the property open, not
     * isOpen.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public String getTitle() {
        return title;
    }

    public List<CommonDetailDTO> getExps() {
        return exps;
    }

    public List<DetailColDTO> getDetailCols() {
        return detailCols;
    }

    public Object getDetailData() {
        return detailData;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExps(List<CommonDetailDTO> exps) {
        this.exps = exps;
    }

    public void setDetailCols(List<DetailColDTO> detailCols) {
        this.detailCols = detailCols;
    }

    public void setDetailData(Object detailData) {
        this.detailData = detailData;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DetailExpDTO)) return false;
        DetailExpDTO other = (DetailExpDTO) o;
        // Asking other.canEqual(this) keeps the result symmetric if a subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        Object this$template = this.getTemplate();
        Object other$template = other.getTemplate();
        if (this$template == null ? other$template != null : !this$template.equals(other$template)) return false;
        // The primitive flag is compared with != since it cannot be null.
        if (this.isOpen() != other.isOpen()) return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        Object this$exps = this.getExps();
        Object other$exps = other.getExps();
        if (this$exps == null ? other$exps != null : !this$exps.equals(other$exps)) return false;
        Object this$detailCols = this.getDetailCols();
        Object other$detailCols = other.getDetailCols();
        if (this$detailCols == null ? other$detailCols != null : !this$detailCols.equals(other$detailCols))
            return false;
        Object this$detailData = this.getDetailData();
        Object other$detailData = other.getDetailData();
        if (this$detailData == null ? other$detailData != null : !this$detailData.equals(other$detailData))
            return false;
        Object this$encryptKey = this.getEncryptKey();
        Object other$encryptKey = other.getEncryptKey();
        if (this$encryptKey == null ? other$encryptKey != null : !this$encryptKey.equals(other$encryptKey))
            return false;
        Object this$publicKey = this.getPublicKey();
        Object other$publicKey = other.getPublicKey();
        if (this$publicKey == null ? other$publicKey != null : !this$publicKey.equals(other$publicKey))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DetailExpDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $template = this.getTemplate();
        result = result * PRIME + ($template == null ? 43 : $template.hashCode());
        // True adds 79 and false adds 97; with template null and the default true flag, the first
        // two steps give 1*59+43 = 102, then 102*59+79 = 6097.
        result = result * PRIME + (this.isOpen() ? 79 : 97);
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $exps = this.getExps();
        result = result * PRIME + ($exps == null ? 43 : $exps.hashCode());
        Object $detailCols = this.getDetailCols();
        result = result * PRIME + ($detailCols == null ? 43 : $detailCols.hashCode());
        Object $detailData = this.getDetailData();
        result = result * PRIME + ($detailData == null ? 43 : $detailData.hashCode());
        Object $encryptKey = this.getEncryptKey();
        result = result * PRIME + ($encryptKey == null ? 43 : $encryptKey.hashCode());
        Object $publicKey = this.getPublicKey();
        result = result * PRIME + ($publicKey == null ? 43 : $publicKey.hashCode());
        return result;
    }

    public String toString() {
        // Lists and detailData appear through their own toString, and both key strings are
        // included as stored.
        return "DetailExpDTO(template=" + this.getTemplate() + ", isOpen=" + this.isOpen() + ", title=" + this.getTitle() + ", exps=" + this.getExps() + ", detailCols=" + this.getDetailCols() + ", detailData=" + this.getDetailData() + ", encryptKey=" + this.getEncryptKey() + ", publicKey=" + this.getPublicKey() + ")";
    }
}
