/*
 * Contract shared by banner views: toggle text selection and release.
 */
package app.stream.gift.banner;

public interface BannerItem {
    /**
     * 文本响应设置
     *
     * @param on 是否选中
     */
    void setTextSelected(boolean on);

    /**
     * 横幅释放
     */
    void release();

}
