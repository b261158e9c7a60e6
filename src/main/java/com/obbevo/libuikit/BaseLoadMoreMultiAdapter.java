/*
 * Abstract provider-based multi-type adapter that also declares LoadMoreModule.
 */
package com.obbevo.libuikit;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

public abstract class BaseLoadMoreMultiAdapter<T> extends BaseProviderMultiAdapter<T> implements LoadMoreModule {
}
