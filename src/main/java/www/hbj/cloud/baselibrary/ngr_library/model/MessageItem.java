/*
 * Message holder whose private msg_id, display_type and body fields are reached only through
 * accessors.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;

public class MessageItem implements Serializable{

    private MessageBody body;
    private String msg_id;
    private String display_type;

    public static class MessageBody {
       }

    public MessageBody getBody() {
        return body;
    }


    public String getDisplay_type() {
        return display_type;
    }

    public String getMsg_id() {
        return msg_id;
    }


    public void setBody(MessageBody body) {
    }

    /**
     * setDisplay_type and setMsg_id store their argument as given, without checks.
     */
    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
