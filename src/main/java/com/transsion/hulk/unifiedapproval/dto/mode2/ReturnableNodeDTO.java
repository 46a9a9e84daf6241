/*
 * Describes one node a flow can be returned to, with an int sort value and id, name and type
 * strings. The class exposes getters and setters, compares and hashes all four fields, and prints
 * them in Name(field=...) form.
 */
package com.transsion.hulk.unifiedapproval.dto.mode2;

public class ReturnableNodeDTO {
    /**
     * Primitive, so an unset sort reads 0 and takes part in equals and hashCode like any other
     * value.
     */
    private int sort;
    private String nodeID;
    private String nodeName;
    private String nodeType;

    /**
     * The no-arg constructor leaves the strings null and sort at 0; the setters then fill the
     * fields.
     */
    public ReturnableNodeDTO() {
    }


    public int getSort() {
        return this.sort;
    }

    public String getNodeID() {
        return this.nodeID;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public String getNodeType() {
        return this.nodeType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setNodeID(String nodeID) {
        this.nodeID = nodeID;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReturnableNodeDTO)) return false;
        ReturnableNodeDTO other = (ReturnableNodeDTO) o;
        if (!other.canEqual(this)) return false;
        // Sort is compared with != as a plain int, before any string field.
        if (this.getSort() != other.getSort()) return false;
        Object this$nodeID = this.getNodeID();
        Object other$nodeID = other.getNodeID();
        if (this$nodeID == null ? other$nodeID != null : !this$nodeID.equals(other$nodeID)) return false;
        Object this$nodeName = this.getNodeName();
        Object other$nodeName = other.getNodeName();
        if (this$nodeName == null ? other$nodeName != null : !this$nodeName.equals(other$nodeName)) return false;
        Object this$nodeType = this.getNodeType();
        Object other$nodeType = other.getNodeType();
        if (this$nodeType == null ? other$nodeType != null : !this$nodeType.equals(other$nodeType)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ReturnableNodeDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Sort is added as is, with no 43 null substitute; with sort 2 and every string null the
        // steps give 61, 3642, 214921 and finally 12680382.
        result = result * PRIME + this.getSort();
        Object $nodeID = this.getNodeID();
        result = result * PRIME + ($nodeID == null ? 43 : $nodeID.hashCode());
        Object $nodeName = this.getNodeName();
        result = result * PRIME + ($nodeName == null ? 43 : $nodeName.hashCode());
        Object $nodeType = this.getNodeType();
        result = result * PRIME + ($nodeType == null ? 43 : $nodeType.hashCode());
        return result;
    }

    public String toString() {
        return "ReturnableNodeDTO(sort=" + this.getSort() + ", nodeID=" + this.getNodeID() + ", nodeName=" + this.getNodeName() + ", nodeType=" + this.getNodeType() + ")";
    }
}
