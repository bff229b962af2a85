package unnamed;

/** Another name for {@link ViewModelFactory}. */
public interface ViewModelProviderFactory extends ViewModelFactory {
}
