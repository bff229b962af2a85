package unnamed;

/** Makes view models (androidx ViewModelProvider.Factory); nothing here uses view models. */
public interface ViewModelFactory {
}
