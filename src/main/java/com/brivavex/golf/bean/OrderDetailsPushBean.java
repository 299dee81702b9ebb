/*
 * Holds the fields of a push-message payload about an order or appointment: a module type id,
 * group, appointment, client, golfer and slip ids, a certification status, a state, and two
 * notification identifiers from the push service. Every id is an int and the two notification
 * identifiers are Strings. There is no logic beyond the accessors.
 */
package com.brivavex.golf.bean;

public class OrderDetailsPushBean {
    /**
     * moudel_id : 20 球童球手推送消息类型标识
     * group_id : 11
     * appointment_id : 128
     * client_id :
     * golfer_id :
     * status : 2认证状态（2未认证通过，1已认证）
     * slips_id : 24
     * state :
     * _ALIYUN_NOTIFICATION_ID_ :
     * _ALIYUN_NOTIFICATION_MSG_ID_ :
     */

    private int moudel_id;
    private int group_id;
    private int appointment_id;
    private int client_id;
    private int golfer_id;
    private int status;
    private int slips_id;
    private int state;
    /**
     * Because these field names equal the payload keys, underscores included, mapping by field
     * name fills them. They stay null when the keys are absent.
     */
    private String _ALIYUN_NOTIFICATION_ID_;
    private String _ALIYUN_NOTIFICATION_MSG_ID_;

    public int getAppointment_id() {
        return appointment_id;
    }

    public int getClient_id() {
        return client_id;
    }

    public int getGolfer_id() {
        return golfer_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getMoudel_id() {
        return moudel_id;
    }

    public int getSlips_id() {
        return slips_id;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String get_ALIYUN_NOTIFICATION_ID_() {
        return _ALIYUN_NOTIFICATION_ID_;
    }

    public String get_ALIYUN_NOTIFICATION_MSG_ID_() {
        return _ALIYUN_NOTIFICATION_MSG_ID_;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setGolfer_id(int golfer_id) {
        this.golfer_id = golfer_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setMoudel_id(int moudel_id) {
        this.moudel_id = moudel_id;
    }

    public void setSlips_id(int slips_id) {
        this.slips_id = slips_id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void set_ALIYUN_NOTIFICATION_ID_(String notificationId) {
        this._ALIYUN_NOTIFICATION_ID_ = notificationId;
    }

    public void set_ALIYUN_NOTIFICATION_MSG_ID_(String notificationMsgId) {
        this._ALIYUN_NOTIFICATION_MSG_ID_ = notificationMsgId;
    }
}
