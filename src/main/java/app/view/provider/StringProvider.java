/*
 * Declares one method that maps an integer index to a text string.
 */
package app.view.provider;

public interface StringProvider {

    /**
     * 获取指定索引的文本
     *
     * @param index 索引
     * @return 索引指向的文本
     */
    String getString(int index);
}
