/*
 * Supplies the module source's AdSignals on each get call, failing the null check rather than ever
 * returning null.
 */
package unnamed;

public final class ClientSignalsProvider implements Provider
{
    public final SignalsModule module;
    
    public ClientSignalsProvider(final SignalsModule module) {
        this.module = module;
    }
    
    @Override
    public final Object get() {
        final AdSignals signals = this.module.source.provideSignals();
        Preconditions.checkNotNull(signals, "Cannot return null from a non-@Nullable @Provides method");
        return signals;
    }
}
