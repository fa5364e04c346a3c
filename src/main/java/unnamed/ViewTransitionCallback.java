package unnamed;

public interface ViewTransitionCallback {
    TransitionBinding build(TransitionBinding.Target target);

    void remove(TransitionBinding binding);

    void add(TransitionBinding binding);
}
