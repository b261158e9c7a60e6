/*
 * Tags why a list load runs, so handlers can tell first load, refresh and paging apart.
 */
package com.obbevo.chatlive.biz2.model.list;

/**
 * @desc: 列表状态事件
 */
public enum LoadEvent {
    /**
     * 默认
     */
    EVENT_DEFAULT,
    /**
     * 初始化或重试
     */
    EVENT_LOAD_INIT_OR_RETRY,
    /**
     * 下拉刷新
     */
    EVENT_PULL_TO_REFRESH,
    /**
     * 加载更多
     */
    EVENT_LOAD_MORE;

    private LoadEvent() {
    }
}
