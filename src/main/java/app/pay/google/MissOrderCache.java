/*
 * Persists unverified recharge requests in SPUtils.getInstance("sp_save") under MISS_ORDER_KEY as one JSON map
 * keyed by order id. Every call reloads and re-parses the whole map, and writers save the full map
 * back, so no copy is held between calls.
 */
package app.pay.google;

import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeResultRequest;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class MissOrderCache {

    public static  final String MISS_ORDER_KEY ="miss_order";

    /**
     * When StringUtils.isEmpty(jsonStr) is true, a new empty HashMap is returned, so callers can always add to
     * the result. Otherwise the string is parsed with GsonUtils.fromJson as a String-to-request map.
     */
    private static Map<String, BoBiRechargeResultRequest> loadMissOrders() {
        String jsonStr = SPUtils.getInstance("sp_save").getString(MISS_ORDER_KEY);
        Map<String, BoBiRechargeResultRequest> requestMap;
        if (StringUtils.isEmpty(jsonStr)) {
            requestMap = new HashMap<>();
        }else {
            requestMap = GsonUtils.fromJson(jsonStr, GsonUtils.getMapType(String.class, BoBiRechargeResultRequest.class));
        }
        return requestMap;
    }

    public static Map<String, BoBiRechargeResultRequest> getMissOrders() {
        return loadMissOrders();
    }

    /**
     * Returns null both when the order is absent and when loading or parsing throws.
     */
    public static BoBiRechargeResultRequest getMissOrder(String orderNo){
        BoBiRechargeResultRequest request=null;
        try{
            Map<String, BoBiRechargeResultRequest> requestMap = loadMissOrders();
            if(requestMap.containsKey(orderNo)){
                request = requestMap.get(orderNo);
            }
        }catch (Exception e){
            request=null;
        }
        return request;
    }

    private static boolean containsMissOrder(String pendingOrderNo) {
        return loadMissOrders().containsKey(pendingOrderNo);
    }


    private static void saveMissOrders(Map<String, BoBiRechargeResultRequest> map){
        try {
            SPUtils.getInstance("sp_save").put(MISS_ORDER_KEY, GsonUtils.toJson(map));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The key is the request's order id, and the map is saved even when nothing was removed. Any
     * exception, such as a null request, is only printed.
     */
    public static void removeMissOrder(BoBiRechargeResultRequest result){
        try{
            Map<String, BoBiRechargeResultRequest> requestMap = loadMissOrders();
            if(requestMap.containsKey(result.getOrder_id())){
                requestMap.remove(result.getOrder_id());
            }
            saveMissOrders(requestMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Adding an order id that is already stored replaces the earlier request. If an exception
     * occurs, it is printed and nothing is saved.
     */
    public static void addMissOrder(BoBiRechargeResultRequest request){
        try{
            Map<String, BoBiRechargeResultRequest> requestMap = loadMissOrders();
            requestMap.put(request.getOrder_id(),request);
            saveMissOrders(requestMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
