/*
 * Lists the server environments. Each one carries a host URL, a chat ID prefix and a youmeng
 * value, and all four share the same prefix and youmeng. Because enum constants are singletons,
 * the setters change the value for every caller in the process.
 */
package www.hbj.cloud.baselibrary.ngr_library;

public enum DevelopmentEnvironment {
    /**
     * 测试环境
     */
    URL_TEST("http://192.168.0.114:9080/", "rhinoerrand_", "snpt"),

    /**
     * 正式环境
     */
    URL_RELEASE("https://api.server.example:8443/", "rhinoerrand_", "snpt"),
    /**
     * 预发布环境
     */
    URL_PRE_RELEASE("http://test.server.example/", "rhinoerrand_", "snpt"),
    /**
     * 演示环境
     */
    URL_YANSHI("http://203.0.113.37:9080/", "rhinoerrand_", "snpt");



    DevelopmentEnvironment(String hostUrl, String chatIdPrefix, String youmeng) {
        this.hostUrl = hostUrl;
        this.chatIdPrefix = chatIdPrefix;
        this.youmeng = youmeng;
    }

    public String getChatIdPrefix() {
        return chatIdPrefix;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    /**
     * This mutates the shared constant, so every later getChatIdPrefix call on this environment
     * sees the new value.
     */
    public void setChatIdPrefix(String chatIdPrefix) {
        this.chatIdPrefix = chatIdPrefix;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    private String hostUrl;
    private String chatIdPrefix;
    /**
     * This field is public and non-final, so it can be read or reassigned directly without an
     * accessor.
     */
    public String youmeng;
}
