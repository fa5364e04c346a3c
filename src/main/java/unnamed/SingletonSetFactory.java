/*
 * Provides a set of signal sources on each get call and reads the config, executor and JSON
 * providers afresh every time.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SingletonSetFactory implements DaggerProvider {
    public final DependencyProvider<SignalsConfig> configProvider;
    public final DependencyProvider<Executor> executorProvider;
    public final DependencyProvider<JSONObject> jsonProvider;

    public SingletonSetFactory(DependencyProvider<SignalsConfig> configProvider, DependencyProvider<Executor> executorProvider, DependencyProvider<JSONObject> jsonProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        Set set;
        SignalsConfig signalsConfig = this.configProvider.get();
        Executor executor = this.executorProvider.get();
        JSONObject json = this.jsonProvider.get();
        // The JSON value only decides which set is built. Null gives an empty set; otherwise the
        // set holds one new ProviderProxy built from the config and executor. Both sets are
        // immutable.
        if (json == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new ProviderProxy<>(signalsConfig, executor));
        }
        AdsUtil.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
