// Working replacement of the maker's sync-status channel; no server sync runs in this program, so nothing emits.
package com.bfill.db.rx;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxSync {

    private static final RxSync INSTANCE = new RxSync();
    private final PublishSubject<Integer> status = PublishSubject.create();

    public static RxSync get() {
        return INSTANCE;
    }

    /**
     * Sync status codes: 1-3 pull running, error, idle; 4-6 push running, error, idle.
     */
    public PublishSubject<Integer> status() {
        return status;
    }
}
