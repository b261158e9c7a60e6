/*
 * Key names for extras passed along with the routes, so sender and receiver must use the same
 * string.
 */
package app.router2;

public interface RouterKeys {
    String PHONE = "phone";

    String AREA_CODE = "areaCode";

    String IS_TO_PORTRAIT = "is_to_portrait";
    String IS_CLEAR_OTHER_ACTIVITY = "is_clear_other_activity";
    String TITLE = "title";
    String TOAST = "toast";
    String USER_ID = "user_id";
    String URL = "url";
    String IS_EDIT_CLOSE = "is_edit_close";
    String PRODUCT_ID = "product_id";
    String PRODUCT_RENEW_ID = "product_renew_id";

    String IS_FINISH = "is_finish";

    String TYPE = "type";

    /**
     * Camel case, like areaCode, while most keys are snake case.
     */
    String TAB_ID = "tabId";
}
