/*
 * The outcome of sharing the room (errCode 0 shared, else failed); the host's bottom tools show
 * it as a toast.
 */
package com.obbevo.chatlive.live.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obbevo.chatlive.net2.BaseModel;

public class PublishDynamicViewModel extends ViewModel {
    public final MutableLiveData<BaseModel> shareResult = new MutableLiveData<>();
}
