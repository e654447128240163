package net.melsatia;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.BaseDataBean;

public interface DataCallback {
    public void onStart();

    public void onProgress(int progress);

    public void onComplete();

    public void onSuccess(BaseDataBean info);


    /**
     * 各回调方法的默认实现
     */
    public abstract class Defaults {


        /**
         * Each default takes the callback as its first argument. Only onSuccess does anything,
         * passing info to Intrinsics.checkNotNullParameter.
         */
        public static void onStart(DataCallback dataCallback){}

        public static void onProgress(DataCallback dataCallback, int progress){}

        public static void onSuccess(DataCallback dataCallback, BaseDataBean info){
            Intrinsics.checkNotNullParameter(info,"info");
        }

        public static void onComplete(DataCallback dataCallback){}
    }
}
