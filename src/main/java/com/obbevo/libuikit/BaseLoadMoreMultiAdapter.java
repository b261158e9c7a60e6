/*
 * Abstract provider-based multi-type adapter that also declares e_2.
 */
package com.obbevo.libuikit;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import g.i.a.c.a.v.e_2;

public abstract class BaseLoadMoreMultiAdapter<T> extends BaseProviderMultiAdapter<T> implements e_2 {
}
