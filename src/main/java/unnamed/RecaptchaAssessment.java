/*
 * observe() returns a task instead of blocking for the outcome.
 */
package unnamed;

/** A reCAPTCHA client session: runs one request and gives its outcome as a task. */
public interface RecaptchaAssessment {
  Task2 observe(RecaptchaRequest request);
}
