package unnamed;

public final class FieldValueFactory implements DaggerFactory {
	
	public final DataModule holder;
	
	public FieldValueFactory(DataModule holder) {
		this.holder = holder;
	}
	
	
	/**
	 * Reads dataSource from the module at call time, so a later reassignment is seen.
	 */
	@Override
	public final Object get() {
		return this.holder.dataSource;
	}
	
	
}
