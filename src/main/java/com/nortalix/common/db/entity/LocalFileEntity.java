package com.nortalix.common.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A recording made on this device and kept as a local file, by the user id of its owner.
 */
@Entity
public class LocalFileEntity {
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String localPath;
    private String name;
    /** Length in ms. */
    private int duration;

    @Generated(hash = 1434268341)
    public LocalFileEntity(Long id, String uid, String localPath, String name, int duration) {
        this.id = id;
        this.uid = uid;
        this.localPath = localPath;
        this.name = name;
        this.duration = duration;
    }

    @Generated(hash = 1730451826)
    public LocalFileEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
