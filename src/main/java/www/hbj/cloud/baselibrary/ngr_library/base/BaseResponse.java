package www.hbj.cloud.baselibrary.ngr_library.base;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Generic response holder with package-private fields, where code starts as an empty string
 * instead of null.
 */
public class BaseResponse<T> implements Serializable {

    String code = "";
    T data;
    String message;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        // A null message is returned as an empty string, so callers can skip the null check.
        return message == null ? "" : message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        // Gson serialises the code, data and message fields into one JSON object.
        return gson.toJson(this);
    }
}
