/*
 * Polls a subdirectory of the order directory every 20 seconds on a Timer thread and posts each
 * listed file path to a Handler. The Handler reads the file, sets billingType from the file name
 * and extracts productId before calling onOrder. Files still present are posted again on every
 * tick. An order file holds a Google Play purchase (its JSON); onOrder sends it to the server for
 * verification as a missed order, and once verified onPurchaseFile deletes the file, so an order
 * the server refuses stays and is sent again on the next tick.
 */
package app.billing.orders;

import android.os.Handler;
import android.os.Message;

import app.drawable.OrderFiles;
import app.drawable.StorageDirs;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import com.blankj.utilcode.util.GsonUtils;
import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeResultRequest;
import com.obbevo.chatlive.biz2.model.mine.response.RechargeResultModel;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.lorrerix.eventbus.eventmodel.RechargeStatus;
import com.obbevo.lorrerix.pay.GooglePayOriginalModel;

import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import mine.api.MineBiz;

public class OrderPoller {

    private Timer timer;
    public static OrderPoller instance;
    public String billingType = "inapp";

    /**
     * Built with the Looper of the thread that creates the instance, so file reads and onOrder run
     * there, not on the Timer thread. Returning false lets Handler.handleMessage also see the
     * message.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == 1){
                String path = (String)msg.obj;
                String purchaseOrder = OrderFiles.readContent(path);
                String filename = OrderFiles.getFileName(path);
                if(filename != null){
                    // Names starting with "sub" mark a subscription. Any other name resets the
                    // shared field to "inapp", so it reflects only the last file handled.
                    if(filename.startsWith("sub")){
                        billingType = "sub";
                    }else{
                        billingType = "inapp";
                    }
                    // If the content isn't JSON or lacks productId, the id stays empty and onOrder
                    // still runs.
                    String purchaseId = "";
                    try {
                        JSONObject o = new JSONObject(purchaseOrder);
                        purchaseId = o.getString("productId");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    onOrder(purchaseOrder,purchaseId,path);
                }

            }
            return false;
        }
    });

    public static String getOrderDir(){
        // The trailing separator lets startPolling append a subdirectory name directly.
        return StorageDirs.getFilesDirPath(null) + File.separator + "googleorder" + File.separator;
    }

    public void startPolling(final String path){

        // The first run and each repeat come 20000 ms apart.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                List<String> files = OrderFiles.listFiles(OrderPoller.getOrderDir() + path);
                if(files != null && files.size() > 0) {

                    for(final String f : files) {
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.obj = f; //message to send
                        handler.sendMessage(msg);
                    }

                }
            }
        }, 20000, 20000);
    }

    public static OrderPoller getInstance(){
        if(instance == null){
            synchronized (OrderPoller.class){
                if(instance == null){
                    instance = new OrderPoller();

                }
            }
        }
        return instance;
    }

    public void stopPolling(){

        // A cancelled Timer can't be rescheduled, so startPolling builds a new one.
        if(timer != null) {
            timer.cancel();
        }
    }

    private void onOrder(final String purchaseOrder, String purchaseId, final String purchaseFile){
        GooglePayOriginalModel purchase;
        try {
            purchase = GsonUtils.fromJson(purchaseOrder, GooglePayOriginalModel.class);
        } catch (Exception e) {
            purchase = null;
        }
        if (purchase == null || purchase.getPurchaseToken() == null) {
            return;
        }
        BoBiRechargeResultRequest request = new BoBiRechargeResultRequest(purchase.getObfuscatedAccountId(),
                purchase.getOrderId(), purchase.getPurchaseToken(), false, true);
        MineBiz.INSTANCE.boBiRechargeResult(request, new RequestListener<RechargeResultModel>() {
            @Override
            public void onSuccess(String reqId, RechargeResultModel data) {
                onPurchaseFile(purchaseOrder, purchaseFile);
                data.orderId = request.getOrder_id();
                LiveEventBusUtil.getObservable(LiveEventKeys.rechargeStatusEvent).post(new RechargeStatus(1, data));
            }

            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
            }
        });
    }

    private void onPurchaseFile(String purchaseOrder, final String purchaseFile){
        new File(purchaseFile).delete();
    }
}
