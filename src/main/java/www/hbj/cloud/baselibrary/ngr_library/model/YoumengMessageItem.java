/*
 * Push message model with msg_id, display_type, a body, and an extra payload holding one data
 * string. Its flags and texts decide whether to show a notification, play a sound or jump to a
 * URL. All fields are public, and most also have getters and setters. Extraitem repeats the flag
 * and text fields plus bussId as a separate Serializable type; nothing in this class fills one
 * from the other.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;

public class YoumengMessageItem implements Serializable{

    public MessageBody body;
    public String msg_id;
    public String display_type;
    /**
     * extra holds the payload as a single raw String in ExtraBean.data; no parsing into Extraitem
     * happens here.
     */
    public ExtraBean extra;

    /**
     * Primitive booleans, so each flag is false until it is set.
     */
    public boolean needShowMsg;  //----是否需要弹出通知
    public boolean needPlaySound;//----需要播放声音
    public String msgTicker;    //----通知的滚动文本
    public String msgTitle;
    public String msgText;
    /**
     * jumpUrl is only a string; whether it is followed is carried separately by needJump.
     */
    public String jumpType;
    public String jumpUrl;
    public boolean needJump;//--------是否需要跳转webview
    public String soundContent;//-----播放声音的内容

    public static class MessageBody {
       }

    public MessageBody getBody() {
        return body;
    }


    public String getDisplay_type() {
        return display_type;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getMsgTicker() {
        return msgTicker;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getSoundContent() {
        return soundContent;
    }

    /**
     * The boolean getters use the is prefix, so bean-style tools see the properties needJump,
     * needPlaySound and needShowMsg.
     */
    public boolean isNeedJump() {
        return needJump;
    }

    public boolean isNeedPlaySound() {
        return needPlaySound;
    }

    public boolean isNeedShowMsg() {
        return needShowMsg;
    }

    public void setBody(MessageBody body) {


    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setMsgTicker(String msgTicker) {
        this.msgTicker = msgTicker;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setNeedJump(boolean needJump) {
        this.needJump = needJump;
    }

    public void setNeedPlaySound(boolean needPlaySound) {
        this.needPlaySound = needPlaySound;
    }

    public void setNeedShowMsg(boolean needShowMsg) {
        this.needShowMsg = needShowMsg;
    }

    public void setSoundContent(String soundContent) {
        this.soundContent = soundContent;
    }


    /**
     * Serializable wrapper for one data string with plain accessors.
     */
    public static class ExtraBean implements Serializable{

        public String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Holds the same show, sound and jump flags and texts as the outer class plus bussId, but has
     * no msg_id, display_type, body or extra.
     */
    public static class Extraitem implements Serializable {
        public boolean needShowMsg;  //是否需要弹出通知
        public boolean needPlaySound;//需要播放声音
        public boolean needJump;//是否需要跳转webview
        public String jumpUrl;

        public String bussId;//业务ID
        public String msgText;
        public String msgTicker;
        public String jumpType;
        public String soundContent;//播放声音的内容
        public String msgTitle;

    }
}
