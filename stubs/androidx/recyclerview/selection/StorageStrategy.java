// Stand-in for androidx.recyclerview:recyclerview-selection (not served): only the members this app calls.
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

/** Saves a selection into a Bundle and reads it back. */
public abstract class StorageStrategy<K> {

    abstract Bundle asBundle(Set<K> selection);

    abstract Set<K> asSelection(Bundle state);

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            private static final String KEYS = "androidx.recyclerview.selection.entries";

            @Override
            Bundle asBundle(Set<Long> selection) {
                long[] keys = new long[selection.size()];
                int i = 0;
                for (Long key : selection) keys[i++] = key;
                Bundle bundle = new Bundle();
                bundle.putLongArray(KEYS, keys);
                return bundle;
            }

            @Override
            Set<Long> asSelection(Bundle state) {
                Set<Long> selection = new LinkedHashSet<>();
                long[] keys = state.getLongArray(KEYS);
                // No stored keys give an empty set here; the library's long storage returns null
                // instead.
                if (keys != null) for (long key : keys) selection.add(key);
                return selection;
            }
        };
    }
}
