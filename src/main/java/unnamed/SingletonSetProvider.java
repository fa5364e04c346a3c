/*
 * Injection factory for a set of observer proxies. It yields a one-element set pairing the JSON
 * event listener with its executor when a JSON object is available, and an empty set otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SingletonSetProvider implements InstanceFactory {
    public final Provider2<JsonEventListener> listenerProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<JSONObject> jsonProvider;

    public SingletonSetProvider(Provider2<JsonEventListener> listenerProvider, Provider2<Executor> executorProvider, Provider2<JSONObject> jsonProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    public static SingletonSetProvider create(Provider2<JsonEventListener> listenerProvider, Provider2<Executor> executorProvider, Provider2<JSONObject> jsonProvider) {
        return new SingletonSetProvider(listenerProvider, executorProvider, jsonProvider);
    }

    @Override
    public final Object get() {
        // The listener and executor are fetched even when the set ends up empty, so both providers
        // run on every call.
        JsonEventListener listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        Set set;
        // The JSON value is only tested for null, never stored, and each get builds a new set.
        if (this.jsonProvider.get() == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new ProviderProxy<>(listener, executor));
        }
        AdsUtil.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
