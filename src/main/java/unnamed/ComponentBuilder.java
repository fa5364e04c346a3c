/*
 * Collects three modules set on its public fields, then assembles an AdComponentImpl from them,
 * the parent component and newly created instances of the other modules.
 */
package unnamed;

public final class ComponentBuilder implements ComponentProvider {
    public final ParentComponent parentComponent;
    public ConfigModule configModule;
    public AppModule appModule;
    public DataModule dataModule;

    public ComponentBuilder(ParentComponent parentComponent, ComponentArgs componentArgs) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object build() {
        return buildComponent();
    }

    public final AdComponent buildComponent() {
        // All three modules must be set before building, and they are checked in the order app,
        // data, config.
        Checks.checkBuilderRequirement(this.appModule, AppModule.class);
        Checks.checkBuilderRequirement(this.dataModule, DataModule.class);
        Checks.checkBuilderRequirement(this.configModule, ConfigModule.class);
        // The other five modules are created on each call, so every built component gets its own
        // instances of them.
        return new AdComponentImpl(this.parentComponent, new AdEventModule(), new AdRequestModule(), new AdListenerModule(),
                new AdRendererModule(), this.appModule, this.dataModule, new AdConfigurationModule(), this.configModule);
    }
}
