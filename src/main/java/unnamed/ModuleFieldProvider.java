/*
 * Provider that reads the field of the holder's current adapter each time get is called, not at
 * construction.
 */
package unnamed;

public final class ModuleFieldProvider implements Provider {
    public final AdapterHolder moduleHolder;

    public ModuleFieldProvider(AdapterHolder adapterHolder) {
        super();
        this.moduleHolder = adapterHolder;
    }

    @Override
    public final Object get() {
        return this.moduleHolder.adapter.field;
    }
}
