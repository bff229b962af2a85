package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

/** Base of executor services whose submit() returns listenable futures; subclasses give execute and the lifecycle. */
public abstract class ListeningExecutorBase extends AbstractListeningExecutorService {
}
