package unnamed;

@Deprecated
public interface ResultCallback3<R> {
    public abstract void onResult(Request<R> result);
}
