package www.hbj.cloud.baselibrary.ngr_library.base;

import java.io.Serializable;

/**
 * Serializable holder of several string fields plus a typed model, where getResult and setResult
 * read and write the data field.
 */
public class BaseStringBean<T> implements Serializable {

    public String data;
    public T model;
    public String msg;
    public String ret;
    public String status;


    public BaseStringBean() {
    }


    public String getResult() {
        return data;
    }

    public void setResult(String data) {
        this.data = data;
    }
}
