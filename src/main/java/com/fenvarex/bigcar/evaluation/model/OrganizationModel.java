/*
 * Holds one node of an organisation tree that callers walk downward through children and, after a
 * search, upward through parentOption. matched and selected are plain flags that the node's users
 * set and read. Because parentOption is transient, Java serialization leaves out the link back to
 * the parent, so a node read back from serialized form has parentOption null.
 */
package com.fenvarex.bigcar.evaluation.model;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the organisation tree (label shown, value = org code), with its children; parentOption is set while searching the tree and is not part of the data.
 */
public class OrganizationModel implements Serializable {
    private String label;
    private String value;
    private String orgType;
    private List<OrganizationModel> children;
    /**
     * Flag for a node that a search has hit; nothing in this class sets it.
     */
    private boolean matched;
    private boolean selected;
    private transient OrganizationModel parentOption;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    /**
     * Has no setter, so the list stays as the object was built; it is null when nothing filled it.
     */
    public List<OrganizationModel> getChildren() {
        return children;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public OrganizationModel getParentOption() {
        return parentOption;
    }

    public void setParentOption(OrganizationModel parentOption) {
        this.parentOption = parentOption;
    }
}
