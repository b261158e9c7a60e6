package mine.util;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsBuyRequest;
import com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsDetailModel;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import mine.api.MineBiz;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\u0000>\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0000\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013J\u001a\u0010\u0014\u001a\u00020\u00112\u0012\u0010\u0012\u001a\u000e\u0012\u0004\u0012\u00020\u0016\u0012\u0004\u0012\u00020\u00010\u0015R\u0017\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007R\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0004¢\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u0007R\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\u0004¢\u0006\b\n\u0000\u001a\u0004\b\r\u0010\u0007R\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u0007¨\u0006\u0017"},
   d2 = {"Lcom/obbevo/chatlive/center/mine/util/ProductDetailDialogModel;", "", "()V", "storeGoodsBuyError", "Landroidx/lifecycle/MutableLiveData;", "Lcom/obbevo/chatlive/net2/BaseErrorBody;", "getStoreGoodsBuyError", "()Landroidx/lifecycle/MutableLiveData;", "storeGoodsBuySuccess", "Lcom/obbevo/chatlive/net2/BaseModel;", "getStoreGoodsBuySuccess", "storeGoodsDetailSuccess", "Lcom/obbevo/chatlive/biz2/model/mine/response/StoreGoodsDetailModel;", "getStoreGoodsDetailSuccess", "storeGoodsError", "getStoreGoodsError", "storeGoodsBuy", "", "request", "Lcom/obbevo/chatlive/biz2/model/mine/request/StoreGoodsBuyRequest;", "storeGoodsDetail", "", "", "qfcenter_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class ProductDetailDialogModel {
   @NotNull
   private final MutableLiveData<StoreGoodsDetailModel> storeGoodsDetailSuccess = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<BaseErrorBody> storeGoodsError = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<BaseModel> storeGoodsBuySuccess = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<BaseErrorBody> storeGoodsBuyError = new MutableLiveData<>();

   @NotNull
   public final MutableLiveData<BaseErrorBody> getStoreGoodsBuyError() {
      return this.storeGoodsBuyError;
   }

   @NotNull
   public final MutableLiveData<BaseModel> getStoreGoodsBuySuccess() {
      return this.storeGoodsBuySuccess;
   }

   @NotNull
   public final MutableLiveData<StoreGoodsDetailModel> getStoreGoodsDetailSuccess() {
      return this.storeGoodsDetailSuccess;
   }

   @NotNull
   public final MutableLiveData<BaseErrorBody> getStoreGoodsError() {
      return this.storeGoodsError;
   }

   public final void storeGoodsBuy(@NotNull StoreGoodsBuyRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MineBiz.INSTANCE.storeGoodsBuy(request, new RequestListener<BaseModel>() {
         @Override
         public void onSuccess(@Nullable String tag, @Nullable BaseModel bean) {
            ProductDetailDialogModel.this.getStoreGoodsBuySuccess().setValue(bean);
         }

         @Override
         public void onFailure(@Nullable String tag, @Nullable String code, @Nullable String msg) {
            ProductDetailDialogModel.this.getStoreGoodsBuyError().setValue(new BaseErrorBody(msg, code));
         }
      });
   }

   public final void storeGoodsDetail(@NotNull Map<String, Object> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MineBiz.INSTANCE.storeGoodsDetail(request, new RequestListener<StoreGoodsDetailModel>() {
         @Override
         public void onFailure(@Nullable String tag, @Nullable String code, @Nullable String msg) {
            ProductDetailDialogModel.this.getStoreGoodsError().setValue(new BaseErrorBody(msg, code));
         }

         @Override
         public void onSuccess(@Nullable String tag, @Nullable StoreGoodsDetailModel bean) {
            ProductDetailDialogModel.this.getStoreGoodsDetailSuccess().setValue(bean);
         }
      });
   }
}
