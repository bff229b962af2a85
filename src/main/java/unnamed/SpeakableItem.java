/*
 * Source of text to speak, together with an integer priority.
 */
package unnamed;

public
interface SpeakableItem {
    String getText();
    
    int getPriority();
}
