package com.mob;

/**
 * Stand-in for MobTech's MobSDK (the privacy-consent hook of its SMS SDK): no Mob service is
 * reached here, so it only answers the callback, when one is given.
 */
public class MobSDK {

    public interface OperationCallback<T> {
        void onComplete(T data);
    }

    /**
     * The grant flag is ignored and onComplete runs at once on the calling thread, unlike MobSDK,
     * which submits the user's choice to Mob and can fail.
     */
    public static void submitPolicyGrantResult(boolean grant, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
