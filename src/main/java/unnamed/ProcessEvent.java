package unnamed;

/** An event given to an event processor. */
public class ProcessEvent {
}
