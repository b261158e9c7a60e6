/*
 * Declares lookups that return a View or a text string for an integer index.
 */
package app.view.provider;

import android.view.View;

public interface ViewProvider {

    /**
     * 获取指定索引的View
     *
     * @param index 索引
     * @return 索引指向的View
     */
    View getView(int index);


    /**
     * 获取指定索引的文本
     *
     * @param index 索引
     * @return 索引指向的文本
     */
    String getText(int index);
}
