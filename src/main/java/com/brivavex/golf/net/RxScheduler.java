/*
 * Supplies reusable transformers that run upstream work on the RxJava io scheduler and deliver
 * results on the Android main thread, one for Observable and one for Flowable. For example,
 * getApi().getEventAlbumList(id).compose(RxScheduler.Obs_io_main()) makes the HTTP call off the
 * main thread and calls the observer back on it.
 */
package com.brivavex.golf.net;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import org.reactivestreams.Publisher;

public class RxScheduler {

    /**
     * 线程调度器
     *
     * @param <T>
     * @return
     */

    public static <T> ObservableTransformer<T, T> Obs_io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn sets where the subscription, and so the network call, starts,
                // wherever it sits in the chain. observeOn moves only later steps, so anything
                // chained after this transformer also runs on the main thread.
                return upstream.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> FlowableTransformer<T, T> Flo_io_main() {
        return new FlowableTransformer<T, T>() {
            public Publisher<T> apply(Flowable<T> upstream) {
                // The same pair as above for backpressured Flowable streams. Here observeOn also
                // buffers items before handing them to the main thread.
                return upstream.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


}
