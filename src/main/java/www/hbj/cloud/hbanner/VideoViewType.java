package www.hbj.cloud.hbanner;

/**
 * 视频在轮播页里的画面填充方式。未设置时保持视频宽高比居中显示。
 */
public enum VideoViewType {
    /**
     * 拉伸铺满整个页面。
     */
    FULL
}
