/*
 * Two-way result callback that receives either an error message or an untyped success payload.
 */
package app.leaderboard;

public interface ResultCallback {
   void onError(String message);

   void onSuccess(Object data);
}
