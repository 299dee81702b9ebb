package com.brivavex.golf.net;

import o.a.a.a.b.b;
import o.a.a.b.i_2;
import o.a.a.b.k_2;
import o.a.a.b.p_2;
import o.a.a.b.u;
import o.a.a.b.v;

import t.c.a;

public class RxScheduler {

    /**
     * 线程调度器
     *
     * @param <T>
     * @return
     */

    public static <T> v<T, T> Obs_io_main() {
        // Upstream work is subscribed on one scheduler and results are observed on another. Keep
        // Flo_io_main using the same pair.
        return new v<T, T>() {
            @Override
            public u<T> apply(p_2<T> upstream) {
                return upstream.subscribeOn(o.a.a.j.a.b())
                        .observeOn(b.b());
            }
        };
    }

    public static <T> k_2<T, T> Flo_io_main() {
        return new k_2<T, T>() {
            public a<T> apply(i_2<T> upstream) {
                return upstream.k(o.a.a.j.a.b()).c(b.b());
            }
        };
    }


}
