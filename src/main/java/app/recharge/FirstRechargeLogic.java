/*
 * Runs the first-purchase offer shown in a fragment: a banner, a dialog listing the offer's gifts,
 * and a success dialog after payment. start() loads the user id and hides the banner when the user
 * already bought or closed it three times today. It also subscribes to recharge status events and
 * may fetch the offer. Tapping the banner fetches the offer and shows it at once, and the dialog's
 * price button creates an order and hands it to the payment manager. A purchased event then hides
 * the banner, closes the offer dialog, records the purchase and shows the success dialog.
 */
package app.recharge;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.request.OneKeyEquipmentRequest;
import com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.FirstRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.GiftBagModel;
import com.obbevo.chatlive.biz2.model.mine.response.RechargeResultModel;
import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.eventbus.eventmodel.RechargeStatus;

import common.util.ClickThrottle;
import app.base.util.common.MainHandler;
import common.util.SharedPrefs;
import app.logging.file.LogUtils;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import mine.api.MineBiz;
import app.drawable.ToastUtils2;
import app.databus.UserSession;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.firstbuy.dialog.FirstBuyDialog;
import app.firstbuy.dialog.FirstBuySuccessDialog.FirstBuySuccessBuilder;
import app.pay.google.GooglePayManager;
import app.logic.StartupUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FirstRechargeLogic {
    private static final String TAG = "FirstChargeLogic";
    //首次充值 系列
    private static final String CLOSE_KEY_PREFIX = "closeFirstRecharge";
    private static final String HAVE_BUY_KEY = "isHaveBuy";
    private String userId;
    private View firstRechargeView;
    private View firstRechargeImg;
    private Fragment fragment;
    private Context context;
    /**
     * Kept so a later purchase event can close the offer dialog while it is still open.
     */
    private FirstBuyDialog dialog;

    /**
     * Listeners are wired here; the pref keys they touch include userId, which start() sets.
     */
    public FirstRechargeLogic(Fragment fragment, View view, View firstRechargeImg, View closeImg) {
        this.fragment = fragment;
        this.firstRechargeView = view;
        this.firstRechargeImg = firstRechargeImg;
        this.context = fragment.getContext();
        firstRechargeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isValidClick(v)) {
                    return;
                }
                // false means no delay, so a tapped banner shows the offer immediately.
                requestFirstRecharge(false);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isValidClick(v)) {
                    return;
                }
                // Hiding lasts only for this view; the count written next is what keeps the banner
                // hidden on later starts once it reaches 3 today.
                view.setVisibility(View.GONE);
                recordTodayClose();
            }
        });

    }

    /**
     * The server order is created first, and only on success are its order id and outer product id
     * passed to the payment manager; a failure shows the server's message.
     */
    private void payBoBi(BoBiRechargeRequest request) {
        MineBiz.INSTANCE.boBiRecharge(request, new RequestListener<BoBiRechargeModel>() {

            @Override
            public void onFailure(String s, String errcode, String msg) {
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onSuccess(String s, BoBiRechargeModel boBiRechargeModel) {
                GooglePayManager.getInstance().startPayment(boBiRechargeModel.getData().getOrder_id(),
                        boBiRechargeModel.getData().getOuter_product_id());
            }
        });
    }

    /**
     * The bought flag from the server is cached per user for the next start(), and only an
     * unbought user sees the dialog. delayTime is in seconds, so delayTime 5 with delay true posts
     * after 5000 ms, while delay false posts with 0. A failed request shows nothing.
     */
    private void requestFirstRecharge(boolean delay) {
        MineBiz.INSTANCE.getFirstRecharge(new RequestListener<FirstRechargeModel>() {

            @Override
            public void onFailure(String s, String s1, String s2) {
            }

            @Override
            public void onSuccess(String s, final FirstRechargeModel firstRechargeModel) {
                boolean isHaveBuy = firstRechargeModel.data.isHaveBuy;
                SharedPrefs.getInstance().putBoolean(HAVE_BUY_KEY + "_" + userId, isHaveBuy);
                if (!isHaveBuy) {
                    int time = 0;
                    if (delay) {
                        time = firstRechargeModel.data.delayTime;
                    }
                    MainHandler.get().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFirstRechargeDialog(firstRechargeModel.data);
                        }
                    }, time * 1000);
                }
            }
        });
    }

    /**
     * The record is "<today>_<count>", with today in yyyy-MM-dd form. "<today>_2" yields 2, while
     * a record from any other day, or no record, yields 0, so the count resets each day without
     * cleanup.
     */
    private int getTodayCloseCount() {
        int time = 0;
        String recordString = SharedPrefs.getInstance().getString(CLOSE_KEY_PREFIX + "_" + userId);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = simpleDateFormat.format(new Date());
        if (!TextUtils.isEmpty(recordString)) {
            String[] datas = recordString.split("_");
            if (datas[0].equals(today)) {
                time = Integer.parseInt(datas[1]);
            }
        }
        LogUtils.logDebug(TAG, "getTodayCloseCount --> " + time);
        return time;
    }

    /**
     * The dialog is cancelled only on success; on failure it stays open with a toast, so the user
     * can retry.
     */
    private void equipOneKey(final DialogInterface dialog, OneKeyEquipmentRequest request) {
        MineBiz.INSTANCE.oneKeyEquipment(request, new RequestListener<BaseModel>() {

            @Override
            public void onSuccess(String s, BaseModel baseModel) {
                dialog.cancel();
            }

            @Override
            public void onFailure(String s, String s1, String s2) {
                ToastUtils2.showToast(s2);
            }
        });
    }

    /**
     * Each goods entry becomes a GiftBagModel with its count as text. The built dialog is stored
     * in the field for the purchase observer, and the price button starts payment for this offer's
     * goodsId.
     */
    private void showFirstRechargeDialog(final FirstRechargeModel.DataBean dataBean) {
        List<GiftBagModel> list = new ArrayList<>();
        for (int i = 0; i < dataBean.goods.size(); i++) {
            FirstRechargeModel.DataBean.GoodsBean goodsBean = dataBean.goods.get(i);
            GiftBagModel model = new GiftBagModel(goodsBean.itemCover, goodsBean.itemNum + "", goodsBean.itemType);
            list.add(model);
        }
        FirstBuyDialog.FirstBuyDialogBuilder builder = new FirstBuyDialog.FirstBuyDialogBuilder(context);
        builder.setTitle(context.getString(R.string.first_buy_bag))
                .setBottomButtons("$" + dataBean.price, "$" + dataBean.normalPrice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        payBoBi(new BoBiRechargeRequest("google_pay", dataBean.goodsId + "",
                                "gift_bag"));
                    }
                });
        builder.setType(1);
        builder.setDataList(list);
        builder.setCloseClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog = builder.build();
        dialog.show();
    }

    /**
     * The positive button's listener keeps orderId, so the equip request targets the order just
     * paid; the negative button and the close icon both just dismiss.
     */
    private void showRechargeSuccessDialog(final String orderId, List<RechargeResultModel.DataBean.GoodsBean> goodsBeanList) {
        List<GiftBagModel> list = new ArrayList<>();
        for (int i = 0; i < goodsBeanList.size(); i++) {
            RechargeResultModel.DataBean.GoodsBean goodsBean = goodsBeanList.get(i);
            GiftBagModel model = new GiftBagModel(goodsBean.itemCover, goodsBean.itemNum + "", goodsBean.itemType);
            list.add(model);
        }
        FirstBuySuccessBuilder builder = new FirstBuySuccessBuilder(context);
        builder.setTitleAndSubTitle(context.getString(R.string.first_buy_success), context.getString(R.string.first_buy_success_tips))
                .setBottom1(context.getString(R.string.first_buy_one_key_equipment), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        equipOneKey(dialog, new OneKeyEquipmentRequest(orderId));
                    }
                }).setBottom2(context.getString(R.string.login_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setDataList(list);
        builder.setCloseClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.build().show();
    }

    /**
     * Writes back today's count plus one, stamped with today's date; because an older record reads
     * as 0, the first close on a new day stores 1.
     */
    private void recordTodayClose() {
        int time = getTodayCloseCount();
        time++;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = simpleDateFormat.format(new Date());
        SharedPrefs.getInstance().putString(CLOSE_KEY_PREFIX + "_" + userId, today + "_" + time);
        LogUtils.logDebug(TAG, "saveTodayCloseCount --> " + time);
    }

    public void start() {
        // userId is read first because both the close-count key and the bought-flag key include
        // it.
        userId = UserSession.getInstance().getUserId2();
        // Three closes in one day hide the banner for the rest of that day.
        if (getTodayCloseCount() >= 3) {
            firstRechargeView.setVisibility(View.GONE);
        }
        observeRechargeStatus(fragment);
        boolean isHaveBuy = SharedPrefs.getInstance().getBoolean(HAVE_BUY_KEY + "_" + userId);
        LogUtils.logDebug(TAG, "isHaveBuy --> " + isHaveBuy);
        if (!isHaveBuy) {
            // The current user info is read and cast directly; visitors, and launches other than
            // the first of the day, never trigger the delayed automatic dialog.
            boolean isVisitor = ((UserInfo) (UserSession.getInstance().getUserInfoLive().getValue())).getUser_info().isVisitor();
            boolean isFirstStart = StartupUtils.isTodayFirstStart();
            LogUtils.logDebug(TAG, "isTodayFirstStartApp --> " + isFirstStart);
            if (!isVisitor && isFirstStart) {
                requestFirstRecharge(true);
            }
        } else {
            firstRechargeView.setVisibility(View.GONE);
        }
    }

    /**
     * Only a purchased status carrying a result model acts here. It hides the banner, marks the
     * user as bought, and shows the success dialog when the result lists at least one goods item.
     */
    public void observeRechargeStatus(LifecycleOwner lifecycleOwner) {
        LiveEventBusUtil.<RechargeStatus>getObservable(LiveEventKeys.rechargeStatusEvent).observe(lifecycleOwner, new Observer<RechargeStatus>() {

            @Override
            public void onChanged(RechargeStatus rechargeStatus) {
                if (rechargeStatus.isPurchased()) {
                    if (null != rechargeStatus.getRechargeResultModel()) {
                        firstRechargeView.setVisibility(View.GONE);
                        // the dialog only exists once it has been shown
                        if (null != dialog && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        // Writing the flag here lets the next start() hide the banner without
                        // asking the server again.
                        SharedPrefs.getInstance().putBoolean(HAVE_BUY_KEY + "_" + userId, true);
                        RechargeResultModel model = rechargeStatus.getRechargeResultModel();
                        if (null != model) {
                            RechargeResultModel.DataBean dataBean = model.data;
                            if (null != dataBean && dataBean.goods.size() > 0) {
                                showRechargeSuccessDialog(model.orderId, dataBean.goods);
                            }
                        }
                    }
                }
            }
        });
    }
}
