/*
 * Declares the dismiss and refresh notifications a gift panel sends.
 */
package chat.gift.ui;

public interface GiftPanelCallback {

    void onDismiss();

    void onRefresh();


}
