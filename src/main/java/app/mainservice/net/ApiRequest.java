/*
 * One backend request written as an anonymous subclass: createCall picks the service call,
 * getBaseUrl the gateway and getRequestCode the tag handed back to the listener; start sends it
 * (the answer is mapped as for every NetWorks2 request, results on the main thread).
 */
package app.mainservice.net;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.net2.RequestListener;

import app.net.NetWorks2;

public abstract class ApiRequest<T> extends NetWorks2<T> {

    public ApiRequest(LifecycleOwner owner, RequestListener<T> listener) {
        super(owner, listener);
    }

    public void start() {
        execute();
    }
}
