/*
 * Fetches the balance from the server and publishes it both to a per-call listener and through
 * balanceLive. getInstance lazily builds one shared instance, whose LiveData is the state every
 * observer shares. fetchBalance wraps the caller's listener, gives it to a NetWorks2 request and
 * starts that request with execute.
 */
package app.biz.balance;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.balance.BalanceServer;
import com.obbevo.chatlive.biz2.model.balance.BalanceModel;

import app.biz.RequestCodes;
import app.config.ServerUrls;
import app.net.NetWorks2;
import com.obbevo.chatlive.net2.RequestListener;

import retrofit2.Call;
import retrofit2.Retrofit;

public class BalanceBiz {
    /**
     * volatile plus the second null check inside the lock stop two threads racing in getInstance
     * from building two instances or seeing a half-built one.
     */
    private static volatile BalanceBiz instance;
    private MutableLiveData<Integer> balance;
    public static BalanceBiz getInstance() {
        if (instance == null){
            synchronized (BalanceBiz.class){
                if (instance == null){
                    instance = new BalanceBiz();
                }
            }
        }
        return instance;
    }

    public BalanceBiz() {
        balance = new MutableLiveData<>();

        // balanceLive is the same object typed as LiveData, so observers can read it but not set
        // it.
        balanceLive = balance;
    }

    public LiveData<Integer>  balanceLive;

    public void fetchBalance(LifecycleOwner lifecycleOwner, final RequestListener<BalanceModel> listener){

        // Forwards the result to the caller and publishes the new balance
        RequestListener<BalanceModel> requestListener = new RequestListener<BalanceModel>(){

            @Override
            public void onFailure(String requestCode, String error, String msg) {
                listener.onFailure(requestCode,error,msg);
            }

            @Override
            public void onSuccess(String requestCode, BalanceModel data) {
                // The caller is told first and the balance is set afterwards, so a throwing caller
                // leaves balanceLive unchanged; setValue also needs this callback on the main
                // thread.
                listener.onSuccess(requestCode,data);
                balance.setValue(Integer.valueOf(data.getData()));
            }
        };
        // The overrides pick the service call, ServerUrls.liveUrl and code 2005.
        NetWorks2<BalanceModel> mGetBalanceNetWorks2 = new NetWorks2<BalanceModel>(lifecycleOwner,requestListener) {
            @Override
            public Call<BalanceModel> createCall(Retrofit retrofit)
            {
                BalanceServer balanceServer = retrofit.create(BalanceServer.class);
                return balanceServer.getBalance();
            }

            @Override
            public String getBaseUrl()
            {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode()
            {
                return RequestCodes.REQUEST_CODE_2005;
            }
        };
        mGetBalanceNetWorks2.execute();
    }
}
