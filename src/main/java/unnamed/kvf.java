package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx's Job under its short name. */
public interface kvf extends Job {}
