/*
 * Hands out the module's dataSource field directly; it builds nothing and caches nothing.
 */
package unnamed;

public final class DataSourceFactory implements DaggerFactory {
	
	public final DataModule module;
	
	public DataSourceFactory(DataModule module) {
		this.module = module;
	}
	
	
	/**
	 * Reads dataSource from the module at call time, so a later reassignment is seen.
	 */
	@Override
	public final Object get() {
		return this.module.dataSource;
	}
	
	
}
