// Working replacement of the maker's preference channel: Preference.loadList publishes each loaded list here.
package px.dordatix.db.models.data;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import px.dordatix.db.models.xtra.AppPreference;

public class PrefObserver {

    private static final PrefObserver INSTANCE = new PrefObserver();
    private final PublishSubject<ArrayList<AppPreference>> pub = PublishSubject.create();

    public static PrefObserver get() {
        return INSTANCE;
    }

    public PublishSubject<ArrayList<AppPreference>> getPub() {
        return pub;
    }
}
