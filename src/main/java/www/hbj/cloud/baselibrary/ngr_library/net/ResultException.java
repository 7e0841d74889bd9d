package www.hbj.cloud.baselibrary.ngr_library.net;

/**
 * A response whose envelope code is not "200": code and msg come from the envelope, and msg is
 * also the exception message.
 */
public class ResultException extends RuntimeException {
    public String code;
    public String msg;

    public ResultException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
