/*
 * Five host notifications: show a toast, open the id shop, refresh the list, receive a new
 * personal id with its hint, dismiss.
 */
package app.backpack;

public interface BackpackCallback {
    void onToast(String message);

    void onOpenIdShop();

    void onRefreshList();

    void onNewPersonalId(String personalId, String personalIdHint);

    void onDismiss();
}
