/*
 * Holds a logged-in user's profile in eight text fields: ids and names for the user and the org, a
 * detachment, roles, resource and a token. Each field is set and read through a plain accessor
 * with no parsing or checks.
 */
package com.fenvarex.bigcar.model;

public class BigCarUserInfo {
    /**
     * Every id here, orgId included, is a String, unlike the int ids of the menu classes.
     */
    private String id;
    private String name;
    private String orgId;
    private String orgName;
    private String detachment;
    /**
     * Roles and resource are each kept as one string, and this class does no splitting or parsing
     * of them.
     */
    private String roles;
    private String resource;
    /**
     * The token is held in memory like any other field and the getter returns it unchanged.
     */
    private String ssoToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDetachment() {
        return detachment;
    }

    public void setDetachment(String detachment) {
        this.detachment = detachment;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }
}
