/*
 * Gathers the data used to start a flow: system, application, form and department identifiers, the
 * flow list, template and creator details, URLs, a nested detail object and per-language copies of
 * itself in i18n. Each field has a plain getter and setter; isDetail starts as "1" and
 * fromOneworks as false. equals compares the fields in declaration order and stops at the first
 * difference, hashCode folds the same fields with prime 59, and toString prints them all. A field
 * added to the class must be added to all three methods to take part in value equality.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

import java.util.List;
import java.util.Map;

public class FlowStartDTO {
    private String lang;
    private String sysCode;
    private String businessId;
    private String appId;
    /**
     * 表单 id
     */
    private String formId;
    private List<TodoDTO> flows;
    /**
     * 发起人所属部门 id
     */
    private String deptId;
    private String state;
    /**
     * 是否发起外部流程
     */
    private boolean fromOneworks;
    /**
     * 流程单号
     */
    private String flowNo;
    /**
     * 流程模板id
     */
    private String flowTemplateID;
    private String flowTemplateName;
    /**
     * 发起人所属部门信息
     */
    private String DeptName;
    /**
     * 创建时间
     */
    private String CreatedOn;
    /**
     * 创建者id
     */
    private String createdBy;
    /**
     * 发起人姓名
     */
    private String createdByName;
    private String version;
    private String appCode;
    /**
     * Defaults to the string "1" rather than a boolean, so a new object already differs from one
     * whose isDetail was set to null or to other text.
     */
    private String isDetail = "1";
    /**
     * Starts with a capital, as do DeptName, CreatedOn and Url; bean-style tools read the getters
     * getPcUrl, getDeptName, getCreatedOn and getUrl and name the properties pcUrl, deptName,
     * createdOn and url.
     */
    private String PcUrl;
    private String Url;
    /**
     * A nested DetailDTO, compared and hashed through its own equals and hashCode.
     */
    private DetailDTO detail;
    private String oldornew;
    /**
     * Maps a key to another whole FlowStartDTO, so equals, hashCode and toString descend into
     * every value. The map must not lead back to this same instance, or these calls recurse until
     * the stack runs out.
     */
    private Map<String, FlowStartDTO> i18n;



    public String getLang() {
        return lang;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getAppId() {
        return appId;
    }

    public String getFormId() {
        return formId;
    }

    /**
     * Returns the stored list itself, so elements a caller adds or removes change this object's
     * equals and hashCode results.
     */
    public List<TodoDTO> getFlows() {
        return flows;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getState() {
        return state;
    }

    /**
     * A boolean is-getter, so bean tools name this property fromOneworks.
     */
    public boolean isFromOneworks() {
        return fromOneworks;
    }

    public String getFlowNo() {
        return flowNo;
    }

    /**
     * Bean naming turns getFlowTemplateID into the property flowTemplateID, keeping the upper-case
     * ID.
     */
    public String getFlowTemplateID() {
        return flowTemplateID;
    }

    public String getFlowTemplateName() {
        return flowTemplateName;
    }

    /**
     * Returns the capitalized DeptName field; bean tools go by this getter's name.
     */
    public String getDeptName() {
        return DeptName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public String getVersion() {
        return version;
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * Because this is a get-getter on a String, bean tools name the property isDetail, unlike
     * fromOneworks above.
     */
    public String getIsDetail() {
        return isDetail;
    }

    public String getPcUrl() {
        return PcUrl;
    }

    public String getUrl() {
        return Url;
    }

    public DetailDTO getDetail() {
        return detail;
    }

    public String getOldornew() {
        return oldornew;
    }

    /**
     * Returns the stored map reference, so entries a caller puts into it change this object's
     * equals and hashCode results.
     */
    public Map<String, FlowStartDTO> getI18n() {
        return i18n;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    /**
     * Stores the given list as is; it is not copied here.
     */
    public void setFlows(List<TodoDTO> flows) {
        this.flows = flows;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Primitive flag, so an object that is never given a value reads false.
     */
    public void setFromOneworks(boolean fromOneworks) {
        this.fromOneworks = fromOneworks;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public void setFlowTemplateID(String flowTemplateID) {
        this.flowTemplateID = flowTemplateID;
    }

    public void setFlowTemplateName(String flowTemplateName) {
        this.flowTemplateName = flowTemplateName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public void setCreatedOn(String CreatedOn) {
        this.CreatedOn = CreatedOn;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * Passing null replaces the "1" default; equals and hashCode then treat the field as the null
     * case.
     */
    public void setIsDetail(String isDetail) {
        this.isDetail = isDetail;
    }

    public void setPcUrl(String PcUrl) {
        this.PcUrl = PcUrl;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public void setDetail(DetailDTO detail) {
        this.detail = detail;
    }

    public void setOldornew(String oldornew) {
        this.oldornew = oldornew;
    }

    public void setI18n(Map<String, FlowStartDTO> i18n) {
        this.i18n = i18n;
    }

    /**
     * Each reference field uses the same null-safe test: null matches only null, and otherwise the
     * field's own equals decides.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FlowStartDTO)) return false;
        FlowStartDTO other = (FlowStartDTO) o;
        // other.canEqual(this) keeps the result symmetric if a subclass narrows what it accepts.
        if (!other.canEqual(this)) return false;
        Object this$lang = this.getLang();
        Object other$lang = other.getLang();
        if (this$lang == null ? other$lang != null : !this$lang.equals(other$lang)) return false;
        Object this$sysCode = this.getSysCode();
        Object other$sysCode = other.getSysCode();
        if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) return false;
        Object this$businessId = this.getBusinessId();
        Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        Object this$appId = this.getAppId();
        Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        Object this$formId = this.getFormId();
        Object other$formId = other.getFormId();
        if (this$formId == null ? other$formId != null : !this$formId.equals(other$formId)) return false;
        Object this$flows = this.getFlows();
        Object other$flows = other.getFlows();
        if (this$flows == null ? other$flows != null : !this$flows.equals(other$flows)) return false;
        Object this$deptId = this.getDeptId();
        Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        Object this$state = this.getState();
        Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        // The primitive flag is compared directly with != since it cannot be null.
        if (this.isFromOneworks() != other.isFromOneworks()) return false;
        Object this$flowNo = this.getFlowNo();
        Object other$flowNo = other.getFlowNo();
        if (this$flowNo == null ? other$flowNo != null : !this$flowNo.equals(other$flowNo)) return false;
        Object this$flowTemplateID = this.getFlowTemplateID();
        Object other$flowTemplateID = other.getFlowTemplateID();
        if (this$flowTemplateID == null ? other$flowTemplateID != null : !this$flowTemplateID.equals(other$flowTemplateID))
            return false;
        Object this$flowTemplateName = this.getFlowTemplateName();
        Object other$flowTemplateName = other.getFlowTemplateName();
        if (this$flowTemplateName == null ? other$flowTemplateName != null : !this$flowTemplateName.equals(other$flowTemplateName))
            return false;
        Object this$DeptName = this.getDeptName();
        Object other$DeptName = other.getDeptName();
        if (this$DeptName == null ? other$DeptName != null : !this$DeptName.equals(other$DeptName)) return false;
        Object this$CreatedOn = this.getCreatedOn();
        Object other$CreatedOn = other.getCreatedOn();
        if (this$CreatedOn == null ? other$CreatedOn != null : !this$CreatedOn.equals(other$CreatedOn)) return false;
        Object this$createdBy = this.getCreatedBy();
        Object other$createdBy = other.getCreatedBy();
        if (this$createdBy == null ? other$createdBy != null : !this$createdBy.equals(other$createdBy)) return false;
        Object this$createdByName = this.getCreatedByName();
        Object other$createdByName = other.getCreatedByName();
        if (this$createdByName == null ? other$createdByName != null : !this$createdByName.equals(other$createdByName))
            return false;
        Object this$version = this.getVersion();
        Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        Object this$appCode = this.getAppCode();
        Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) return false;
        Object this$isDetail = this.getIsDetail();
        Object other$isDetail = other.getIsDetail();
        // A String comparison, so "1" and a null isDetail differ.
        if (this$isDetail == null ? other$isDetail != null : !this$isDetail.equals(other$isDetail)) return false;
        Object this$PcUrl = this.getPcUrl();
        Object other$PcUrl = other.getPcUrl();
        if (this$PcUrl == null ? other$PcUrl != null : !this$PcUrl.equals(other$PcUrl)) return false;
        Object this$Url = this.getUrl();
        Object other$Url = other.getUrl();
        if (this$Url == null ? other$Url != null : !this$Url.equals(other$Url)) return false;
        Object this$detail = this.getDetail();
        Object other$detail = other.getDetail();
        // Equality of the nested detail depends on DetailDTO.equals.
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) return false;
        Object this$oldornew = this.getOldornew();
        Object other$oldornew = other.getOldornew();
        if (this$oldornew == null ? other$oldornew != null : !this$oldornew.equals(other$oldornew)) return false;
        Object this$i18n = this.getI18n();
        Object other$i18n = other.getI18n();
        // Map.equals compares entries by key and then by FlowStartDTO.equals, so nested language
        // copies must match field for field.
        if (this$i18n == null ? other$i18n != null : !this$i18n.equals(other$i18n)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FlowStartDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $lang = this.getLang();
        // Starting from 1, each step multiplies by 59 and adds the field's hash, or 43 for null;
        // with lang and sysCode both null the first two steps give 102 and then 102*59+43 = 6061.
        result = result * PRIME + ($lang == null ? 43 : $lang.hashCode());
        Object $sysCode = this.getSysCode();
        result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
        Object $businessId = this.getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        Object $formId = this.getFormId();
        result = result * PRIME + ($formId == null ? 43 : $formId.hashCode());
        Object $flows = this.getFlows();
        result = result * PRIME + ($flows == null ? 43 : $flows.hashCode());
        Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        // Adds 79 when true and 97 when false; because 59 is odd, a change to fromOneworks alone
        // always changes the final hash.
        result = result * PRIME + (this.isFromOneworks() ? 79 : 97);
        Object $flowNo = this.getFlowNo();
        result = result * PRIME + ($flowNo == null ? 43 : $flowNo.hashCode());
        Object $flowTemplateID = this.getFlowTemplateID();
        result = result * PRIME + ($flowTemplateID == null ? 43 : $flowTemplateID.hashCode());
        Object $flowTemplateName = this.getFlowTemplateName();
        result = result * PRIME + ($flowTemplateName == null ? 43 : $flowTemplateName.hashCode());
        Object $DeptName = this.getDeptName();
        result = result * PRIME + ($DeptName == null ? 43 : $DeptName.hashCode());
        Object $CreatedOn = this.getCreatedOn();
        result = result * PRIME + ($CreatedOn == null ? 43 : $CreatedOn.hashCode());
        Object $createdBy = this.getCreatedBy();
        result = result * PRIME + ($createdBy == null ? 43 : $createdBy.hashCode());
        Object $createdByName = this.getCreatedByName();
        result = result * PRIME + ($createdByName == null ? 43 : $createdByName.hashCode());
        Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        Object $isDetail = this.getIsDetail();
        result = result * PRIME + ($isDetail == null ? 43 : $isDetail.hashCode());
        Object $PcUrl = this.getPcUrl();
        result = result * PRIME + ($PcUrl == null ? 43 : $PcUrl.hashCode());
        Object $Url = this.getUrl();
        result = result * PRIME + ($Url == null ? 43 : $Url.hashCode());
        Object $detail = this.getDetail();
        result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
        Object $oldornew = this.getOldornew();
        result = result * PRIME + ($oldornew == null ? 43 : $oldornew.hashCode());
        Object $i18n = this.getI18n();
        // int arithmetic wraps on overflow with this many fields, which a hash code allows; equal
        // objects still get equal results because the same fields are folded in the same order.
        result = result * PRIME + ($i18n == null ? 43 : $i18n.hashCode());
        return result;
    }

    public String toString() {
        // Prints every field, including detail, flows and i18n through their own toString, so a
        // start with many language copies gives long text.
        return "FlowStartDTO(lang=" + this.getLang() + ", sysCode=" + this.getSysCode() + ", businessId=" + this.getBusinessId() + ", appId=" + this.getAppId() + ", formId=" + this.getFormId() + ", flows=" + this.getFlows() + ", deptId=" + this.getDeptId() + ", state=" + this.getState() + ", fromOneworks=" + this.isFromOneworks() + ", flowNo=" + this.getFlowNo() + ", flowTemplateID=" + this.getFlowTemplateID() + ", flowTemplateName=" + this.getFlowTemplateName() + ", DeptName=" + this.getDeptName() + ", CreatedOn=" + this.getCreatedOn() + ", createdBy=" + this.getCreatedBy() + ", createdByName=" + this.getCreatedByName() + ", version=" + this.getVersion() + ", appCode=" + this.getAppCode() + ", isDetail=" + this.getIsDetail() + ", PcUrl=" + this.getPcUrl() + ", Url=" + this.getUrl() + ", detail=" + this.getDetail() + ", oldornew=" + this.getOldornew() + ", i18n=" + this.getI18n() + ")";
    }
}
