/*
 * Wraps one row of a multi-type list. Each constructor fixes the row type: VIP carries a rights
 * bean, TIME carries a record-time entry, and GET_VIP carries no data. getItemType returns that
 * type so the adapter can choose a layout for the row.
 */
package com.nortalix.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleRightsItem implements MultiItemEntity {

    public static final int VIP = 1;
    public static final int TIME = 2;
    public static final int GET_VIP = 3;

    private final int type;

    /**
     * Only the bean that matches type is set, so the other getter returns null.
     */
    private UserRightsBean rightsBean;
    private UserRightsBean.RecordTimeList timeBean;

    public MultipleRightsItem(UserRightsBean rightsBean) {
        type = VIP;
        this.rightsBean = rightsBean;
    }

    public MultipleRightsItem(UserRightsBean.RecordTimeList timeBean) {
        type = TIME;
        this.timeBean = timeBean;
    }

    public MultipleRightsItem() {
        type = GET_VIP;
    }

    public UserRightsBean getRightsBean() {
        return rightsBean;
    }

    public UserRightsBean.RecordTimeList getTimeBean() {
        return timeBean;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
