/*
 * Holds the five profile values sent to the server; Gson writes each field under the key in its
 * SerializedName annotation, so a Java field can be renamed while the JSON key stays fixed.
 */
package com.bradezo.app.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT user: the whole editable profile.
 */
public class ModifyUserInfoRequest {
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    /**
     * This is a primitive int, so the key is always written; without a chosen position it goes out
     * as 0 rather than being left out.
     */
    @SerializedName("position_id")
    private int positionId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("fill_company")
    private String fillCompany;

    public ModifyUserInfoRequest(String name, String avatar, int positionId, String phone, String fillCompany) {
        this.name = name;
        this.avatar = avatar;
        this.positionId = positionId;
        this.phone = phone;
        this.fillCompany = fillCompany;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getPositionId() { return positionId; }
    public void setPositionId(int positionId) { this.positionId = positionId; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getFillCompany() { return fillCompany; }
    public void setFillCompany(String fillCompany) { this.fillCompany = fillCompany; }
}
