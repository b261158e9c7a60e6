/*
 * Contract for models whose payload is one replaceable list of T.
 */
package com.obbevo.chatlive.biz2.model.list;

import java.util.List;

public interface IBaseListModel<T> {

    void setListData(List<T> listData);

    List<T> getListData();

}
