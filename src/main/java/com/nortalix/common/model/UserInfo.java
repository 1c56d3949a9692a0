/*
 * Mutable profile record with a getter and setter for each field. The same object can therefore be
 * deserialized, stored locally and edited before UserService.modifyUserInfo sends its values back.
 */
package com.nortalix.common.model;

/**
 * The signed-in user's profile, as the server sends it and the local user row stores it.
 */
public class UserInfo {

    private String user_id;
    private String email;
    private String nickname;
    private String img;
    /**
     * Kept as text in whatever format it arrives in, and passed back to modifyUserInfo unchanged.
     */
    private String birthday;
    private int gender;
    /** 1 = recordings upload by themselves. */
    private int isAutomaticUpload;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsAutomaticUpload() {
        return isAutomaticUpload;
    }

    /**
     * Values other than 1 are stored unchecked and sent as they are in the modify form.
     */
    public void setIsAutomaticUpload(int isAutomaticUpload) {
        this.isAutomaticUpload = isAutomaticUpload;
    }
}
