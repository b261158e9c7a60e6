/*
 * Sends translation requests to the live server and hands the parsed result to a caller's
 * listener. A lazily created singleton offers two methods. Each builds a one-off NetWorks2
 * subclass that supplies the call to make, the base URL and a request code, then starts it with
 * execute(). The owner and listener are handed straight to NetWorks2, so any lifecycle handling
 * and callback delivery happen there.
 */
package app.translate;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.model.translate.RoomTranslateResponse;
import com.obbevo.chatlive.biz2.model.translate.TranslateResponse;
import com.obbevo.chatlive.biz2.translate.TranslateServer;

import app.net.NetWorks2;
import com.obbevo.chatlive.net2.RequestListener;
import app.config.ServerUrls;

import retrofit2.Call;
import retrofit2.Retrofit;

public class TranslateManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static TranslateManager instance;

    public static TranslateManager getInstance() {
        // The unlocked check skips synchronization once the instance exists, and the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 翻译操作
     */
    public void translateContent2(LifecycleOwner owner, final String content,final  String language, RequestListener<TranslateResponse> listener) {
        new NetWorks2<TranslateResponse>(owner, listener) {
            @Override
            public Call<TranslateResponse> createCall(Retrofit retrofit) {
                return retrofit.create(TranslateServer.class).translateContent(content, language, "dynamic");
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return "2013";
            }
        }.execute();
    }

    /**
     * 翻译房间内容
     */
    public void translateRoomContent(LifecycleOwner owner, final String content,final String language,final String roomId, RequestListener<RoomTranslateResponse> listener) {
        new NetWorks2<RoomTranslateResponse>(owner, listener) {
            @Override
            public Call<RoomTranslateResponse> createCall(Retrofit retrofit) {
                return retrofit.create(TranslateServer.class).RoomtranslateContent(content, language, roomId);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return "2013";
            }
        }.execute();
    }
}
