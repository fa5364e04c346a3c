/*
 * Subclasses supply a provider of component specs and build components from a config and
 * arguments.
 */
package unnamed;

public abstract class ComponentModule {
    public abstract TypedProvider<ComponentSpec> specProvider();

    public abstract Component createComponent(ComponentConfig config, ComponentArgs args);
}
