package unnamed;

@Deprecated
public interface ResultCallback3<R> {
    public abstract void onResult(NetworkRequest<R> result);
}
