/*
 * Generic, serializable response holder with a string code, a typed data payload and a message,
 * all public and reachable through getters and setters; toString renders the whole object as JSON
 * with Gson.
 */
package www.hbj.cloud.baselibrary.ngr_library.base;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseObjectBean<T> implements Serializable {

    public String code;
    public T data;
    public String msg;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * A null message comes back as an empty string, so callers never receive null here.
     */
    public String getMessage() {
        return msg == null ? "" : msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.msg = message;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
