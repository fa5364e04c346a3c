package unnamed;

public class MenuHolder implements t3.a {

    /**
     * Public and mutable, with no initializer, so it starts out null.
     */
    public g1 menu;
}
