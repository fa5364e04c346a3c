/*
 * Dependency factory that builds a new settings builder on each get call. It copies the config,
 * metadata, options and callback from the data module into the builder.
 */
package unnamed;

public final class SettingsProviderFactory implements DependencyFactory {
    public final DataModule module;

    public SettingsProviderFactory(DataModule dataModule) {
        this.module = dataModule;
    }

    @Override
    public final Object get() {
        DataModule module = this.module;
        DataModule.SettingsBuilder builder = new DataModule.SettingsBuilder();
        builder.config = module.config;
        builder.metadata = module.metadata;
        builder.setOptions(module.options);
        builder.callback = module.callback;
        // Fails with this message if the builder is null, as a non-nullable provider requires.
        Checks.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
